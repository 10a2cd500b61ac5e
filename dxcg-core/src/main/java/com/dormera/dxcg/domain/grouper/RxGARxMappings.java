package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Here the two counts come before Version, whereas RCCACCMappings puts Version first. Each class's
 * propOrder must follow its own schema sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RxGARxMappings", propOrder = {
    "rxGARxCount",
    "rxGCount",
    "version",
    "mappings"
})
public class RxGARxMappings {

    // Both counts are plain ints read from XML, and no code here checks them against
    // mappings.size(). An absent element reads as 0.
    @XmlElement(name = "RxGARxCount")
    protected int rxGARxCount;
    @XmlElement(name = "RxGCount")
    protected int rxGCount;
    @XmlElement(name = "Version", required = true)
    protected String version;
    // This is a list of MappingsInRxGARxG, whereas RCCACCMappings holds a single MappingsInRCCACC.
    @XmlElement(name = "Mappings", required = true)
    protected List<MappingsInRxGARxG> mappings;

    /**
     * Gets the value of the rxGARxCount property.
     *
     */
    public int getRxGARxCount() {
        return rxGARxCount;
    }

    /**
     * Sets the value of the rxGARxCount property.
     *
     */
    public void setRxGARxCount(int value) {
        this.rxGARxCount = value;
    }

    /**
     * Gets the value of the rxGCount property.
     *
     */
    public int getRxGCount() {
        return rxGCount;
    }

    /**
     * Sets the value of the rxGCount property.
     *
     */
    public void setRxGCount(int value) {
        this.rxGCount = value;
    }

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
     * Gets the value of the mappings property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the mappings property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMappings().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link MappingsInRxGARxG }
     *
     *
     */
    public List<MappingsInRxGARxG> getMappings() {
        // The list is created lazily so the getter never returns null. An absent Mappings element
        // and an empty list look the same.
        if (mappings == null) {
            mappings = new ArrayList<>();
        }
        return this.mappings;
    }

}
