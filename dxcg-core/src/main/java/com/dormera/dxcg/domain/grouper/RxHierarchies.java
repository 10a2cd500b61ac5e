package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RxHierarchies", propOrder = {
    "rxH"
})
public class RxHierarchies {

    // This stays null until first read, so an absent RxH element and an empty list look the same
    // to callers.
    @XmlElement(name = "RxH")
    protected List<RxH> rxH;

    /**
     * Gets the value of the rxH property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the rxH property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRxH().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link RxH }
     *
     *
     */
    public List<RxH> getRxH() {
        // The list is created lazily so the getter never returns null and items added through it
        // are kept.
        if (rxH == null) {
            rxH = new ArrayList<>();
        }
        return this.rxH;
    }

}
