/*
 * Maps a named SpliningGroup XML element to an object holding optional Exclusions and repeated
 * SpliningCategories children, with Name carried as an attribute.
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
 * Field access binds the fields themselves, and propOrder writes Exclusions ahead of the
 * SpliningCategories elements when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpliningGroup", propOrder = {
    "exclusions",
    "spliningCategories"
})
public class SpliningGroup {

    @XmlElement(name = "Exclusions")
    protected Exclusions exclusions;
    @XmlElement(name = "SpliningCategories")
    protected List<SpliningCategories> spliningCategories;
    @XmlAttribute(name = "Name")
    protected String name;

    public Exclusions getExclusions() {
        return exclusions;
    }

    public void setExclusions(Exclusions value) {
        this.exclusions = value;
    }

    // Lazily creates and returns the live list; with no setter, entries are added to the returned
    // list, and an element with no SpliningCategories children yields an empty list.
    public List<SpliningCategories> getSpliningCategories() {
        if (spliningCategories == null) {
            spliningCategories = new ArrayList<SpliningCategories>();
        }
        return this.spliningCategories;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
