package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModelChains complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ModelChains">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ModelChain" type="ModelChain" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelChains", propOrder = {
        "modelChain"
})
public class ModelChains {

    // Optional and repeatable; a ModelChains element with no children gives an empty list. The
    // element name is fixed as ModelChain, independent of the field name.
    @XmlElement(name = "ModelChain")
    protected List<ModelChain> modelChain;

    /**
     * Gets the value of the modelChain property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modelChain property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getModelChain().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ModelChain }
     * 
     * 
     */
    public List<ModelChain> getModelChain() {
        // Created on first access so callers never see null. The list is live and has no setter,
        // so its additions and removals are what gets marshalled.
        if (modelChain == null) {
            modelChain = new ArrayList<ModelChain>();
        }
        return this.modelChain;
    }

}
