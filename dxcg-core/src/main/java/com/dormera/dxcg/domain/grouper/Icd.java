package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Every attribute is marked required. The six int attributes are primitive, so one missing from
 * the XML leaves 0, which cannot be told apart from an explicit 0. Only ic can be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "icd")
public class Icd {

    /**
     * The XML names come from the name given in each annotation, not from the Java field. Renaming
     * a field keeps the XML unchanged, but editing the name here changes it.
     */
    @XmlAttribute(name = "ic", required = true)
    protected String ic;
    @XmlAttribute(name = "sq", required = true)
    protected int sq;
    @XmlAttribute(name = "la", required = true)
    protected int la;
    @XmlAttribute(name = "ha", required = true)
    protected int ha;
    @XmlAttribute(name = "g", required = true)
    protected int g;
    @XmlAttribute(name = "fva", required = true)
    protected int fva;
    @XmlAttribute(name = "lva", required = true)
    protected int lva;

    /**
     * Gets the value of the ic property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIc() {
        return ic;
    }

    /**
     * Sets the value of the ic property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIc(String value) {
        this.ic = value;
    }

    /**
     * Gets the value of the sq property.
     */
    public int getSq() {
        // Returns 0 both for an explicit zero and for an attribute that was absent.
        return sq;
    }

    /**
     * Sets the value of the sq property.
     */
    public void setSq(int value) {
        this.sq = value;
    }

    /**
     * Gets the value of the la property.
     */
    public int getLa() {
        return la;
    }

    /**
     * Sets the value of the la property.
     */
    public void setLa(int value) {
        this.la = value;
    }

    /**
     * Gets the value of the ha property.
     */
    public int getHa() {
        return ha;
    }

    /**
     * Sets the value of the ha property.
     */
    public void setHa(int value) {
        this.ha = value;
    }

    /**
     * Gets the value of the g property.
     */
    public int getG() {
        return g;
    }

    /**
     * Sets the value of the g property.
     */
    public void setG(int value) {
        this.g = value;
    }

    /**
     * Gets the value of the fva property.
     */
    public int getFva() {
        return fva;
    }

    /**
     * Sets the value of the fva property.
     */
    public void setFva(int value) {
        this.fva = value;
    }

    /**
     * Gets the value of the lva property.
     */
    public int getLva() {
        return lva;
    }

    /**
     * Sets the value of the lva property.
     */
    public void setLva(int value) {
        this.lva = value;
    }

}
