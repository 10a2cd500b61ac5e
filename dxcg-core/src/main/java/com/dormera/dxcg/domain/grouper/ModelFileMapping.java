package com.dormera.dxcg.domain.grouper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ModelFile" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="Id" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *                 &lt;attribute name="DiagFile" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" />
 *                 &lt;attribute name="RxFile" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "modelFile"
})
@XmlRootElement(name = "ModelFileMapping", namespace = "http://www.dxcg.com/ModelFileMapping.xsd")
public class ModelFileMapping {

    // The namespace matches the root element's, so ModelFile children must be qualified with it in
    // the XML to be read.
    @XmlElement(name = "ModelFile", namespace = "http://www.dxcg.com/ModelFileMapping.xsd", required = true)
    protected List<ModelFile> modelFile;

    /**
     * Gets the value of the modelFile property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modelFile property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getModelFile().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ModelFileMapping.ModelFile }
     * 
     * 
     */
    public List<ModelFile> getModelFile() {
        // Lazily created so the getter never returns null. The schema requires at least one
        // ModelFile, but an empty list is returned when none were read.
        if (modelFile == null) {
            modelFile = new ArrayList<ModelFile>();
        }
        return this.modelFile;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="Id" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
     *       &lt;attribute name="DiagFile" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" />
     *       &lt;attribute name="RxFile" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ModelFile {

        /**
         * The class is static so JAXB can instantiate it without an enclosing ModelFileMapping. Id
         * is primitive and reads as 0 if missing.
         */
        @XmlAttribute(name = "Id", required = true)
        protected int id;
        /**
         * unsignedByte runs 0 to 255, beyond the signed byte range of -128 to 127, so a short
         * holds it; 200 fits a short but would wrap to -56 as a byte.
         */
        @XmlAttribute(name = "DiagFile", required = true)
        @XmlSchemaType(name = "unsignedByte")
        protected short diagFile;
        @XmlAttribute(name = "RxFile", required = true)
        @XmlSchemaType(name = "unsignedByte")
        protected short rxFile;

        /**
         * Gets the value of the id property.
         * 
         */
        public int getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         */
        public void setId(int value) {
            this.id = value;
        }

        /**
         * Gets the value of the diagFile property.
         * 
         */
        public short getDiagFile() {
            return diagFile;
        }

        /**
         * No range check: any short, including negatives or values above 255, is stored and
         * written as given.
         */
        public void setDiagFile(short value) {
            this.diagFile = value;
        }

        /**
         * Gets the value of the rxFile property.
         * 
         */
        public short getRxFile() {
            return rxFile;
        }

        /**
         * Sets the value of the rxFile property.
         * 
         */
        public void setRxFile(short value) {
            // As with setDiagFile, values outside 0 to 255 are not rejected.
            this.rxFile = value;
        }

    }

}
