package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of Interaction elements. It is the root of Interactions.xml, declared in ObjectFactory,
 * and the Interactions element of a model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Interactions", propOrder = {
    "interaction"
})
public class Interactions {

    @XmlElement(name = "Interaction")
    protected List<Interaction> interaction;

    // Created on first call, so a missing Interaction element gives an empty list, never null.
    public List<Interaction> getInteraction() {
        if (interaction == null) {
            interaction = new ArrayList<Interaction>();
        }
        return this.interaction;
    }
}
