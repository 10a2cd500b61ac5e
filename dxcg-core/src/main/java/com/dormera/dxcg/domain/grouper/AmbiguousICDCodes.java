package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AmbiguousICDCodes complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AmbiguousICDCodes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Mappings" type="{RiskScoreCalculator}Mappings"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmbiguousICDCodes", propOrder = { "mappings" })
public class AmbiguousICDCodes {

	// required = true shapes the schema but is not checked when unmarshalling without schema
	// validation. So getMappings can still return null when the Mappings element is absent.
	@XmlElement(name = "Mappings", required = true)
	protected Mappings mappings;

	/**
	 * Gets the value of the mappings property.
	 * 
	 * @return possible object is {@link Mappings }
	 * 
	 */
	public Mappings getMappings() {
		return mappings;
	}

	/**
	 * Sets the value of the mappings property.
	 * 
	 * @param value allowed object is {@link Mappings }
	 * 
	 */
	public void setMappings(Mappings value) {
		this.mappings = value;
	}

}
