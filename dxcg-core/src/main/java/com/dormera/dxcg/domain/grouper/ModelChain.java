package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModelChain complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ModelChain">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="ModelId" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Chain" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *                 &lt;attribute name="LegacyChainModelId" use="optional" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelChain")
public class ModelChain {

    /**
     * Primitive int: a missing ModelId attribute leaves 0.
     */
    @XmlAttribute(name = "ModelId", required = true)
    protected int modelId;
    /**
     * A List bound to an attribute is read and written as one space-separated value: Chain="3 7
     * 12" yields [3, 7, 12].
     */
    @XmlAttribute(name = "Chain", required = true)
    protected List<Integer> chain;
    /**
     * Legacy models can be chained with other models, that model id value, is located into this attribute
     */
    @XmlAttribute(name = "LegacyChainModelId")
    protected List<Integer> legacyChainModelId;

    /**
     * Gets the value of the modelId property.
     * 
     */
    public int getModelId() {
        return modelId;
    }

    /**
     * Sets the value of the modelId property.
     * 
     */
    public void setModelId(int value) {
        this.modelId = value;
    }

    /**
     * Gets the value of the chain property.
     */
    public List<Integer> getChain() {
        // Lazily created; there is no setter, so changes go through this live list.
        if (chain == null) {
            chain = new ArrayList<Integer>();
        }
        return this.chain;
    }

    /**
     * Gets the value of the legacyChainModelId property.
     */
    public List<Integer> getLegacyChainModelId() {
        // Same list binding as Chain; an absent attribute yields an empty list, not null.
        if (legacyChainModelId == null) {
            legacyChainModelId = new ArrayList<Integer>();
        }
        return this.legacyChainModelId;
    }
}
