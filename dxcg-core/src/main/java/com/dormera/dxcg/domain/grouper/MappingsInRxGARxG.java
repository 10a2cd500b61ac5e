package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MappingsInRxGARxG complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MappingsInRxGARxG">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RxG" type="RxG" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MappingsInRxGARxG", propOrder = {
        "rxG"
})
public class MappingsInRxGARxG {

    // Optional and repeatable (minOccurs 0), so an empty list is a valid state here. The field
    // name rxG must match propOrder exactly, including case.
    @XmlElement(name = "RxG")
    protected List<RxG> rxG;

    /**
     * Gets the value of the rxG property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rxG property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRxG().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RxG }
     * 
     * 
     */
    public List<RxG> getRxG() {
        // Created on first access; the list is live, so additions show up when the object is
        // marshalled. No setter exists.
        if (rxG == null) {
            rxG = new ArrayList<RxG>();
        }
        return this.rxG;
    }

}
