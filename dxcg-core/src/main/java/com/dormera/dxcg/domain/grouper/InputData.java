/*
 * Binds the schema's input-data kinds to constants for JAXB, which uses the XmlEnumValue text,
 * while value() and fromValue use the constructor string.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "InputData")
@XmlEnum
public enum InputData {

    /**
     * With no XmlEnumValue, JAXB reads and writes this constant by its name, NA.
     */
    NA("NA"),
    @XmlEnumValue("AgeGender")
    AGE_GENDER("AgeGender"),
    /**
     * The XML text has spaces but value() has underscores, so fromValue("All Medical") throws and
     * only "All_Medical" matches; RX_ALL_MEDICAL and RX_DAYS split the same way.
     */
    @XmlEnumValue("All Medical")
    ALL_MEDICAL("All_Medical"),
    @XmlEnumValue("Rx + All Medical")
    RX_ALL_MEDICAL("Rx_+_All_Medical"),
    @XmlEnumValue("Rx")
    RX("Rx"),
    @XmlEnumValue("Rx (Days)")
    RX_DAYS("Rx_(Days)");
    private final String value;

    InputData(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static InputData fromValue(String v) {
        for (InputData c : InputData.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
