/*
 * Binds one element whose ModelID, Precedence and Name all arrive as XML attributes, each left
 * null when its attribute is absent.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidatedModels", propOrder = {
    "modelID",
    "precedence",
    "name"
})
public class ValidatedModel {

    // Integer rather than int, so callers must handle a null ModelID before unboxing it into a
    // primitive.
    @XmlAttribute(name = "ModelID")
    protected Integer modelID;
    @XmlAttribute(name = "Precedence")
    protected Integer precedence;
    @XmlAttribute(name = "Name")
    protected String name;

    public Integer getModelID() {
        return modelID;
    }

    public void setModelID(Integer value) {
        this.modelID = value;
    }

    // Returns null when the Precedence attribute was missing, and unboxing that null throws
    // NullPointerException.
    public Integer getPrecedence() {
        return precedence;
    }

    public void setPrecedence(Integer value) {
        this.precedence = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
