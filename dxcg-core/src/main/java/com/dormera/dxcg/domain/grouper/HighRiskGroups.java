package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps zero or more HighRiskGroup elements, bound to the list in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HighRiskGroups", propOrder = {"highRiskGroup"})
public class HighRiskGroups {

    @XmlElement(name = "HighRiskGroup")
    protected List<HighRiskGroup> highRiskGroup;

    /**
     * Gets the value of the highRiskGroup property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the highRiskGroup property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHighRiskGroup().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HighRiskGroup }
     */
    public List<HighRiskGroup> getHighRiskGroup() {
        // Lazy creation means an absent or empty wrapper gives an empty list, not null. Additions
        // go straight into this object.
        if (highRiskGroup == null) {
            highRiskGroup = new ArrayList<HighRiskGroup>();
        }
        return this.highRiskGroup;
    }

}
