/*
 * Lists purpose constants bound to XML by JAXB, each with a code string that equals its XML text
 * (NA by its constant name), so fromValue accepts the same strings the XML carries.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Purpose")
@XmlEnum
public enum Purpose {


    NA("NA"),


    @XmlEnumValue("Explanation")
    EXPLANATION("Explanation"),
    @XmlEnumValue("Risk Adjustment")
    RISK_ADJUSTMENT("Risk Adjustment"),
    @XmlEnumValue("Predictive")
    PREDICTIVE("Predictive"),
    @XmlEnumValue("Performance Assessment")
    PERFORMANCE_ASSESSMENT("Performance Assessment"),
    @XmlEnumValue("AgeGender")
    AGE_GENDER("AgeGender");

    private final String value;

    Purpose(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans in declaration order with an exact, case-sensitive match. The codes are distinct, so
     * fromValue("Risk Adjustment") returns RISK_ADJUSTMENT, while "risk adjustment", null or an
     * unknown string throws IllegalArgumentException.
     */
    public static Purpose fromValue(String v) {
        for (Purpose c : Purpose.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
