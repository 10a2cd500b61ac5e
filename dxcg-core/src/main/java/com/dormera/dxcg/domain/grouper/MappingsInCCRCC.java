package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MappingsInCCRCC complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MappingsInCCRCC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CCRCCMapping" type="CCRCCMapping" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MappingsInCCRCC", propOrder = {
        "ccrccMapping"
})
public class MappingsInCCRCC {

    // The element name is fixed as "CCRCCMapping", so the field can be renamed freely as long as
    // propOrder is renamed with it.
    @XmlElement(name = "CCRCCMapping", required = true)
    protected List<CCRCCMapping> ccrccMapping;

    /**
     * Gets the value of the ccrccMapping property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ccrccMapping property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCCRCCMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CCRCCMapping }
     * 
     * 
     */
    public List<CCRCCMapping> getCCRCCMapping() {
        // Lazily created so callers never get null. The schema demands at least one entry, but an
        // empty list is returned, and written as no elements, when none were read.
        if (ccrccMapping == null) {
            ccrccMapping = new ArrayList<CCRCCMapping>();
        }
        return this.ccrccMapping;
    }

}
