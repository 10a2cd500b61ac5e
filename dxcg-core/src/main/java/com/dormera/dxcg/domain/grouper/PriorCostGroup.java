package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder makes marshalling write CapValue before Mapping. Name is an attribute, so it is not
 * listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorCostGroup", propOrder = {
    "capValue",
    "mapping"
})
public class PriorCostGroup {

    // This is boxed, so a missing CapValue element stays null. Unboxing it without a check throws
    // a NullPointerException.
    @XmlElement(name = "CapValue")
    protected Integer capValue;
    @XmlElement(name = "Mapping", required = true)
    protected List<Mapping> mapping;
    // Name is marked required for the schema, but setName accepts null and nothing here rejects
    // it.
    @XmlAttribute(name = "Name", required = true)
    protected PriorCostGroupName name;

    /**
     * Gets the value of the capValue property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getCapValue() {
        return capValue;
    }

    /**
     * Sets the value of the capValue property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setCapValue(Integer value) {
        this.capValue = value;
    }

    /**
     * Gets the value of the mapping property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the mapping property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMapping().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link Mapping }
     *
     *
     */
    public List<Mapping> getMapping() {
        // The list is created lazily, so getMapping never returns null even when no Mapping
        // element was read.
        if (mapping == null) {
            mapping = new ArrayList<>();
        }
        return this.mapping;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link PriorCostGroupName }
     *
     */
    public PriorCostGroupName getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link PriorCostGroupName }
     *
     */
    public void setName(PriorCostGroupName value) {
        this.name = value;
    }

}
