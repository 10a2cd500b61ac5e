package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on marshalling and must name every bound field. A field added
 * or renamed without updating this list stops the JAXB context from being built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupingInformation", propOrder = {"rxGroupingOverride", "maxDxG", "maxCC", "maxACC", "maxRxG", "maxHCC", "maxARxG", "maxAgeSexGroup", "maxADCG", "maxDCG", "ungroupedNDCRxG", "missingNDCRxG", "ndcRxGMapping", "rxgARxGMapping", "rxgLookup", "arxgLookup", "dcgLookup", "icdClassification"})
public class GroupingInformation {

    // Every element in this type is optional, so any getter may return null after unmarshalling.
    // Setting a field to null leaves its element out when marshalled.
    @XmlElement(name = "RxGroupingOverride")
    protected String rxGroupingOverride;
    // The limits are Integer rather than int, so an absent element stays null instead of reading
    // as 0. Unboxing one without a null check throws NullPointerException.
    @XmlElement(name = "MaxDxG")
    protected Integer maxDxG;
    @XmlElement(name = "MaxCC")
    protected Integer maxCC;
    @XmlElement(name = "MaxACC")
    protected Integer maxACC;
    @XmlElement(name = "MaxRxG")
    protected Integer maxRxG;
    @XmlElement(name = "MaxHCC")
    protected Integer maxHCC;
    @XmlElement(name = "MaxARxG")
    protected Integer maxARxG;
    @XmlElement(name = "MaxAgeSexGroup")
    protected Integer maxAgeSexGroup;
    @XmlElement(name = "MaxADCG")
    protected Integer maxADCG;
    @XmlElement(name = "MaxDCG")
    protected Integer maxDCG;
    // These two are also boxed Integers and follow the same null rule as the limits above.
    @XmlElement(name = "UngroupedNDCRxG")
    protected Integer ungroupedNDCRxG;
    @XmlElement(name = "MissingNDCRxG")
    protected Integer missingNDCRxG;
    // The mapping and lookup entries are held as plain strings. Nothing here parses or checks
    // their content.
    @XmlElement(name = "NdcRxGMapping")
    protected String ndcRxGMapping;
    @XmlElement(name = "RxgARxGMapping")
    protected String rxgARxGMapping;
    @XmlElement(name = "RxgLookup")
    protected String rxgLookup;
    @XmlElement(name = "ArxgLookup")
    protected String arxgLookup;
    // The field is dcgLookup, the element is DCGLookup and the accessors are getDCGLookup and
    // setDCGLookup. Keep all three in step when renaming, together with the propOrder entry.
    @XmlElement(name = "DCGLookup")
    protected String dcgLookup;
    // The same split applies here: field icdClassification, element ICDClassification, accessors
    // getICDClassification and setICDClassification.
    @XmlElement(name = "ICDClassification")
    protected String icdClassification;

    /**
     * Gets the value of the rxGroupingOverride property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRxGroupingOverride() {
        return rxGroupingOverride;
    }

    /**
     * Sets the value of the rxGroupingOverride property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRxGroupingOverride(String value) {
        this.rxGroupingOverride = value;
    }

    /**
     * Gets the value of the maxDxG property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxDxG() {
        // Returns the boxed value as stored. Null means the element was absent or never set.
        return maxDxG;
    }

    /**
     * Sets the value of the maxDxG property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxDxG(Integer value) {
        // Passing null clears the limit, and MaxDxG is then omitted on the next marshal.
        this.maxDxG = value;
    }

    /**
     * Gets the value of the maxCC property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxCC() {
        return maxCC;
    }

    /**
     * Sets the value of the maxCC property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxCC(Integer value) {
        this.maxCC = value;
    }

    /**
     * Gets the value of the maxACC property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxACC() {
        return maxACC;
    }

    /**
     * Sets the value of the maxACC property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxACC(Integer value) {
        this.maxACC = value;
    }

    /**
     * Gets the value of the maxRxG property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxRxG() {
        return maxRxG;
    }

    /**
     * Sets the value of the maxRxG property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxRxG(Integer value) {
        this.maxRxG = value;
    }

    /**
     * Gets the value of the maxHCC property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxHCC() {
        return maxHCC;
    }

    /**
     * Sets the value of the maxHCC property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxHCC(Integer value) {
        this.maxHCC = value;
    }

    /**
     * Gets the value of the maxARxG property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxARxG() {
        return maxARxG;
    }

    /**
     * Sets the value of the maxARxG property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxARxG(Integer value) {
        this.maxARxG = value;
    }

    /**
     * Gets the value of the maxAgeSexGroup property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxAgeSexGroup() {
        return maxAgeSexGroup;
    }

    /**
     * Sets the value of the maxAgeSexGroup property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxAgeSexGroup(Integer value) {
        this.maxAgeSexGroup = value;
    }

    /**
     * Gets the value of the maxADCG property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxADCG() {
        return maxADCG;
    }

    /**
     * Sets the value of the maxADCG property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxADCG(Integer value) {
        this.maxADCG = value;
    }

    /**
     * Gets the value of the maxDCG property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxDCG() {
        return maxDCG;
    }

    /**
     * Sets the value of the maxDCG property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxDCG(Integer value) {
        this.maxDCG = value;
    }

    /**
     * Gets the value of the ungroupedNDCRxG property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getUngroupedNDCRxG() {
        // Null when UngroupedNDCRxG was absent. Unbox only after checking.
        return ungroupedNDCRxG;
    }

    /**
     * Sets the value of the ungroupedNDCRxG property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setUngroupedNDCRxG(Integer value) {
        this.ungroupedNDCRxG = value;
    }

    /**
     * Gets the value of the missingNDCRxG property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMissingNDCRxG() {
        return missingNDCRxG;
    }

    /**
     * Sets the value of the missingNDCRxG property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMissingNDCRxG(Integer value) {
        this.missingNDCRxG = value;
    }

    /**
     * Gets the value of the ndcRxGMapping property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNdcRxGMapping() {
        return ndcRxGMapping;
    }

    /**
     * Sets the value of the ndcRxGMapping property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNdcRxGMapping(String value) {
        this.ndcRxGMapping = value;
    }

    /**
     * Gets the value of the rxgARxGMapping property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRxgARxGMapping() {
        return rxgARxGMapping;
    }

    /**
     * Sets the value of the rxgARxGMapping property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRxgARxGMapping(String value) {
        this.rxgARxGMapping = value;
    }

    /**
     * Gets the value of the rxgLookup property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRxgLookup() {
        return rxgLookup;
    }

    /**
     * Sets the value of the rxgLookup property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRxgLookup(String value) {
        this.rxgLookup = value;
    }

    /**
     * Gets the value of the arxgLookup property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getArxgLookup() {
        return arxgLookup;
    }

    /**
     * Sets the value of the arxgLookup property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setArxgLookup(String value) {
        this.arxgLookup = value;
    }

    /**
     * Gets the value of the dcgLookup property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDCGLookup() {
        // The accessor names follow the element's capitals, not the field name.
        return dcgLookup;
    }

    /**
     * Sets the value of the dcgLookup property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDCGLookup(String value) {
        this.dcgLookup = value;
    }

    /**
     * Gets the value of the icdClassification property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getICDClassification() {
        // Null when ICDClassification was absent or never set.
        return icdClassification;
    }

    /**
     * Sets the value of the icdClassification property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setICDClassification(String value) {
        this.icdClassification = value;
    }

}
