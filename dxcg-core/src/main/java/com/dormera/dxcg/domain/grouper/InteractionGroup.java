package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Models may repeat, and each occurrence becomes one list entry in document order. Name is a
 * required attribute but is null until set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InteractionGroup", propOrder = {"models"})
public class InteractionGroup {

    @XmlElement(name = "Models")
    protected List<Models> models;
    @XmlAttribute(name = "Name", required = true)
    protected String name;

    /**
     * Gets the value of the models property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the models property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModels().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Models }
     */
    public List<Models> getModels() {
        // Created on first call, so a group with no Models elements yields an empty list rather
        // than null. Additions go into this object.
        if (models == null) {
            models = new ArrayList<Models>();
        }
        return this.models;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        // Null when the Name attribute was absent or never set.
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
