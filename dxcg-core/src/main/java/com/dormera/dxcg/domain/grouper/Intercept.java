package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds zero or more InterceptGroup elements in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Intercept", propOrder = {"interceptGroup"})
public class Intercept {

    @XmlElement(name = "InterceptGroup")
    protected List<InterceptGroup> interceptGroup;

    /**
     * Gets the value of the interceptGroup property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interceptGroup property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInterceptGroup().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InterceptGroup }
     */
    public List<InterceptGroup> getInterceptGroup() {
        // Created on first call so callers never see null. An absent wrapper and an empty one both
        // yield an empty list.
        if (interceptGroup == null) {
            interceptGroup = new ArrayList<InterceptGroup>();
        }
        return this.interceptGroup;
    }

}
