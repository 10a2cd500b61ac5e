package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Defines age/sex mapping.
 * 
 * 
 * <p>
 * Java class for AgeSexMapping complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AgeSexMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="AgeSex_Seq_ID" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Gender" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="LowAge" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="HighAge" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="OREC.OldAge" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgeSexMapping")
public class AgeSexMapping {

	/**
	 * All attributes are optional and use wrapper types, so each getter returns null when its
	 * attribute is missing. Unboxing one into int or boolean without a null check throws
	 * NullPointerException.
	 */
	@XmlAttribute(name = "AgeSex_Seq_ID")
	protected Integer ageSexSeqID;
	@XmlAttribute(name = "Gender")
	protected Integer gender;
	@XmlAttribute(name = "LowAge")
	protected Integer lowAge;
	@XmlAttribute(name = "HighAge")
	protected Integer highAge;
	/**
	 * The XML attribute name contains a dot, which the annotation keeps exactly.
	 */
	@XmlAttribute(name = "OREC.OldAge")
	protected Boolean orecOldAge;

	/**
	 * Gets the value of the ageSexSeqID property.
	 * 
	 */
	public Integer getAgeSexSeqID() {
		return ageSexSeqID;
	}

	/**
	 * Sets the value of the ageSexSeqID property.
	 * 
	 */
	public void setAgeSexSeqID(Integer value) {
		this.ageSexSeqID = value;
	}

	/**
	 * Gets the value of the gender property.
	 * 
	 */
	public Integer getGender() {
		return gender;
	}

	/**
	 * Sets the value of the gender property.
	 * 
	 */
	public void setGender(Integer value) {
		this.gender = value;
	}

	/**
	 * Gets the value of the lowAge property.
	 * 
	 */
	public Integer getLowAge() {
		return lowAge;
	}

	/**
	 * Sets the value of the lowAge property.
	 * 
	 */
	public void setLowAge(Integer value) {
		this.lowAge = value;
	}

	/**
	 * Gets the value of the highAge property.
	 * 
	 */
	public Integer getHighAge() {
		return highAge;
	}

	/**
	 * Sets the value of the highAge property.
	 * 
	 */
	public void setHighAge(Integer value) {
		this.highAge = value;
	}

	/**
	 * Gets the value of the orecOldAge property.
	 * 
	 */
	public Boolean isORECOldAge() {
		return orecOldAge;
	}

	/**
	 * Sets the value of the orecOldAge property.
	 * 
	 */
	public void setORECOldAge(Boolean value) {
		this.orecOldAge = value;
	}

}
