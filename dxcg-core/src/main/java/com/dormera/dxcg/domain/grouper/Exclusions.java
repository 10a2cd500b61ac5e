package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the repeated Exclude elements as Integers, kept in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exclusions", propOrder = {"exclude"})
public class Exclusions {

    @XmlElement(name = "Exclude", type = Integer.class)
    protected List<Integer> exclude;

    /**
     * Gets the value of the exclude property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the exclude property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExclude().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     */
    public List<Integer> getExclude() {
        // With field access, the list stays null when no Exclude element was read. Creating it
        // here means callers never get null, and anything they add is marshalled with this object.
        if (exclude == null) {
            exclude = new ArrayList<Integer>();
        }
        return this.exclude;
    }

}
