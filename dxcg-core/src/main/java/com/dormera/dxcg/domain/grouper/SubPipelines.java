/*
 * Wraps a repeated list of SubPipeline XML elements so JAXB can bind the SubPipelines container
 * element.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubPipelines", propOrder = {
    "subPipeline"
})
public class SubPipelines {

    @XmlElement(name = "SubPipeline")
    protected List<SubPipeline> subPipeline;

    // Returns the live list, created empty on first call, so callers add to it directly.
    public List<SubPipeline> getSubPipeline() {
        if (subPipeline == null) {
            subPipeline = new ArrayList<SubPipeline>();
        }
        return this.subPipeline;
    }
}
