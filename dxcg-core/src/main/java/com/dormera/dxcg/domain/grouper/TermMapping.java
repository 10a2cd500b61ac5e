/*
 * Binds one TermMapping XML element whose data all sits in attributes: an HCC code, a Term, an
 * optional Type and optional MinDays and MaxDays numbers.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TermMapping")
public class TermMapping {

    /**
     * required = true marks HCC in a generated schema, but JAXB unmarshalling does not reject a
     * missing value unless schema validation is set up, so the field may still be null.
     */
    @XmlAttribute(name = "HCC", required = true)
    protected String hcc;
    /**
     * Boxed Double, so a missing MinDays or MaxDays attribute reads as null rather than 0.
     */
    @XmlAttribute(name = "MinDays")
    protected Double minDays;
    @XmlAttribute(name = "MaxDays")
    protected Double maxDays;
    @XmlAttribute(name = "Term", required = true)
    protected String term;
    @XmlAttribute(name = "Type")
    protected String type;

    public String getHCC() {
        return hcc;
    }

    public void setHCC(String value) {
        this.hcc = value;
    }

    public Double getMinDays() {
        return minDays;
    }

    public void setMinDays(Double value) {
        this.minDays = value;
    }

    public Double getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(Double value) {
        this.maxDays = value;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String value) {
        this.term = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }
}
