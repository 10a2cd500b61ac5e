package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Name is an attribute of the group. Its DiseaseFlag children may be absent, which gives an empty
 * list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiseaseFlagGroup", propOrder = {"diseaseFlag"})
public class DiseaseFlagGroup {

    @XmlElement(name = "DiseaseFlag")
    protected List<DiseaseFlag> diseaseFlag;
    @XmlAttribute(name = "Name", required = true)
    protected String name;

    /**
     * @return the Disease Flag elements of this group. The list is created
     * empty on first access.
     * See Disease Flags documentation for a list of available disease mappings.
     */
    public List<DiseaseFlag> getDiseaseFlag() {
        // The returned list is live and there is no setter, so flags are added or removed through
        // it; changes appear when the group is marshalled.
        if (diseaseFlag == null) {
            diseaseFlag = new ArrayList<DiseaseFlag>();
        }
        return diseaseFlag;
    }

    /**
     * @return the Name attribute of the Disease Flag grouping.
     */
    public String getName() {
        return name;
    }

    /**
     * @param value the name to set
     */
    public void setName(String value) {
        this.name = value;
    }

}
