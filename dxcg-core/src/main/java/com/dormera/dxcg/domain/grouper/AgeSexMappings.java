package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AgeSexMappings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AgeSexMappings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AgeSexMapping" type="{RiskScoreCalculator}AgeSexMapping" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeSexMappings", propOrder = { "ageSexMapping" })
public class AgeSexMappings {

	// Stays null until the getter first runs or JAXB reads an AgeSexMapping element.
	@XmlElement(name = "AgeSexMapping")
	protected List<AgeSexMapping> ageSexMapping;

	/**
	 * Gets the value of the ageSexMapping property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ageSexMapping property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAgeSexMapping().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AgeSexMapping }
	 * 
	 * 
	 */
	public List<AgeSexMapping> getAgeSexMapping() {
		// Created on demand, so callers never see null, and an empty result means no mappings were
		// read. The list is returned by reference, so changes go back into this object and into
		// any marshalled output.
		if (ageSexMapping == null) {
			ageSexMapping = new ArrayList<AgeSexMapping>();
		}
		return this.ageSexMapping;
	}

}
