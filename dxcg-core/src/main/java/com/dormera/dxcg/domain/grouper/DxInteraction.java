/*
 * JAXB binds a DxInteraction element to two required child sections, TermMappings followed by
 * InteractionMappings, in the order set by propOrder. The accessors only read and write those two
 * references, with no checks or defaults.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DxInteraction", propOrder = {"termMappings", "interactionMappings"})
public class DxInteraction {

    // Marked required for the schema. If the element is absent on unmarshal, the field stays null.
    @XmlElement(name = "TermMappings", required = true)
    protected TermMappings termMappings;
    @XmlElement(name = "InteractionMappings", required = true)
    protected InteractionMappings interactionMappings;

    /**
     * @return the TermMappings section.
     */
    public TermMappings getTermMappings() {
        // Returns the bound section itself, so changes made through it show up in this object.
        return termMappings;
    }

    /**
     * @param value the TermMappings section.
     */
    public void setTermMappings(TermMappings value) {
        this.termMappings = value;
    }

    /**
     * @return the InteractionMappings section.
     */
    public InteractionMappings getInteractionMappings() {
        return interactionMappings;
    }

    /**
     * @param value the InteractionMappings section.
     */
    public void setInteractionMappings(InteractionMappings value) {
        // Replaces the reference outright, and null is accepted.
        this.interactionMappings = value;
    }

}
