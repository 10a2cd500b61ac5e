package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Hierarchy is marked required, but the list is still created empty on first read. Callers can
 * therefore see an empty result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Hierarchies", propOrder = {"hierarchy"})
public class Hierarchies {

    @XmlElement(name = "Hierarchy", required = true)
    protected List<Hierarchy> hierarchy;

    /**
     * Gets the value of the hierarchy property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hierarchy property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHierarchy().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Hierarchy }
     */
    public List<Hierarchy> getHierarchy() {
        // Created lazily so callers never get null. Anything added lands in this object and is
        // marshalled with it.
        if (hierarchy == null) {
            hierarchy = new ArrayList<Hierarchy>();
        }
        return this.hierarchy;
    }

}
