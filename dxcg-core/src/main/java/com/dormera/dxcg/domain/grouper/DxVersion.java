/*
 * Binds the schema strings V6 and V7 to constants for JAXB, and fromValue maps such a string back
 * by exact, case-sensitive match.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DxVersion")
@XmlEnum
public enum DxVersion {

    @XmlEnumValue("V6")
    V_6("V6"),
    @XmlEnumValue("V7")
    V_7("V7");
    private final String value;

    DxVersion(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DxVersion fromValue(String v) {
        for (DxVersion c : DxVersion.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched string, including null, because equals(null) is false; the
        // exception message is the input itself.
        throw new IllegalArgumentException(v);
    }

}
