package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both child elements are marked required and Name is optional. All three fields start null on an
 * instance built in code, and the getters return them unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Interaction", propOrder = {"interactionMappings", "termMappings"})
public class Interaction {

    @XmlElement(name = "InteractionMappings", required = true)
    protected InteractionMappings interactionMappings;
    @XmlElement(name = "TermMappings", required = true)
    protected TermMappings termMappings;
    // Name is an attribute, not a child element. An absent Name leaves the field null.
    @XmlAttribute(name = "Name")
    protected String name;

    /**
     * Gets the value of the interactionMappings property.
     *
     * @return possible object is
     * {@link InteractionMappings }
     */
    public InteractionMappings getInteractionMappings() {
        // No empty InteractionMappings is created on demand, so callers must check for null.
        return interactionMappings;
    }

    /**
     * Sets the value of the interactionMappings property.
     *
     * @param value allowed object is
     *              {@link InteractionMappings }
     */
    public void setInteractionMappings(InteractionMappings value) {
        this.interactionMappings = value;
    }

    /**
     * Gets the value of the termMappings property.
     *
     * @return possible object is
     * {@link TermMappings }
     */
    public TermMappings getTermMappings() {
        // The same applies to TermMappings, which is null when absent or never set.
        return termMappings;
    }

    /**
     * Sets the value of the termMappings property.
     *
     * @param value allowed object is
     *              {@link TermMappings }
     */
    public void setTermMappings(TermMappings value) {
        this.termMappings = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

}
