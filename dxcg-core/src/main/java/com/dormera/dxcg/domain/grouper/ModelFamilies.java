package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModelFamilies complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ModelFamilies">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ModelFamily" type="ModelFamily" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelFamilies", propOrder = {
        "modelFamily"
})
public class ModelFamilies {

    // The element name is fixed as "ModelFamily"; the field name only has to match propOrder.
    @XmlElement(name = "ModelFamily", required = true)
    protected List<ModelFamily> modelFamily;

    /**
     * Gets the value of the modelFamily property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modelFamily property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getModelFamily().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ModelFamily }
     * 
     * 
     */
    public List<ModelFamily> getModelFamily() {
        // Lazily created so the getter never returns null. The schema requires at least one
        // ModelFamily, yet an empty list is returned, and marshalled as nothing, when none were
        // read.
        if (modelFamily == null) {
            modelFamily = new ArrayList<ModelFamily>();
        }
        return this.modelFamily;
    }

}
