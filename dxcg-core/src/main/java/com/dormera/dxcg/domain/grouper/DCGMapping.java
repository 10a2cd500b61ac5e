package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * All four attributes are primitives, so none of the getters ever returns null and a missing
 * attribute reads as 0. Nothing here checks that minRange is at most maxRange.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGMapping")
public class DCGMapping {

    @XmlAttribute(name = "MinRange", required = true)
    protected double minRange;
    @XmlAttribute(name = "MaxRange", required = true)
    protected double maxRange;
    /**
     * DCG and ADCG are floats while the range bounds are doubles. A float keeps about seven
     * significant digits, so 1.23456789 in the XML is held as about 1.2345679.
     */
    @XmlAttribute(name = "DCG", required = true)
    protected float dcg;
    @XmlAttribute(name = "ADCG", required = true)
    protected float adcg;

    /**
     * Gets the value of the minRange property.
     *
     * @return possible object is {@link Double }
     */
    public double getMinRange() {
        return minRange;
    }

    /**
     * Sets the value of the minRange property.
     *
     * @param value allowed object is {@link Double }
     */
    public void setMinRange(double value) {
        this.minRange = value;
    }

    /**
     * Gets the value of the maxRange property.
     *
     * @return possible object is {@link Double }
     */
    public double getMaxRange() {
        return maxRange;
    }

    /**
     * Sets the value of the maxRange property.
     *
     * @param value allowed object is {@link Double }
     */
    public void setMaxRange(double value) {
        this.maxRange = value;
    }

    /**
     * Gets the value of the dcg property.
     *
     * @return possible object is {@link Float }
     */
    public float getDCG() {
        return dcg;
    }

    /**
     * Sets the value of the dcg property.
     *
     * @param value allowed object is {@link Float }
     */
    public void setDCG(float value) {
        this.dcg = value;
    }

    /**
     * Gets the value of the adcg property.
     *
     * @return possible object is {@link Float }
     */
    public float getADCG() {
        return adcg;
    }

    /**
     * Sets the value of the adcg property.
     *
     * @param value allowed object is {@link Float }
     */
    public void setADCG(float value) {
        this.adcg = value;
    }

}
