package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * IdKey and Name are marked required, yet both start null on an instance built in code. RiskScore
 * is primitive and cannot be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterceptGroup", propOrder = {"idKey", "riskScore"})
public class InterceptGroup {

    @XmlElement(name = "IdKey", required = true)
    protected String idKey;
    // An absent RiskScore reads as 0.0, and the element is always written on marshal, so a missing
    // score and a zero score look the same.
    @XmlElement(name = "RiskScore")
    protected double riskScore;
    @XmlAttribute(name = "Name", required = true)
    protected String name;

    /**
     * Gets the value of the idKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIdKey() {
        // Null when IdKey was absent or never set.
        return idKey;
    }

    /**
     * Sets the value of the idKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdKey(String value) {
        this.idKey = value;
    }

    /**
     * Gets the value of the riskScore property.
     */
    public double getRiskScore() {
        return riskScore;
    }

    /**
     * Sets the value of the riskScore property.
     */
    public void setRiskScore(double value) {
        this.riskScore = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

}
