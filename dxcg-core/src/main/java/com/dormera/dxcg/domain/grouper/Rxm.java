package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name is lowercase "rxm", and its attributes are "nd" and "rx".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rxm")
public class Rxm {

    /**
     * This is kept as text, not parsed as a number, and stays null if never set.
     */
    @XmlAttribute(name = "nd", required = true)
    protected String nd;
    /**
     * This is a primitive int, so an unset value reads as 0.
     */
    @XmlAttribute(name = "rx", required = true)
    protected int rx;

    /**
     * Gets the value of the nd property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNd() {
        return nd;
    }

    /**
     * Sets the value of the nd property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNd(String value) {
        this.nd = value;
    }

    /**
     * Gets the value of the rx property.
     *
     */
    public int getRx() {
        return rx;
    }

    /**
     * Sets the value of the rx property.
     *
     */
    public void setRx(int value) {
        this.rx = value;
    }

}
