/*
 * Names the prior-cost groups by the text JAXB uses for them; fromValue reverses value(), so
 * fromValue(X.value()) returns X for each constant.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PriorCostGroupName")
@XmlEnum
public enum PriorCostGroupName {


    @XmlEnumValue("Inpatient")
    INPATIENT("Inpatient"),
    @XmlEnumValue("Outpatient")
    OUTPATIENT("Outpatient"),
    @XmlEnumValue("Pharmacy")
    PHARMACY("Pharmacy");
    private final String value;

    PriorCostGroupName(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over the three constants; "pharmacy" in lower case throws
     * IllegalArgumentException rather than returning PHARMACY.
     */
    public static PriorCostGroupName fromValue(String v) {
        for (PriorCostGroupName c : PriorCostGroupName.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
