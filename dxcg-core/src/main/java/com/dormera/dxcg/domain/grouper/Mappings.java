package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Mappings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Mappings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="icd" type="Icd" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mappings", propOrder = {
        "icd"
})
public class Mappings {

    // No name is given, so the element name comes from the field name, "icd". Renaming the field
    // changes the XML element it reads and writes.
    @XmlElement(required = true)
    protected List<Icd> icd;

    /**
     * Gets the value of the icd property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the icd property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIcd().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Icd }
     * 
     * 
     */
    public List<Icd> getIcd() {
        // Lazily created so the getter never returns null. Add items through the returned list, as
        // there is no setter.
        if (icd == null) {
            icd = new ArrayList<Icd>();
        }
        return this.icd;
    }

}
