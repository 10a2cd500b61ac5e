package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Name, Version, Length and Mappings are marked required, while CUUVersion and CountryCode are
 * optional. Even so, any object field may be null on an instance built in code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ICDDxGMappings", propOrder = {"name", "cuuVersion", "version", "dxGCount", "countryCode", "length", "mappings"})
public class ICDDxGMappings {

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "CUUVersion")
    protected String cuuVersion;
    @XmlElement(name = "Version", required = true)
    protected String version;
    // DxGCount is a primitive int, so an absent element reads as 0. It is always written on
    // marshal, even when 0.
    @XmlElement(name = "DxGCount")
    protected int dxGCount;
    @XmlElement(name = "CountryCode")
    protected String countryCode;
    // Null until set or read from XML. No empty Length is created on demand.
    @XmlElement(name = "Length", required = true)
    protected Length length;
    @XmlElement(name = "Mappings", required = true)
    protected Mappings mappings;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the cuuVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCUUVersion() {
        return cuuVersion;
    }

    /**
     * Sets the value of the cuuVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCUUVersion(String value) {
        this.cuuVersion = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the dxGCount property.
     */
    public int getDxGCount() {
        // A return of 0 may mean either an explicit zero or a missing DxGCount element.
        return dxGCount;
    }

    /**
     * Sets the value of the dxGCount property.
     */
    public void setDxGCount(int value) {
        this.dxGCount = value;
    }

    /**
     * Gets the value of the countryCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    /**
     * Gets the value of the length property.
     *
     * @return possible object is
     * {@link Length }
     */
    public Length getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     *
     * @param value allowed object is
     *              {@link Length }
     */
    public void setLength(Length value) {
        this.length = value;
    }

    /**
     * Gets the value of the mappings property.
     *
     * @return possible object is
     * {@link Mappings }
     */
    public Mappings getMappings() {
        // Null when the Mappings element was absent or never set.
        return mappings;
    }

    /**
     * Sets the value of the mappings property.
     *
     * @param value allowed object is
     *              {@link Mappings }
     */
    public void setMappings(Mappings value) {
        this.mappings = value;
    }

    // Length has an anonymous type, so it exists only as this nested element and is bound through
    // the enclosing mapping.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"min", "max"})
    public static class Length {

        // Min and Max bind only when their elements carry the namespace declared here. Unqualified
        // Min or Max children are not matched and leave the fields at 0.
        @XmlElement(name = "Min", namespace = "http://www.dxcg.com/Length.xsd")
        protected int min;
        @XmlElement(name = "Max", namespace = "http://www.dxcg.com/Length.xsd")
        protected int max;

        /**
         * Gets the value of the min property.
         */
        public int getMin() {
            return min;
        }

        /**
         * Sets the value of the min property.
         */
        public void setMin(int value) {
            // The setters accept any int. Min and max are not checked against each other.
            this.min = value;
        }

        /**
         * Gets the value of the max property.
         */
        public int getMax() {
            return max;
        }

        /**
         * Sets the value of the max property.
         */
        public void setMax(int value) {
            this.max = value;
        }

    }

}
