package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RxG complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RxG"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="ARxID" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RxG")
public class RxG {

  /**
   * XML attribute names are case-sensitive. This one is "ID", while RxH uses "id", so they are
   * different attributes.
   */
  @XmlAttribute(name = "ID", required = true)
  protected int id;
  /**
   * With field access, the XML name comes from this annotation, and getARxID and setARxID only
   * wrap the field. Both attributes are primitive, so unset values read as 0.
   */
  @XmlAttribute(name = "ARxID", required = true)
  protected int aRxID;

  /**
   * Gets the value of the id property.
   *
   */
  public int getID() {
    return id;
  }

  /**
   * Sets the value of the id property.
   *
   */
  public void setID(int value) {
    this.id = value;
  }

  /**
   * Gets the value of the aRxID property.
   *
   */
  public int getARxID() {
    return aRxID;
  }

  /**
   * Sets the value of the aRxID property.
   *
   */
  public void setARxID(int value) {
    this.aRxID = value;
  }

}
