package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MappingsInRCCACC complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MappingsInRCCACC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RCCACCMapping" type="RCCACCMapping" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MappingsInRCCACC", propOrder = {
        "rccaccMapping"
})
public class MappingsInRCCACC {

    // The element name is fixed as "RCCACCMapping"; only propOrder depends on the field name, and
    // the two must stay in step.
    @XmlElement(name = "RCCACCMapping", required = true)
    protected List<RCCACCMapping> rccaccMapping;

    /**
     * Gets the value of the rccaccMapping property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rccaccMapping property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRCCACCMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RCCACCMapping }
     * 
     * 
     */
    public List<RCCACCMapping> getRCCACCMapping() {
        // Lazily created so callers never get null. The schema requires at least one entry, but an
        // empty list is returned, and written as no elements, when none were read.
        if (rccaccMapping == null) {
            rccaccMapping = new ArrayList<RCCACCMapping>();
        }
        return this.rccaccMapping;
    }

}
