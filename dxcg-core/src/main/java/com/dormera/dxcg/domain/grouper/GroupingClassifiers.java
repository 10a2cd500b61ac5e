package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are marked required, yet an instance built in code starts with both fields null
 * and the setters accept null. Callers of the getters must allow for null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupingClassifiers", propOrder = {"dxClassifier", "rxClassifier"})
public class GroupingClassifiers {

    // propOrder lists these Java field names, not the element names. Renaming a field means
    // updating propOrder in step.
    @XmlElement(name = "DxClassifier", required = true)
    protected String dxClassifier;
    @XmlElement(name = "RxClassifier", required = true)
    protected String rxClassifier;

    /**
     * Gets the value of the dxClassifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDxClassifier() {
        return dxClassifier;
    }

    /**
     * Sets the value of the dxClassifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDxClassifier(String value) {
        this.dxClassifier = value;
    }

    /**
     * Gets the value of the rxClassifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRxClassifier() {
        return rxClassifier;
    }

    /**
     * Sets the value of the rxClassifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRxClassifier(String value) {
        this.rxClassifier = value;
    }

}
