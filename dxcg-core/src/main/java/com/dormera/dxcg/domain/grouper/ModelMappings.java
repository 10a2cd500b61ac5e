package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModelMappings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ModelMappings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MappingGroup" type="MappingGroup" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelMappings", propOrder = {
        "mappingGroup"
})
public class ModelMappings {

    // Optional and repeatable; zero MappingGroup children is valid and gives an empty list.
    @XmlElement(name = "MappingGroup")
    protected List<MappingGroup> mappingGroup;

    /**
     * Gets the value of the mappingGroup property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mappingGroup property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMappingGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MappingGroup }
     * 
     * 
     */
    public List<MappingGroup> getMappingGroup() {
        // Created on first access so callers never see null. Unlike MappingGroup.setMapping, there
        // is no setter here, so all changes go through this live list.
        if (mappingGroup == null) {
            mappingGroup = new ArrayList<MappingGroup>();
        }
        return this.mappingGroup;
    }

}
