package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List order follows the order of the DCGMapping elements in the document and is kept on
 * marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGMappings", propOrder = {"dcgMapping"})
public class DCGMappings {

    @XmlElement(name = "DCGMapping", required = true)
    protected List<DCGMapping> dcgMapping;

    /**
     * Gets the value of the dcgMapping property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dcgMapping property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDCGMapping().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DCGMapping }
     */
    public List<DCGMapping> getDCGMapping() {
        // required=true does not make the field non-null. A new instance, or one read without
        // DCGMapping elements, gets an empty list here.
        if (dcgMapping == null) {
            dcgMapping = new ArrayList<DCGMapping>();
        }
        return dcgMapping;
    }

}
