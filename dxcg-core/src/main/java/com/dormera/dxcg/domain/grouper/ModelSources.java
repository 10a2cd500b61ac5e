/*
 * Wraps a sequence of ModelSource elements for JAXB. Callers read or add entries through the live
 * list returned by the getter, which is created empty the first time it is requested.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelSources", propOrder = {
    "modelSource"
})
public class ModelSources {

    @XmlElement(name = "ModelSource", required = true)
    protected List<ModelSource> modelSource;


    public List<ModelSource> getModelSource() {
        if (modelSource == null) {
            modelSource = new ArrayList<ModelSource>();
        }
        return this.modelSource;
    }

}
