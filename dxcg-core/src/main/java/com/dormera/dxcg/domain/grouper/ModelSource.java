/*
 * JAXB-bound element holding a repeated list of integer source IDs and one string attribute. The
 * list has no setter: it is created empty on first read and filled in place.
 */
package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelSource", propOrder = {
    "sourceID"
})
public class ModelSource {

	// Each SourceID child element unmarshals into one Integer entry, kept in document order.
	@XmlElement(name = "SourceID", type = Integer.class)
	protected List<Integer> sourceID;
	@XmlAttribute(name = "ModelSourceType")
	protected String modelSourceType;


	public List<Integer> getSourceID() {
		if (sourceID == null) {
			sourceID = new ArrayList<Integer>();
		}
		return this.sourceID;
	}

	public String getModelSourceType() {
		return modelSourceType;
	}

	public void setModelSourceType(String value) {
		this.modelSourceType = value;
	}

}
