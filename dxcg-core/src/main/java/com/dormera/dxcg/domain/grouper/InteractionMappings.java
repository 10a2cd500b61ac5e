package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps zero or more InteractionMapping elements, bound in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InteractionMappings", propOrder = {"interactionMapping"})
public class InteractionMappings {

    @XmlElement(name = "InteractionMapping")
    protected List<InteractionMapping> interactionMapping;

    /**
     * Gets the value of the interactionMapping property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interactionMapping property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInteractionMapping().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InteractionMapping }
     */
    public List<InteractionMapping> getInteractionMapping() {
        // Lazy creation means an empty wrapper gives an empty list, not null. Entries added here
        // are marshalled with this object.
        if (interactionMapping == null) {
            interactionMapping = new ArrayList<InteractionMapping>();
        }
        return this.interactionMapping;
    }

}
