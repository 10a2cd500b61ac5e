package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MappingsInDxGCC complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MappingsInDxGCC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DxGCCMapping" type="DxGCCMapping" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MappingsInDxGCC", propOrder = {
        "dxGCCMapping"
})
public class MappingsInDxGCC {

    // The element name is fixed as "DxGCCMapping"; the field name appears only in propOrder and
    // must match it there.
    @XmlElement(name = "DxGCCMapping", required = true)
    protected List<DxGCCMapping> dxGCCMapping;

    /**
     * Gets the value of the dxGCCMapping property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dxGCCMapping property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDxGCCMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DxGCCMapping }
     * 
     * 
     */
    public List<DxGCCMapping> getDxGCCMapping() {
        // Lazily created so callers never get null. The schema demands at least one entry, yet an
        // empty list is returned, and marshalled as no elements, when none exist.
        if (dxGCCMapping == null) {
            dxGCCMapping = new ArrayList<DxGCCMapping>();
        }
        return this.dxGCCMapping;
    }

}
