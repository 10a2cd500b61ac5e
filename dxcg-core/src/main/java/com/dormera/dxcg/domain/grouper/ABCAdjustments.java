package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ABCAdjustments complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ABCAdjustments">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ABCAdjustment" type="{RiskScoreCalculator}ABCAdjustment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ABCAdjustments", propOrder = { "abcAdjustment" })
public class ABCAdjustments {

	// Stays null until the getter first runs or JAXB reads an ABCAdjustment element.
	@XmlElement(name = "ABCAdjustment")
	protected List<ABCAdjustment> abcAdjustment;

	/**
	 * Gets the value of the aBCAdjustment property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the aBCAdjustment property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getABCAdjustment().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ABCAdjustment }
	 * 
	 * 
	 */
	public List<ABCAdjustment> getABCAdjustment() {
		// Created on demand, so the getter never returns null and an absent list reads as empty.
		// The stored list itself is returned, so adding to it changes what gets marshalled.
		if (abcAdjustment == null) {
			abcAdjustment = new ArrayList<ABCAdjustment>();
		}
		return this.abcAdjustment;
	}

}
