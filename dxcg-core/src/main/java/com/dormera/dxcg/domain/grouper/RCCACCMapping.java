package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, XML binds to the rcc and acc fields, so renaming getRCC or getACC does not
 * change the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RCCACCMapping")
public class RCCACCMapping {

    /**
     * Both attributes are primitive ints, so an unset value reads as 0, not null.
     */
    @XmlAttribute(name = "RCC", required = true)
    protected int rcc;
    @XmlAttribute(name = "ACC", required = true)
    protected int acc;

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

    /**
     * Gets the value of the acc property.
     *
     */
    public int getACC() {
        return acc;
    }

    /**
     * Sets the value of the acc property.
     *
     */
    public void setACC(int value) {
        this.acc = value;
    }

}
