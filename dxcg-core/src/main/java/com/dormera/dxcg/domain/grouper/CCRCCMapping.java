package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				CC to RCC mapping
 * 
 * 
 * <p>
 * Java class for CCRCCMapping complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CCRCCMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="CC" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="RCC" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CCRCCMapping")
public class CCRCCMapping {

	/**
	 * Both attributes are required primitive ints. Without schema validation, a missing CC or RCC
	 * unmarshals as 0 instead of failing, and that 0 looks the same as an explicit zero.
	 */
	@XmlAttribute(name = "CC", required = true)
	protected int cc;
	@XmlAttribute(name = "RCC", required = true)
	protected int rcc;

	/**
	 * Gets the value of the cc property.
	 * 
	 */
	public int getCC() {
		return cc;
	}

	/**
	 * Sets the value of the cc property.
	 * 
	 */
	public void setCC(int value) {
		this.cc = value;
	}

	/**
	 * Gets the value of the rcc property.
	 * 
	 */
	public int getRCC() {
		return rcc;
	}

	/**
	 * Sets the value of the rcc property.
	 * 
	 */
	public void setRCC(int value) {
		this.rcc = value;
	}

}
