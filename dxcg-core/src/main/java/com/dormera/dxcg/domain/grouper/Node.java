/*
 * One node of a recursive tree. Each node carries an integer HCC value and an optional NodeList of
 * child nodes, which in turn holds further Node instances, so nesting of any depth maps onto
 * nested XML.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Node", propOrder = {
    "hcc",
    "children"
})
public class Node {

    @XmlElement(name = "HCC")
	protected int hcc;
    @XmlElement(name = "Children")
	protected NodeList children;


    public int getHCC() {
        return hcc;
    }

    public void setHCC(int value) {
        this.hcc = value;
    }

    // Returns null when no Children element was present, so code walking the tree must check
    // before descending.
    public NodeList getChildren() {
        return children;
    }

    public void setChildren(NodeList value) {
        this.children = value;
    }

}
