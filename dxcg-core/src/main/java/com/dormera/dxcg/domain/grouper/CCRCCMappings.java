package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Contains CC to RCC mapping, and version.
 * 
 * 
 * <p>
 * Java class for CCRCCMappings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CCRCCMappings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RCCCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlType(name = "CCRCCMappings", propOrder = { "version", "rccCount", "mappings" })
public class CCRCCMappings {

	// Version can still be null after unmarshalling without validation, despite required = true.
	@XmlElement(name = "Version", required = true)
	protected String version;
	// RCCCount is its own element, separate from Mappings. Nothing here checks it against the
	// number of mappings, and a missing element reads as 0.
	@XmlElement(name = "RCCCount")
	protected int rccCount;
	// Uses MappingsInCCRCC, not the Mappings type of AmbiguousICDCodes, even though both bind an
	// element named Mappings.
	@XmlElement(name = "Mappings", required = true)
	protected MappingsInCCRCC mappings;

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the rccCount property.
	 * 
	 */
	public int getRCCCount() {
		return rccCount;
	}

	/**
	 * Sets the value of the rccCount property.
	 * 
	 */
	public void setRCCCount(int value) {
		this.rccCount = value;
	}

	/**
	 * Gets the value of the mappings property.
	 * 
	 * @return possible object is {@link MappingsInCCRCC }
	 * 
	 */
	public MappingsInCCRCC getMappings() {
		return mappings;
	}

	/**
	 * Sets the value of the mappings property.
	 * 
	 * @param value allowed object is {@link MappingsInCCRCC }
	 * 
	 */
	public void setMappings(MappingsInCCRCC value) {
		this.mappings = value;
	}

}
