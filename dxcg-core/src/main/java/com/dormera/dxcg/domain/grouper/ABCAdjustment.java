package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ABCAdjustment complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ABCAdjustment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MinPred" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="MaxPred" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="NormValue" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ABCAdjustment", propOrder = { "minPred", "maxPred", "normValue" })
public class ABCAdjustment {

	// JAXB binds these fields directly, so the accessors below are bypassed when reading XML.
	// propOrder fixes the written order as MinPred, MaxPred, NormValue. The doubles are
	// primitives, so a missing element leaves 0.0, which cannot be told from an explicit zero.
	@XmlElement(name = "MinPred")
	protected double minPred;
	@XmlElement(name = "MaxPred")
	protected double maxPred;
	@XmlElement(name = "NormValue")
	protected double normValue;
	// Name is an optional attribute and stays null when absent.
	@XmlAttribute(name = "Name")
	protected String name;

	/**
	 * Gets the value of the minPred property.
	 * 
	 */
	public double getMinPred() {
		return minPred;
	}

	/**
	 * Sets the value of the minPred property.
	 * 
	 */
	public void setMinPred(double value) {
		this.minPred = value;
	}

	/**
	 * Gets the value of the maxPred property.
	 * 
	 */
	public double getMaxPred() {
		return maxPred;
	}

	/**
	 * Sets the value of the maxPred property.
	 * 
	 */
	public void setMaxPred(double value) {
		this.maxPred = value;
	}

	/**
	 * Gets the value of the normValue property.
	 * 
	 */
	public double getNormValue() {
		return normValue;
	}

	/**
	 * Sets the value of the normValue property.
	 * 
	 */
	public void setNormValue(double value) {
		this.normValue = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

}
