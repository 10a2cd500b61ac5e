/*
 * Container bound to the TermMappings element, holding its repeated TermMapping children.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TermMappings", propOrder = {
    "termMapping"
})
public class TermMappings {

    @XmlElement(name = "TermMapping")
    protected List<TermMapping> termMapping;

    // Returns the live list, made empty on first access, so an element without TermMapping
    // children gives an empty list, not null.
    public List<TermMapping> getTermMapping() {
        if (termMapping == null) {
            termMapping = new ArrayList<TermMapping>();
        }
        return this.termMapping;
    }
}
