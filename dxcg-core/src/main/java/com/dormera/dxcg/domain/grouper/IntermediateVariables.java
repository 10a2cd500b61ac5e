package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds zero or more IntermediateVariable entries as plain strings, in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntermediateVariables", propOrder = {"intermediateVariable"})
public class IntermediateVariables {

    @XmlElement(name = "IntermediateVariable")
    protected List<String> intermediateVariable;

    /**
     * Gets the value of the intermediateVariable property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the intermediateVariable property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIntermediateVariable().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getIntermediateVariable() {
        // Created lazily so callers never get null. An element with no IntermediateVariable
        // children yields an empty list, and additions are marshalled with this object.
        if (intermediateVariable == null) {
            intermediateVariable = new ArrayList<String>();
        }
        return this.intermediateVariable;
    }

}
