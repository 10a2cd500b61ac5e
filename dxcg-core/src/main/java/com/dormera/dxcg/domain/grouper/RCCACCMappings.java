package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order as Version, ACCCount, Mappings. Changing it changes the element
 * order written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RCCACCMappings", propOrder = {
    "version",
    "accCount",
    "mappings"
})
public class RCCACCMappings {

    @XmlElement(name = "Version", required = true)
    protected String version;
    // This is primitive, so an absent element reads as 0. Nothing here checks it against the
    // entries in mappings.
    @XmlElement(name = "ACCCount")
    protected int accCount;
    // Unlike RxGARxMappings, this is a single object, not a list. getMappings returns null until
    // it is set or unmarshalled.
    @XmlElement(name = "Mappings", required = true)
    protected MappingsInRCCACC mappings;

    /**
     * Gets the value of the version property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the accCount property.
     *
     */
    public int getACCCount() {
        return accCount;
    }

    /**
     * Sets the value of the accCount property.
     *
     */
    public void setACCCount(int value) {
        this.accCount = value;
    }

    /**
     * Gets the value of the mappings property.
     *
     * @return possible object is {@link MappingsInRCCACC }
     *
     */
    public MappingsInRCCACC getMappings() {
        return mappings;
    }

    /**
     * Sets the value of the mappings property.
     *
     * @param value allowed object is {@link MappingsInRCCACC }
     *
     */
    public void setMappings(MappingsInRCCACC value) {
        this.mappings = value;
    }

}
