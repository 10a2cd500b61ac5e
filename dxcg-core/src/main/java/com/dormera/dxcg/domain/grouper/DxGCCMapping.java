/*
 * A single XML element binds here, pairing a DxG number with a CC number through two required
 * integer attributes read straight into the fields.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DxGCCMapping")
public class DxGCCMapping {

    @XmlAttribute(name = "DxG", required = true)
    protected int dxG;
    @XmlAttribute(name = "CC", required = true)
    protected int cc;

    /**
     * Gives the DxG attribute as bound.
     */
    public int getDxG() {
        return dxG;
    }

    public void setDxG(int value) {
        this.dxG = value;
    }

    /**
     * Gives the CC attribute paired with the DxG.
     */
    public int getCC() {
        return cc;
    }

    public void setCC(int value) {
        this.cc = value;
    }

}
