package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MappingsInNDCRxg complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MappingsInNDCRxg">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rxm" type="Rxm" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MappingsInNDCRxg", propOrder = {
        "rxm"
})
public class MappingsInNDCRxg {

    // No name is given, so the element name comes from the field, "rxm"; renaming the field
    // changes the XML.
    @XmlElement(required = true)
    protected List<Rxm> rxm;

    /**
     * Gets the value of the rxm property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rxm property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRxm().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Rxm }
     * 
     * 
     */
    public List<Rxm> getRxm() {
        // Lazily created so the getter never returns null; change contents through this list, as
        // there is no setter. An empty list marshals as no rxm elements, though the schema expects
        // at least one.
        if (rxm == null) {
            rxm = new ArrayList<Rxm>();
        }
        return this.rxm;
    }

}
