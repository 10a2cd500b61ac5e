package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Name is optional, so a group may be unnamed. Its HighRiskHCC entries are kept as strings in
 * document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HighRiskGroup", propOrder = {"highRiskHCC"})
public class HighRiskGroup {

    @XmlElement(name = "HighRiskHCC")
    protected List<String> highRiskHCC;
    @XmlAttribute(name = "Name")
    protected String name;

    /**
     * Gets the value of the highRiskHCC property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the highRiskHCC property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHighRiskHCC().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getHighRiskHCC() {
        // Created on first call so callers never see null. A group with no HighRiskHCC children
        // yields an empty list, and that same list is what gets marshalled back.
        if (highRiskHCC == null) {
            highRiskHCC = new ArrayList<String>();
        }
        return this.highRiskHCC;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        // Null when the Name attribute is absent or was never set.
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

}
