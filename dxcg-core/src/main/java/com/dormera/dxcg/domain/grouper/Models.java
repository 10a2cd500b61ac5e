/*
 * Binds a Models element: a repeated list of integer Model children followed by one RiskScore,
 * written in that order when marshalled.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Models", propOrder = {
    "model",
    "riskScore"
})
public class Models {

    @XmlElement(name = "Model", type = Integer.class)
    protected List<Integer> model;
    // This is a primitive double, so a missing RiskScore element leaves 0.0, not null.
    @XmlElement(name = "RiskScore")
    protected double riskScore;


    // No setter exists, so callers fill the list returned here, which starts empty.
    public List<Integer> getModel() {
        if (model == null) {
            model = new ArrayList<Integer>();
        }
        return this.model;
    }

    public double getRiskScore() {
        return riskScore;
    }

    public void setRiskScore(double value) {
        this.riskScore = value;
    }

}
