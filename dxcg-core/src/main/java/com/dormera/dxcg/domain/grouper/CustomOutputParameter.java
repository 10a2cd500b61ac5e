package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Name, MinLength, MappingData and ApplicableGrouping are marked required. Type, Index and Format
 * are optional and stay null when their attributes are absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Parameter")
public class CustomOutputParameter {

    @XmlAttribute(name = "Name", required = true)
    protected String name;
    /**
     * Being a primitive int, minLength reads 0 when the attribute is missing, which cannot be told
     * apart from an explicit MinLength="0".
     */
    @XmlAttribute(name = "MinLength", required = true)
    protected int minLength;
    @XmlAttribute(name = "MappingData", required = true)
    protected String mappingData;
    @XmlAttribute(name = "ApplicableGrouping", required = true)
    protected String applicableGrouping;
    @XmlAttribute(name = "Type")
    protected String type;
    /**
     * Index is a boxed Integer so that an absent attribute stays null instead of becoming 0;
     * unboxing it without a null check throws NullPointerException.
     */
    @XmlAttribute(name = "Index")
    protected Integer index;
    @XmlAttribute(name = "Format")
    protected String format;

    /**
     * @return The claim column name from which to get the output parameter
     * data. See CMS Field Mappings in Grouper Application for available
     * column names.
     */
    public String getName() {
        return name;
    }

    /**
     * @param value the name of the parameter associated with the CMS field
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * @return The minimum length of the CMS field. The minimum number of
     * records given by the Candidate element of the CMS field Mappings.
     */
    public int getMinLength() {
        return minLength;
    }

    /**
     * @param value The minimum length of the CMS field. The minimum number of
     *              records given by the Candidate element of the CMS field Mappings.
     */
    public void setMinLength(int value) {
        this.minLength = value;
    }

    /**
     * @return The location on the Data entity of the values to map for this
     * parameter.
     */
    public String getMappingData() {
        return mappingData;
    }

    /**
     * @param value The location on the Data entity of the values to map for
     *              this parameter.
     */
    public void setMappingData(String value) {
        this.mappingData = value;
    }

    /**
     * @return The grouping methodology to apply the configured XML to.
     */
    public String getApplicableGrouping() {
        return applicableGrouping;
    }

    /**
     * @param value The grouping methodology to apply the configured XML to.
     */
    public void setApplicableGrouping(String value) {
        this.applicableGrouping = value;
    }

    /**
     * @return The type of data the return parameter should be. Valid values
     * are: Integer, String
     */
    public String getType() {
        // The value is returned as written. Nothing here checks it against Integer or String, and
        // it is null when the attribute is absent.
        return type;
    }

    /**
     * @param value The type of data the return parameter should be. Valid
     *              values are: Integer, String
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * @return The optional multipart table/data index.
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * @param value The optional multipart table/data index.
     */
    public void setIndex(Integer value) {
        this.index = value;
    }

    /**
     * @return A format string to use to format the parameter data.
     */
    public String getFormat() {
        return format;
    }

    /**
     * @param value A format string to use to format the parameter data.
     */
    public void setFormat(String value) {
        this.format = value;
    }

}
