package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A drug code to RxG table, shared by the NDC and ATC files. Only the Mappings are read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NDCRxGMappings", propOrder = {"name", "version", "rxGCount", "length", "mappings"})
public class NDCRxGMappings {

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Version", required = true)
    protected String version;
    @XmlElement(name = "RxGCount")
    protected int rxGCount;
    @XmlElement(name = "Length", required = true)
    protected Length length;
    @XmlElement(name = "Mappings", required = true)
    protected MappingsInNDCRxg mappings;

    public MappingsInNDCRxg getMappings() {
        return mappings;
    }

    // The code lengths, in the same namespace as those of ICDDxGMappings.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"min", "max"})
    public static class Length {

        @XmlElement(name = "Min", namespace = "http://www.dxcg.com/Length.xsd")
        protected int min;
        @XmlElement(name = "Max", namespace = "http://www.dxcg.com/Length.xsd")
        protected int max;
    }
}
