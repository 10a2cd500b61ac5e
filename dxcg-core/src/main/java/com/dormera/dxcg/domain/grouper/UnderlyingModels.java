/*
 * Container bound to the UnderlyingModels element that gathers its repeated UnderlyingModel
 * children in document order.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnderlyingModels", propOrder = {
    "underlyingModel"
})
public class UnderlyingModels {

    @XmlElement(name = "UnderlyingModel")
    protected List<UnderlyingModel> underlyingModel;

    // Creates the list on first call and hands back the same live instance on every later call, so
    // additions through it persist.
    public List<UnderlyingModel> getUnderlyingModel() {
        if (underlyingModel == null) {
            underlyingModel = new ArrayList<UnderlyingModel>();
        }
        return this.underlyingModel;
    }
}
