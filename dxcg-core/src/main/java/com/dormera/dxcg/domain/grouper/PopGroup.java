/*
 * Maps each population group to the exact string JAXB reads and writes for it, and turns such a
 * string back into its constant by scanning the values in declaration order.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PopGroup")
@XmlEnum
public enum PopGroup {


    @XmlEnumValue("Medicare")
    MEDICARE("Medicare"),
    @XmlEnumValue("Medicaid")
    MEDICAID("Medicaid"),
    @XmlEnumValue("Commercial")
    COMMERCIAL("Commercial"),
    @XmlEnumValue("MedicaidMC")
    MEDICAID_MC("MedicaidMC"),
    @XmlEnumValue("MedicaidFFS")
    MEDICAID_FFS("MedicaidFFS"),
    @XmlEnumValue("MassMedicaidMC")
    MASS_MEDICAID_MC("MassMedicaidMC");
    private final String value;

    PopGroup(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PopGroup fromValue(String v) {
        for (PopGroup c : PopGroup.values()) {
            // The match is exact and case-sensitive, so "medicaidmc" fails while "MedicaidMC"
            // gives MEDICAID_MC; a null input matches nothing and ends in the exception below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
