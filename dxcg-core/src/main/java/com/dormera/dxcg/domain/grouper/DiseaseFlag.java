package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Range and RiskScore are child elements, written in that order; Group is an attribute of
 * DiseaseFlag itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiseaseFlag", propOrder = {"range", "riskScore"})
public class DiseaseFlag {

    @XmlElement(name = "Range", required = true)
    protected String range;
    // A primitive double, so a missing RiskScore reads as 0.0, the same as an explicit zero.
    @XmlElement(name = "RiskScore")
    protected double riskScore;
    @XmlAttribute(name = "Group", required = true)
    protected String group;

    /**
     * @return the Range element. See Disease Flags documentation for valid
     * entries.
     */
    public String getRange() {
        // Returned exactly as read; no check against valid entries is made here.
        return range;
    }

    /**
     * @param value the range to set
     */
    public void setRange(String value) {
        this.range = value;
    }

    /**
     * @return the RiskScore element
     */
    public double getRiskScore() {
        return riskScore;
    }

    /**
     * @param value the riskScore to set
     */
    public void setRiskScore(double value) {
        this.riskScore = value;
    }

    /**
     * @return the Group attribute.
     */
    public String getGroup() {
        return group;
    }

    /**
     * @param value the group to set
     */
    public void setGroup(String value) {
        this.group = value;
    }

}
