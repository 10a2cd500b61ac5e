package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IdKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RiskScore" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="IntermediateVariables" type="IntermediateVariables" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mapping", propOrder = {
        "idKey",
        "riskScore",
        "intermediateVariables"
})
public class Mapping {

    // Elements are written in propOrder order. Renaming any of these fields needs the same rename
    // in propOrder, or building the JAXB context fails.
    @XmlElement(name = "IdKey", required = true)
    protected String idKey;
    // Primitive double: an absent RiskScore element leaves 0.0, which cannot be told apart from a
    // stored zero.
    @XmlElement(name = "RiskScore")
    protected double riskScore;
    // Optional element; it stays null when absent, and the getter does not create a default.
    @XmlElement(name = "IntermediateVariables")
    protected IntermediateVariables intermediateVariables;

    /**
     * Gets the value of the idKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdKey() {
        // Marked required, but still null if the element is missing and the unmarshaller validates
        // against no schema.
        return idKey;
    }

    /**
     * Sets the value of the idKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdKey(String value) {
        this.idKey = value;
    }

    /**
     * Gets the value of the riskScore property.
     * 
     */
    public double getRiskScore() {
        return riskScore;
    }

    /**
     * Sets the value of the riskScore property.
     * 
     */
    public void setRiskScore(double value) {
        this.riskScore = value;
    }

    /**
     * Gets the value of the intermediateVariables property.
     * 
     * @return
     *     possible object is
     *     {@link IntermediateVariables }
     *     
     */
    public IntermediateVariables getIntermediateVariables() {
        return intermediateVariables;
    }

    /**
     * Sets the value of the intermediateVariables property.
     * 
     * @param intermediateVariables allowed object is {@link IntermediateVariables }
     */
    public void setIntermediateVariables(IntermediateVariables intermediateVariables) {
        this.intermediateVariables = intermediateVariables;
    }
}
