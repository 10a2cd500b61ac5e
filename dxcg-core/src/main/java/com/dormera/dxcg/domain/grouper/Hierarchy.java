package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Name is an attribute and Nodes a child element. Both are marked required, yet both are null on
 * an instance built in code until set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Hierarchy", propOrder = {"nodes"})
public class Hierarchy {

    @XmlElement(name = "Nodes", required = true)
    protected NodeList nodes;
    @XmlAttribute(name = "Name", required = true)
    protected String name;

    /**
     * Gets the value of the nodes property.
     *
     * @return possible object is
     * {@link NodeList }
     */
    public NodeList getNodes() {
        // May return null. No empty NodeList is created on demand, unlike the list getters in this
        // package.
        return nodes;
    }

    /**
     * Sets the value of the nodes property.
     *
     * @param value allowed object is
     *              {@link NodeList }
     */
    public void setNodes(NodeList value) {
        this.nodes = value;
    }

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

}
