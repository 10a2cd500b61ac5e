package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpliningCategories", propOrder = {
    "spliningCategory"
})
public class SpliningCategories {

    // This stays null until first read, so an absent SpliningCategory element and an empty list
    // cannot be told apart.
    @XmlElement(name = "SpliningCategory")
    protected List<SpliningCategory> spliningCategory;

    /**
     * Gets the value of the spliningCategory property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the spliningCategory property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSpliningCategory().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link SpliningCategory }
     *
     *
     */
    public List<SpliningCategory> getSpliningCategory() {
        // The list is created lazily so the getter never returns null. Items added through it are
        // kept in this object.
        if (spliningCategory == null) {
            spliningCategory = new ArrayList<>();
        }
        return this.spliningCategory;
    }

}
