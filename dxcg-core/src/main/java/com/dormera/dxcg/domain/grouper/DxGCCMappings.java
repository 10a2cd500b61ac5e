package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child elements are written as Version, CCCount, Mappings, in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DxGCCMappings", propOrder = {"version", "ccCount", "mappings"})
public class DxGCCMappings {

    @XmlElement(name = "Version", required = true)
    protected String version;
    // CCCount is stored as read. It is not computed from or checked against the entries in
    // mappings, and it reads 0 when the element is absent.
    @XmlElement(name = "CCCount")
    protected int ccCount;
    @XmlElement(name = "Mappings", required = true)
    protected MappingsInDxGCC mappings;

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the ccCount property.
     */
    public int getCCCount() {
        return ccCount;
    }

    /**
     * Sets the value of the ccCount property.
     */
    public void setCCCount(int value) {
        this.ccCount = value;
    }

    /**
     * Gets the value of the mappings property.
     *
     * @return possible object is {@link MappingsInDxGCC }
     */
    public MappingsInDxGCC getMappings() {
        // Unlike the list getters, this one creates nothing; it returns null when the Mappings
        // element was absent.
        return mappings;
    }

    /**
     * Sets the value of the mappings property.
     *
     * @param value allowed object is {@link MappingsInDxGCC }
     */
    public void setMappings(MappingsInDxGCC value) {
        this.mappings = value;
    }

}
