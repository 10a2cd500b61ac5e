package com.dormera.dxcg.domain.grouper;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Model complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Model">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SampleYear" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MeanValue" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="PipelineId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="SubPipelines" type="SubPipelines" minOccurs="0"/>
 *         &lt;element name="DxVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RxVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GroupingClassifiers" type="GroupingClassifiers" minOccurs="0"/>
 *         &lt;element name="PopGroup" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Purpose" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="InputData" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Outcome" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PredictionType" type="PredictionType" minOccurs="0"/>
 *         &lt;element name="GroupingInformation" type="GroupingInformation" minOccurs="0"/>
 *         &lt;element name="AppendixString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Mask" type="{http://www.w3.org/2001/XMLSchema}unsignedLong" minOccurs="0"/>
 *         &lt;element name="DateCreated" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="UnderlyingModels" type="UnderlyingModels" minOccurs="0"/>
 *         &lt;element name="CostLimit" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="ModelMappings" type="ModelMappings" minOccurs="0"/>
 *         &lt;element name="Interactions" type="Interactions" minOccurs="0"/>
 *         &lt;element name="HighRiskGroups" type="HighRiskGroups" minOccurs="0"/>
 *         &lt;element name="CapValues" type="CapValues" minOccurs = "0"/>
 *         &lt;element name="DiseaseFlags" type="DiseaseFlags" minOccurs="0"/>
 *         &lt;element name="Intercept" type="Intercept" minOccurs="0"/>
 *         &lt;element name="PriorCost" type="PriorCost" minOccurs="0"/>
 *         &lt;element name="ModelInteractions" type="ModelInteractions" minOccurs="0"/>
 *         &lt;element name="Splining" type="Splining" minOccurs="0"/>
 *         &lt;element name="ABCAdjustments" type="ABCAdjustments" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Model", propOrder = {
        "name",
        "id",
        "version",
        "sampleYear",
        "meanValue",
        "pipelineId",
        "subPipelines",
        "dxVersion",
        "rxVersion",
        "groupingClassifiers",
        "popGroup",
        "purpose",
        "inputData",
        "outcome",
        "predictionType",
        "groupingInformation",
        "appendixString",
        "mask",
        "dateCreated",
        "underlyingModels",
        "costLimit",
        "modelMappings",
        "interactions",
        "highRiskGroups",
        "capValues",
        "diseaseFlags",
        "intercept",
        "priorCost",
        "modelInteractions",
        "splining",
        "abcAdjustments"
})
public class Model {

    // propOrder decides element order on output and must follow the schema sequence. Every bound
    // field must appear there exactly once, or creating the JAXB context fails.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // Primitive int: an absent ID element leaves 0, so 0 cannot mark a missing ID.
    @XmlElement(name = "ID")
    protected int id;
    // Required in the schema, yet null if the element is missing and no schema validation runs on
    // unmarshal.
    @XmlElement(name = "Version", required = true)
    protected String version;
    @XmlElement(name = "SampleYear")
    protected String sampleYear;
    // Optional in the schema but primitive, so a missing MeanValue reads as 0.0 instead of null.
    @XmlElement(name = "MeanValue")
    protected double meanValue;
    // Optional in the schema but primitive; a missing PipelineId reads as 0, the same as an
    // explicit zero.
    @XmlElement(name = "PipelineId")
    protected int pipelineId;
    // This and the other optional complex elements below stay null when absent; their getters
    // create nothing.
    @XmlElement(name = "SubPipelines")
    protected SubPipelines subPipelines;
    // XmlSchemaType declares the XML type as string while the field holds a DxVersion value.
    @XmlElement(name = "DxVersion")
    @XmlSchemaType(name = "string")
    protected DxVersion dxVersion;
    // Unlike DxVersion, RxVersion stays a plain String, so any text is kept without mapping.
    @XmlElement(name = "RxVersion")
    protected String rxVersion;
    @XmlElement(name = "GroupingClassifiers")
    protected GroupingClassifiers groupingClassifiers;
    // PopGroup, Purpose, InputData and Outcome are required and typed, but each is null if its
    // element is missing.
    @XmlElement(name = "PopGroup", required = true)
    @XmlSchemaType(name = "string")
    protected PopGroup popGroup;
    @XmlElement(name = "Purpose", required = true)
    @XmlSchemaType(name = "string")
    protected Purpose purpose;
    @XmlElement(name = "InputData", required = true)
    @XmlSchemaType(name = "string")
    protected InputData inputData;
    @XmlElement(name = "Outcome", required = true)
    @XmlSchemaType(name = "string")
    protected Outcome outcome;
    // PredictionType comes after Outcome and before GroupingInformation in propOrder; its
    // accessors sit elsewhere in the class, which does not affect XML order.
    @XmlElement(name = "PredictionType")
    protected PredictionType predictionType;
    @XmlElement(name = "GroupingInformation")
    protected GroupingInformation groupingInformation;
    @XmlElement(name = "AppendixString")
    protected String appendixString;
    // unsignedLong reaches 18446744073709551615, above the long maximum of 9223372036854775807,
    // hence BigInteger. Null when the element is absent.
    @XmlElement(name = "Mask")
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger mask;
    // DateCreated is kept as text; no date parsing or format check happens here.
    @XmlElement(name = "DateCreated")
    protected String dateCreated;
    @XmlElement(name = "UnderlyingModels")
    protected UnderlyingModels underlyingModels;
    // Boxed, unlike meanValue: a missing CostLimit stays null, so callers can tell an absent
    // element from a value of 0.
    @XmlElement(name = "CostLimit")
    protected Double costLimit;
    @XmlElement(name = "ModelMappings")
    protected ModelMappings modelMappings;
    // Interactions and ModelInteractions are separate elements of different types; each may be
    // present or absent independently.
    @XmlElement(name = "Interactions")
    protected Interactions interactions;
    @XmlElement(name = "HighRiskGroups")
    protected HighRiskGroups highRiskGroups;
    // CapValues sits between HighRiskGroups and DiseaseFlags in propOrder; its accessors at the
    // end of the class do not change that order.
    @XmlElement(name = "CapValues")
    protected CapValues capValues;
    @XmlElement(name = "DiseaseFlags")
    protected DiseaseFlags diseaseFlags;
    @XmlElement(name = "Intercept")
    protected Intercept intercept;
    @XmlElement(name = "PriorCost")
    protected PriorCost priorCost;
    @XmlElement(name = "ModelInteractions")
    protected ModelInteractions modelInteractions;
    @XmlElement(name = "Splining")
    protected Splining splining;
    @XmlElement(name = "ABCAdjustments")
    protected ABCAdjustments abcAdjustments;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the id property.
     */
    public int getID() {
        // The getter name differs from the field; with FIELD access only the field name matters
        // for XML and propOrder.
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setID(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the inputData property.
     *
     * @return possible object is
     * {@link InputData }
     */
    public InputData getInputData() {
        return inputData;
    }

    public void setInputData(InputData inputData) {
        this.inputData = inputData;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the sampleYear property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSampleYear() {
        return sampleYear;
    }

    /**
     * Sets the value of the sampleYear property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSampleYear(String value) {
        // SampleYear is text, not a number; no year format is enforced here.
        this.sampleYear = value;
    }

    /**
     * Gets the value of the meanValue property.
     */
    public double getMeanValue() {
        // Returns 0.0 both for an absent MeanValue and for a stored zero.
        return meanValue;
    }

    /**
     * Sets the value of the meanValue property.
     */
    public void setMeanValue(double value) {
        // This value cannot be unset; a MeanValue element, even 0.0, is always written on
        // marshalling.
        this.meanValue = value;
    }

    /**
     * Gets the value of the pipelineId property.
     */
    public int getPipelineId() {
        // Returns 0 both for an absent PipelineId and for an explicit zero.
        return pipelineId;
    }

    /**
     * Sets the value of the pipelineId property.
     */
    public void setPipelineId(int value) {
        // PipelineId is always written on marshalling, as 0 if never set, since a primitive cannot
        // be null.
        this.pipelineId = value;
    }

    /**
     * Gets the value of the subPipelines property.
     *
     * @return possible object is
     * {@link SubPipelines }
     */
    public SubPipelines getSubPipelines() {
        return subPipelines;
    }

    /**
     * Sets the value of the subPipelines property.
     *
     * @param value allowed object is
     *              {@link SubPipelines }
     */
    public void setSubPipelines(SubPipelines value) {
        this.subPipelines = value;
    }

    /**
     * Gets the value of the dxVersion property.
     *
     * @return possible object is
     * {@link DxVersion }
     */
    public DxVersion getDxVersion() {
        return dxVersion;
    }

    /**
     * Sets the value of the dxVersion property.
     *
     * @param value allowed object is
     *              {@link DxVersion }
     */
    public void setDxVersion(DxVersion value) {
        this.dxVersion = value;
    }

    /**
     * Gets the value of the rxVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRxVersion() {
        return rxVersion;
    }

    /**
     * Sets the value of the rxVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRxVersion(String value) {
        this.rxVersion = value;
    }

    /**
     * Gets the value of the groupingClassifiers property.
     *
     * @return possible object is
     * {@link GroupingClassifiers }
     */
    public GroupingClassifiers getGroupingClassifiers() {
        return groupingClassifiers;
    }

    /**
     * Sets the value of the groupingClassifiers property.
     *
     * @param value allowed object is
     *              {@link GroupingClassifiers }
     */
    public void setGroupingClassifiers(GroupingClassifiers value) {
        this.groupingClassifiers = value;
    }

    /**
     * Gets the value of the popGroup property.
     *
     * @return possible object is
     * {@link PopGroup }
     */
    public PopGroup getPopGroup() {
        return popGroup;
    }

    /**
     * Sets the value of the popGroup property.
     *
     * @param value allowed object is
     *              {@link PopGroup }
     */
    public void setPopGroup(PopGroup value) {
        // Setting null is accepted; the element is then left out on marshalling even though the
        // schema requires it.
        this.popGroup = value;
    }

    /**
     * Gets the value of the purpose property.
     *
     * @return possible object is
     * {@link Purpose }
     */
    public Purpose getPurpose() {
        return purpose;
    }

    /**
     * Sets the value of the purpose property.
     *
     * @param value allowed object is
     *              {@link Purpose }
     */
    public void setPurpose(Purpose value) {
        this.purpose = value;
    }

    /**
     * Gets the value of the outcome property.
     *
     * @return possible object is
     * {@link Outcome }
     */
    public Outcome getOutcome() {
        return outcome;
    }

    /**
     * Sets the value of the outcome property.
     *
     * @param value allowed object is
     *              {@link Outcome }
     */
    public void setOutcome(Outcome value) {
        this.outcome = value;
    }

    /**
     * Gets the value of the groupingInformation property.
     *
     * @return possible object is
     * {@link GroupingInformation }
     */
    public GroupingInformation getGroupingInformation() {
        return groupingInformation;
    }

    /**
     * Sets the value of the groupingInformation property.
     *
     * @param value allowed object is
     *              {@link GroupingInformation }
     */
    public void setGroupingInformation(GroupingInformation value) {
        this.groupingInformation = value;
    }

    /**
     * Gets the value of the appendixString property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAppendixString() {
        return appendixString;
    }

    /**
     * Sets the value of the appendixString property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAppendixString(String value) {
        this.appendixString = value;
    }

    /**
     * Gets the value of the mask property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getMask() {
        // Null when Mask was absent. Values may exceed Long.MAX_VALUE, so longValue() can wrap:
        // 9223372036854775808 becomes -9223372036854775808.
        return mask;
    }

    /**
     * Sets the value of the mask property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setMask(BigInteger value) {
        // The setter does not check the range; a negative or wider-than-64-bit value is stored as
        // given.
        this.mask = value;
    }

    /**
     * Gets the value of the dateCreated property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDateCreated(String value) {
        this.dateCreated = value;
    }

    public PredictionType getPredictionType() {
        return predictionType;
    }

    public void setPredictionType(PredictionType predictionType) {
        this.predictionType = predictionType;
    }

    /**
     * Gets the value of the underlyingModels property.
     *
     * @return possible object is
     * {@link UnderlyingModels }
     */
    public UnderlyingModels getUnderlyingModels() {
        return underlyingModels;
    }

    /**
     * Sets the value of the underlyingModels property.
     *
     * @param value allowed object is
     *              {@link UnderlyingModels }
     */
    public void setUnderlyingModels(UnderlyingModels value) {
        this.underlyingModels = value;
    }

    /**
     * Gets the value of the costLimit property.
     *
     * @return possible object is
     * {@link Double }
     */
    public Double getCostLimit() {
        // Null means CostLimit was absent; unboxing it directly throws NullPointerException.
        return costLimit;
    }

    /**
     * Sets the value of the costLimit property.
     *
     * @param value allowed object is
     *              {@link Double }
     */
    public void setCostLimit(Double value) {
        // Passing null removes the CostLimit element from marshalled output.
        this.costLimit = value;
    }

    /**
     * Gets the value of the modelMappings property.
     *
     * @return possible object is
     * {@link ModelMappings }
     */
    public ModelMappings getModelMappings() {
        // Null when ModelMappings was absent; unlike the list getters inside ModelMappings, this
        // getter creates no default.
        return modelMappings;
    }

    /**
     * Sets the value of the modelMappings property.
     *
     * @param value allowed object is
     *              {@link ModelMappings }
     */
    public void setModelMappings(ModelMappings value) {
        this.modelMappings = value;
    }

    /**
     * Gets the value of the interactions property.
     *
     * @return possible object is
     * {@link Interactions }
     */
    public Interactions getInteractions() {
        return interactions;
    }

    /**
     * Sets the value of the interactions property.
     *
     * @param value allowed object is
     *              {@link Interactions }
     */
    public void setInteractions(Interactions value) {
        this.interactions = value;
    }

    /**
     * Gets the value of the highRiskGroups property.
     *
     * @return possible object is
     * {@link HighRiskGroups }
     */
    public HighRiskGroups getHighRiskGroups() {
        return highRiskGroups;
    }

    /**
     * Sets the value of the highRiskGroups property.
     *
     * @param value allowed object is
     *              {@link HighRiskGroups }
     */
    public void setHighRiskGroups(HighRiskGroups value) {
        this.highRiskGroups = value;
    }

    /**
     * Gets the value of the diseaseFlags property.
     *
     * @return possible object is
     * {@link DiseaseFlags }
     */
    public DiseaseFlags getDiseaseFlags() {
        return diseaseFlags;
    }

    /**
     * Sets the value of the diseaseFlags property.
     *
     * @param value allowed object is
     *              {@link DiseaseFlags }
     */
    public void setDiseaseFlags(DiseaseFlags value) {
        this.diseaseFlags = value;
    }

    /**
     * Gets the value of the intercept property.
     *
     * @return possible object is
     * {@link Intercept }
     */
    public Intercept getIntercept() {
        return intercept;
    }

    /**
     * Sets the value of the intercept property.
     *
     * @param value allowed object is
     *              {@link Intercept }
     */
    public void setIntercept(Intercept value) {
        this.intercept = value;
    }

    /**
     * Gets the value of the priorCost property.
     *
     * @return possible object is
     * {@link PriorCost }
     */
    public PriorCost getPriorCost() {
        return priorCost;
    }

    /**
     * Sets the value of the priorCost property.
     *
     * @param value allowed object is
     *              {@link PriorCost }
     */
    public void setPriorCost(PriorCost value) {
        this.priorCost = value;
    }

    /**
     * Gets the value of the modelInteractions property.
     *
     * @return possible object is
     * {@link ModelInteractions }
     */
    public ModelInteractions getModelInteractions() {
        return modelInteractions;
    }

    /**
     * Sets the value of the modelInteractions property.
     *
     * @param value allowed object is
     *              {@link ModelInteractions }
     */
    public void setModelInteractions(ModelInteractions value) {
        this.modelInteractions = value;
    }

    /**
     * Gets the value of the splining property.
     *
     * @return possible object is
     * {@link Splining }
     */
    public Splining getSplining() {
        return splining;
    }

    /**
     * Sets the value of the splining property.
     *
     * @param value allowed object is
     *              {@link Splining }
     */
    public void setSplining(Splining value) {
        this.splining = value;
    }

    /**
     * Gets the value of the abcAdjustments property.
     *
     * @return possible object is
     * {@link ABCAdjustments }
     */
    public ABCAdjustments getABCAdjustments() {
        // The accessors use upper-case ABC while the field is abcAdjustments; propOrder refers to
        // the field name.
        return abcAdjustments;
    }

    /**
     * Sets the value of the abcAdjustments property.
     *
     * @param value allowed object is
     *              {@link ABCAdjustments }
     */
    public void setABCAdjustments(ABCAdjustments value) {
        this.abcAdjustments = value;
    }

    // Null when CapValues was absent; no default is created.
    public CapValues getCapValues() {
        return capValues;
    }

    public void setCapValues(CapValues capValues) {
        this.capValues = capValues;
    }
}
