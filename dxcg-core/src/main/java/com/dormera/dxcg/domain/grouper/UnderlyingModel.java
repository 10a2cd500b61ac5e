/*
 * Binds one UnderlyingModel XML element carrying a ModelID, a CapValue and a RiskScore as child
 * elements in that order.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnderlyingModel", propOrder = {
    "modelID",
    "capValue",
    "riskScore"
})
public class UnderlyingModel {

    // Primitive int, so a missing ModelID element leaves 0, while the Double fields below stay
    // null when their elements are absent.
    @XmlElement(name = "ModelID")
    protected int modelID;
    @XmlElement(name = "CapValue")
    protected Double capValue;
    @XmlElement(name = "RiskScore")
    protected Double riskScore;

    public int getModelID() {
        return modelID;
    }

    public void setModelID(int value) {
        this.modelID = value;
    }

    public Double getCapValue() {
        return capValue;
    }

    public void setCapValue(Double value) {
        this.capValue = value;
    }

    public Double getRiskScore() {
        return riskScore;
    }

    public void setRiskScore(Double value) {
        this.riskScore = value;
    }
}
