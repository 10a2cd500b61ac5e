package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModelInteractions complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ModelInteractions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InteractionGroup" type="InteractionGroup" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelInteractions", propOrder = {
        "interactionGroup"
})
public class ModelInteractions {

    // Optional and repeatable; an empty ModelInteractions element gives an empty list. The XML
    // name is fixed as InteractionGroup, independent of the field name.
    @XmlElement(name = "InteractionGroup")
    protected List<InteractionGroup> interactionGroup;

    /**
     * Gets the value of the interactionGroup property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interactionGroup property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInteractionGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link InteractionGroup }
     * 
     * 
     */
    public List<InteractionGroup> getInteractionGroup() {
        // Created on first access so callers never see null. The list is live and there is no
        // setter, so edits through it are what gets marshalled.
        if (interactionGroup == null) {
            interactionGroup = new ArrayList<InteractionGroup>();
        }
        return this.interactionGroup;
    }

}
