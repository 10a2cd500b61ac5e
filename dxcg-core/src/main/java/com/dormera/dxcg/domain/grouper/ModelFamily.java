package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModelFamily complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ModelFamily">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Model" type="ValidatedModel" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="FamilyID" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Product" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="Name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelFamily", propOrder = {
        "model"
})
public class ModelFamily {

    // Each Model element is bound as a ValidatedModel, not as the Model class; the XML name and
    // Java type differ.
    @XmlElement(name = "Model", required = true)
    protected List<ValidatedModel> model;
    // Boxed Integer: null when FamilyID is absent, so unboxing it into an int throws
    // NullPointerException.
    @XmlAttribute(name = "FamilyID")
    protected Integer familyID;
    // Product is bound as an attribute, so its type must map to a simple text value; it stays null
    // when absent.
    @XmlAttribute(name = "Product")
    protected Product product;
    @XmlAttribute(name = "Name")
    protected String name;

    /**
     * Gets the value of the model property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the model property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getModel().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ValidatedModel }
     * 
     * 
     */
    public List<ValidatedModel> getModel() {
        // Lazily created so the getter never returns null. The schema requires at least one Model,
        // yet an empty list is returned when none were read.
        if (model == null) {
            model = new ArrayList<ValidatedModel>();
        }
        return this.model;
    }

    /**
     * Gets the value of the familyID property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFamilyID() {
        return familyID;
    }

    /**
     * Sets the value of the familyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFamilyID(Integer value) {
        this.familyID = value;
    }

    /**
     * Gets the value of the product property.
     * 
     * @return
     *     possible object is
     *     {@link Product }
     *     
     */
    public Product getProduct() {
        return product;
    }

    /**
     * Sets the value of the product property.
     * 
     * @param value
     *     allowed object is
     *     {@link Product }
     *     
     */
    public void setProduct(Product value) {
        // Passing null leaves the Product attribute out on marshalling.
        this.product = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
