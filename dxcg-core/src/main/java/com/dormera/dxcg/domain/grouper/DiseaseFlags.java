/*
 * JAXB binds a DiseaseFlags element to its DiseaseFlagGroup children, each holding a named group
 * of DiseaseFlag entries.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiseaseFlags", propOrder = {"diseaseFlagGroup"})
public class DiseaseFlags {

    @XmlElement(name = "DiseaseFlagGroup")
    protected List<DiseaseFlagGroup> diseaseFlagGroup;

    /**
     * @return A DiseaseFlagGroup element configuration.
     */
    public List<DiseaseFlagGroup> getDiseaseFlagGroup() {
        // The list is created empty on first access, never null, and the live list is returned, so
        // callers add groups to it directly.
        if (diseaseFlagGroup == null) {
            diseaseFlagGroup = new ArrayList<DiseaseFlagGroup>();
        }
        return diseaseFlagGroup;
    }

}
