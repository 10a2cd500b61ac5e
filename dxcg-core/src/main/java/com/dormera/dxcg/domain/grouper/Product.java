/*
 * Binds each product to its XML text, which may hold spaces and differs from the constant name, as
 * "Medicare FFS" for MEDICARE_FFS; value() gives the text and fromValue() maps it back.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Product")
@XmlEnum
public enum Product {


    @XmlEnumValue("Commercial")
    COMMERCIAL("Commercial"),
    @XmlEnumValue("Pharmacy")
    PHARMACY("Pharmacy"),
    @XmlEnumValue("Medicaid")
    MEDICAID("Medicaid"),
    @XmlEnumValue("Medicare FFS")
    MEDICARE_FFS("Medicare FFS"),
    @XmlEnumValue("Medical Management")
    MEDICAL_MANAGEMENT("Medical Management"),
    @XmlEnumValue("DxCG Primary Care Payment")
    DX_CG_PRIMARY_CARE_PAYMENT("DxCG Primary Care Payment"),
    @XmlEnumValue("DxCG Performance Assessment")
    DX_CG_PERFORMANCE_ASSESSMENT("DxCG Performance Assessment"),
    @XmlEnumValue("Medicare Advantage")
    MEDICARE_ADVANTAGE("Medicare Advantage");
    private final String value;

    Product(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares against value, not name(), so fromValue("MEDICARE_FFS") throws while
     * fromValue("Medicare FFS") succeeds; spacing and case must match exactly.
     */
    public static Product fromValue(String v) {
        for (Product c : Product.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
