package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Term repeats, so one mapping can carry several terms, kept in document order. ID is optional and
 * may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InteractionMapping", propOrder = {"id", "term", "riskScore"})
public class InteractionMapping {

    @XmlElement(name = "ID")
    protected String id;
    @XmlElement(name = "Term")
    protected List<String> term;
    // RiskScore is a primitive double, so an absent RiskScore reads as 0.0 and is always written
    // on marshal. A missing score and a zero score look the same.
    @XmlElement(name = "RiskScore")
    protected double riskScore;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the term property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the term property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTerm().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getTerm() {
        // Created lazily so callers never get null. A mapping with no Term elements yields an
        // empty list.
        if (term == null) {
            term = new ArrayList<String>();
        }
        return this.term;
    }

    /**
     * Gets the value of the riskScore property.
     */
    public double getRiskScore() {
        return riskScore;
    }

    /**
     * Sets the value of the riskScore property.
     */
    public void setRiskScore(double value) {
        this.riskScore = value;
    }

}
