/*
 * JAXB binds the root CustomOutputMapping element to a list of CustomOutputParameter entries, one
 * per Parameter child, each naming a claim column to report on CMS output records.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"customOutputParameter"})
@XmlRootElement(name = "CustomOutputMapping", namespace = "http://www.dxcg.com/CustomOutputMapping.xsd")
public class CustomOutputMapping {

    // Parameter children must use the same namespace as the root element, or they will not bind
    // into this list.
    @XmlElement(name = "Parameter", namespace = "http://www.dxcg.com/CustomOutputMapping.xsd", required = true)
    protected List<CustomOutputParameter> customOutputParameter;

    /**
     * @return A list of parameters to report on CMS output records.
     */
    public List<CustomOutputParameter> getCustomOutputParameters() {
        // The list is created empty the first time it is asked for, so callers never get null. The
        // live list is returned, so items are added through it, since there is no setter.
        if (customOutputParameter == null) {
            customOutputParameter = new ArrayList<CustomOutputParameter>();
        }
        return customOutputParameter;
    }

}
