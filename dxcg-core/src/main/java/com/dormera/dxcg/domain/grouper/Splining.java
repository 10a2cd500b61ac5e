package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Splining", propOrder = {
    "spliningGroup"
})
public class Splining {

    // This stays null until first read, so an absent SpliningGroup element and an empty list look
    // the same.
    @XmlElement(name = "SpliningGroup")
    protected List<SpliningGroup> spliningGroup;

    /**
     * Gets the value of the spliningGroup property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the spliningGroup property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSpliningGroup().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link SpliningGroup }
     *
     *
     */
    public List<SpliningGroup> getSpliningGroup() {
        // The list is created lazily so the getter never returns null. Items added to the returned
        // list stay in this object.
        if (spliningGroup == null) {
            spliningGroup = new ArrayList<>();
        }
        return this.spliningGroup;
    }

}
