package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RxH complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RxH"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="SuperiorRxG" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="InferiorRxG" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RxH")
public class RxH {

  /**
   * The attribute is lowercase "id", unlike "ID" in RxG. Names are case-sensitive, so the two do
   * not match.
   */
  @XmlAttribute(name = "id", required = true)
  protected int id;
  /**
   * Superior and inferior are plain int ids. Nothing here checks that they differ or that they
   * name existing groups, and unset values read as 0.
   */
  @XmlAttribute(name = "SuperiorRxG", required = true)
  protected int superiorRxG;
  @XmlAttribute(name = "InferiorRxG", required = true)
  protected int inferiorRxG;

  /**
   * Gets the value of the id property.
   *
   */
  public int getId() {
    return id;
  }

  /**
   * Sets the value of the id property.
   *
   */
  public void setId(int value) {
    this.id = value;
  }

  /**
   * Gets the value of the superiorRxG property.
   *
   */
  public int getSuperiorRxG() {
    return superiorRxG;
  }

  /**
   * Sets the value of the superiorRxG property.
   *
   */
  public void setSuperiorRxG(int value) {
    this.superiorRxG = value;
  }

  /**
   * Gets the value of the inferiorRxG property.
   *
   */
  public int getInferiorRxG() {
    return inferiorRxG;
  }

  /**
   * Sets the value of the inferiorRxG property.
   *
   */
  public void setInferiorRxG(int value) {
    this.inferiorRxG = value;
  }

}
