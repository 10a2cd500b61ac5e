/*
 * Maps one SpliningCategory XML element to an object holding an optional intercept, repeated Knot
 * children and an ID attribute, with JAXB filling the fields directly.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder makes marshalling write Intercept before all Knot elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpliningCategory", propOrder = {
    "intercept",
    "knot"
})
public class SpliningCategory {

    @XmlElement(name = "Intercept")
    protected Double intercept;
    @XmlElement(name = "Knot")
    protected List<Knot> knot;
    @XmlAttribute(name = "ID")
    protected Integer id;

    public Double getIntercept() {
        return intercept;
    }

    public void setIntercept(Double value) {
        this.intercept = value;
    }

    // Creates the list on first call and returns it live, so callers add knots to it, since there
    // is no setter.
    public List<Knot> getKnot() {
        if (knot == null) {
            knot = new ArrayList<Knot>();
        }
        return this.knot;
    }

    public Integer getID() {
        return id;
    }

    public void setID(Integer value) {
        this.id = value;
    }
}
