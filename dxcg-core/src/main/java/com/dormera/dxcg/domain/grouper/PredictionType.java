/*
 * Holds the two prediction types with the literal XML text each is bound to, so value() and
 * fromValue() convert between a constant and its text.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PredictionType")
@XmlEnum
public enum PredictionType {


    @XmlEnumValue("Concurrent")
    CONCURRENT("Concurrent"),
    @XmlEnumValue("Prospective")
    PROSPECTIVE("Prospective");
    private final String value;

    PredictionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PredictionType fromValue(String v) {
        for (PredictionType c : PredictionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached only when no constant matches, including for null input; the unmatched text
        // becomes the exception message.
        throw new IllegalArgumentException(v);
    }

}
