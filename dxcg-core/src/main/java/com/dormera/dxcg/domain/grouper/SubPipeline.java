package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A sub-pipeline of a model, such as EligTailoring or NoEligTailoring, with the ID that selects
 * its route.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubPipeline")
public class SubPipeline {

    @XmlAttribute(name = "ID", required = true)
    protected int id;
    @XmlAttribute(name = "Name", required = true)
    protected String name;

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }
}
