package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorCost", propOrder = {
    "priorCostGroup"
})
public class PriorCost {

    // This stays null until first read, so callers cannot tell an absent PriorCostGroup element
    // from an empty list.
    @XmlElement(name = "PriorCostGroup")
    protected List<PriorCostGroup> priorCostGroup;

    /**
     * Gets the value of the priorCostGroup property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the priorCostGroup property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPriorCostGroup().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link PriorCostGroup }
     *
     *
     */
    public List<PriorCostGroup> getPriorCostGroup() {
        // The list is created lazily so the getter never returns null. Items added to the returned
        // list stay in this object.
        if (priorCostGroup == null) {
            priorCostGroup = new ArrayList<>();
        }
        return this.priorCostGroup;
    }

}
