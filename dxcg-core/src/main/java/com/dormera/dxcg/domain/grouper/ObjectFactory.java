/*
 * JAXB registry for the grouper package: it tells a JAXBContext which classes and root element
 * names belong here and supplies instances during unmarshalling. No-argument create methods return
 * fresh empty beans. One-argument create methods annotated with XmlElementDecl wrap a bean in a
 * JAXBElement under a fixed qualified name, which is how root elements whose classes carry no
 * XmlRootElement get marshalled and recognised. Each such wrapper pairs with one static QName
 * field. The namespace and local name in that field must match the annotation on its method, or
 * marshalled output and unmarshalling lookup will disagree.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The XmlRegistry annotation makes JAXB scan this class for create methods and XmlElementDecl
 * declarations when a context is built from this package or from this class.
 */
@XmlRegistry
public class ObjectFactory {


	/**
	 * An empty namespace URI means the element is unqualified, so AgeSexMappings must appear with
	 * no namespace prefix and under no default namespace to be matched.
	 */
	private final static QName _AgeSexMappings_QNAME = new QName("", "AgeSexMappings");

	/**
	 * Each schema gets its own namespace URI, and the local name alone is not enough: an element
	 * with the right name in the wrong namespace will not map to its class.
	 */
	private final static QName _AmbiguousICDCodes_QNAME = new QName("http://www.dxcg.com/AmbiguousICDCodes.xsd", "AmbiguousICDCodes");

	private final static QName _CCRCCMappings_QNAME = new QName("http://www.dxcg.com/CCRCCMapping.xsd", "CCRCCMappings");

	private final static QName _DCGMappings_QNAME = new QName("http://www.dxcg.com/DCGMapping.xsd", "DCGMappings");

	private final static QName _DxGCCMappings_QNAME = new QName("http://www.dxcg.com/DxGCCMapping.xsd", "DxGCCMappings");

	/**
	 * Namespace URIs are compared as exact strings, so the host form written here must be kept as
	 * is, even where it differs from its neighbours.
	 */
	private final static QName _DxInteraction_QNAME = new QName("http://dxcg.com/DxInteractions.xsd", "DxInteraction");

	private final static QName _Hierarchies_QNAME = new QName("http://www.dxcg.com/ModelHierarchy.xsd", "Hierarchies");

	private final static QName _ICDDxGMappings_QNAME = new QName("http://www.dxcg.com/ICDDxGMapping.xsd", "ICDDxGMappings");

	private final static QName _Interactions_QNAME = new QName("http://dxcg.com/Interactions.xsd", "Interactions");

	/**
	 * Max and Min share one namespace and both map to Integer rather than to a bean class, so only
	 * their local names tell them apart.
	 */
	private final static QName _Max_QNAME = new QName("http://www.dxcg.com/Length.xsd", "Max");

	private final static QName _Min_QNAME = new QName("http://www.dxcg.com/Length.xsd", "Min");

	private final static QName _ModelChains_QNAME = new QName("", "ModelChains");

	private final static QName _ModelSources_QNAME = new QName("http://www.dxcg.com/ValidModelSources.xsd", "ModelSources");

	private final static QName _Model_QNAME = new QName("", "Model");

	private final static QName _NDCRxGMappings_QNAME = new QName("http://www.dxcg.com/NDCRxGMapping.xsd", "NDCRxGMappings");

	private final static QName _RCCACCMappings_QNAME = new QName("http://www.dxcg.com/RCCACCMapping.xsd", "RCCACCMappings");

	private final static QName _RxHierarchies_QNAME = new QName("http://dxcg.com/RxV4Hierarchies.xsd", "RxHierarchies");

	private final static QName _RxGARxMappings_QNAME = new QName("http://www.dxcg.com/RxGARxMapping.xsd", "RxGARxMappings");

	/**
	 * This name is bound only inside UnderlyingModels, through the scoped declaration further
	 * down, so an UnderlyingModel element elsewhere is not matched through it.
	 */
	private final static QName _UnderlyingModelsUnderlyingModel_QNAME = new QName("", "UnderlyingModel");
	
	private final static QName _ModelFamilies_QNAME = new QName("http://www.dxcg.com/ModelFamilies.xsd", "ModelFamilies");

	private final static QName _CustomOutputMapping_QNAME = new QName("http://www.dxcg.com/CustomOutputMapping.xsd", "CustomOutputMapping");

	/**
	 * Plain factory methods like this one just call the no-argument constructor. JAXB may use them
	 * to create objects while unmarshalling, and callers can use them to build a tree by hand
	 * before marshalling.
	 */
	public ABCAdjustment createABCAdjustment() {
		return new ABCAdjustment();
	}

	public ABCAdjustments createABCAdjustments() {
		return new ABCAdjustments();
	}

	public AgeSexMapping createAgeSexMapping() {
		return new AgeSexMapping();
	}

	public AgeSexMappings createAgeSexMappings() {
		return new AgeSexMappings();
	}

	/**
	 * The two createAgeSexMappings overloads differ in purpose: the no-argument one makes the
	 * bean, and this one wraps an existing bean so it can be marshalled as a root element named
	 * AgeSexMappings.
	 */
	@XmlElementDecl(namespace = "", name = "AgeSexMappings")
	public JAXBElement<AgeSexMappings> createAgeSexMappings(AgeSexMappings value) {
		// The third argument is the declaring scope. Null makes the name global, valid anywhere in
		// a document, unlike the scoped UnderlyingModel declaration.
		return new JAXBElement<AgeSexMappings>(_AgeSexMappings_QNAME, AgeSexMappings.class, null, value);
	}

	public AmbiguousICDCodes createAmbiguousICDCodes() {
		return new AmbiguousICDCodes();
	}

	@XmlElementDecl(namespace = "http://www.dxcg.com/AmbiguousICDCodes.xsd", name = "AmbiguousICDCodes")
	public JAXBElement<AmbiguousICDCodes> createAmbiguousICDCodes(AmbiguousICDCodes value) {
		return new JAXBElement<AmbiguousICDCodes>(_AmbiguousICDCodes_QNAME, AmbiguousICDCodes.class, null, value);
	}

	public CCRCCMapping createCCRCCMapping() {
		return new CCRCCMapping();
	}

	public CCRCCMappings createCCRCCMappings() {
		return new CCRCCMappings();
	}

	@XmlElementDecl(namespace = "http://www.dxcg.com/CCRCCMapping.xsd", name = "CCRCCMappings")
	public JAXBElement<CCRCCMappings> createCCRCCMappings(CCRCCMappings value) {
		return new JAXBElement<CCRCCMappings>(_CCRCCMappings_QNAME, CCRCCMappings.class, null, value);
	}

	public DCGMapping createDCGMapping() {
		return new DCGMapping();
	}

	public DCGMappings createDCGMappings() {
		return new DCGMappings();
	}

	@XmlElementDecl(namespace = "http://www.dxcg.com/DCGMapping.xsd", name = "DCGMappings")
	public JAXBElement<DCGMappings> createDCGMappings(DCGMappings value) {
		return new JAXBElement<DCGMappings>(_DCGMappings_QNAME, DCGMappings.class, null, value);
	}

	public DiseaseFlag createDiseaseFlag() {
		return new DiseaseFlag();
	}

	public DiseaseFlagGroup createDiseaseFlagGroup() {
		return new DiseaseFlagGroup();
	}

	public DiseaseFlags createDiseaseFlags() {
		return new DiseaseFlags();
	}

	public DxGCCMapping createDxGCCMapping() {
		return new DxGCCMapping();
	}

	public DxGCCMappings createDxGCCMappings() {
		return new DxGCCMappings();
	}

	@XmlElementDecl(namespace = "http://www.dxcg.com/DxGCCMapping.xsd", name = "DxGCCMappings")
	public JAXBElement<DxGCCMappings> createDxGCCMappings(DxGCCMappings value) {
		return new JAXBElement<DxGCCMappings>(_DxGCCMappings_QNAME, DxGCCMappings.class, null, value);
	}

	public DxInteraction createDxInteraction() {
		return new DxInteraction();
	}

	@XmlElementDecl(namespace = "http://dxcg.com/DxInteractions.xsd", name = "DxInteraction")
	public JAXBElement<DxInteraction> createDxInteraction(DxInteraction value) {
		return new JAXBElement<DxInteraction>(_DxInteraction_QNAME, DxInteraction.class, null, value);
	}

	public Exclusions createExclusions() {
		return new Exclusions();
	}

	public GroupingClassifiers createGroupingClassifiers() {
		return new GroupingClassifiers();
	}

	public GroupingInformation createGroupingInformation() {
		return new GroupingInformation();
	}

	@XmlElementDecl(namespace = "http://www.dxcg.com/ModelHierarchy.xsd", name = "Hierarchies")
	public JAXBElement<Hierarchies> createHierarchies(Hierarchies value) {
		return new JAXBElement<Hierarchies>(_Hierarchies_QNAME, Hierarchies.class, null, value);
	}

	public HighRiskGroup createHighRiskGroup() {
		return new HighRiskGroup();
	}

	public HighRiskGroups createHighRiskGroups() {
		return new HighRiskGroups();
	}

	public Icd createIcd() {
		return new Icd();
	}

	public ICDDxGMappings createICDDxGMappings() {
		return new ICDDxGMappings();
	}

	@XmlElementDecl(namespace = "http://www.dxcg.com/ICDDxGMapping.xsd", name = "ICDDxGMappings")
	public JAXBElement<ICDDxGMappings> createICDDxGMappings(ICDDxGMappings value) {
		return new JAXBElement<ICDDxGMappings>(_ICDDxGMappings_QNAME, ICDDxGMappings.class, null, value);
	}

	/**
	 * Length is a nested static class of ICDDxGMappings. The method name joins the outer and inner
	 * class names so it does not collide with the NDCRxGMappings.Length factory below.
	 */
	public ICDDxGMappings.Length createICDDxGMappingsLength() {
		return new ICDDxGMappings.Length();
	}

	public Interaction createInteraction() {
		return new Interaction();
	}

	public InteractionGroup createInteractionGroup() {
		return new InteractionGroup();
	}

	public InteractionMapping createInteractionMapping() {
		return new InteractionMapping();
	}

	public InteractionMappings createInteractionMappings() {
		return new InteractionMappings();
	}

	public Interactions createInteractions() {
		return new Interactions();
	}

	@XmlElementDecl(namespace = "http://dxcg.com/Interactions.xsd", name = "Interactions")
	public JAXBElement<Interactions> createInteractions(Interactions value) {
		return new JAXBElement<Interactions>(_Interactions_QNAME, Interactions.class, null, value);
	}

	public Intercept createIntercept() {
		return new Intercept();
	}

	public InterceptGroup createInterceptGroup() {
		return new InterceptGroup();
	}

	public Knot createKnot() {
		return new Knot();
	}

	public Mapping createMapping() {
		return new Mapping();
	}

	public MappingGroup createMappingGroup() {
		return new MappingGroup();
	}

	public Mappings createMappings() {
		return new Mappings();
	}

	public MappingsInCCRCC createMappingsInCCRCC() {
		return new MappingsInCCRCC();
	}

	public MappingsInDxGCC createMappingsInDxGCC() {
		return new MappingsInDxGCC();
	}

	public MappingsInNDCRxg createMappingsInNDCRxg() {
		return new MappingsInNDCRxg();
	}

	public MappingsInRCCACC createMappingsInRCCACC() {
		return new MappingsInRCCACC();
	}

	/**
	 * Wraps a plain Integer, so a Max element with text 5 in this namespace yields a JAXBElement
	 * whose getValue() is 5 and whose declared type is Integer.class.
	 */
	@XmlElementDecl(namespace = "http://www.dxcg.com/Length.xsd", name = "Max")
	public JAXBElement<Integer> createMax(Integer value) {
		return new JAXBElement<Integer>(_Max_QNAME, Integer.class, null, value);
	}

	public Messages createMessages() {
		return new Messages();
	}

	/**
	 * The nested Message is created without any enclosing Messages instance, which works because
	 * the nested class is static.
	 */
	public Messages.Message createMessagesMessage() {
		return new Messages.Message();
	}

	/**
	 * Same shape as createMax. Because Min and Max differ only by local name, swapping the two
	 * QName constants would silently exchange the two values.
	 */
	@XmlElementDecl(namespace = "http://www.dxcg.com/Length.xsd", name = "Min")
	public JAXBElement<Integer> createMin(Integer value) {
		return new JAXBElement<Integer>(_Min_QNAME, Integer.class, null, value);
	}

	public Model createModel() {
		return new Model();
	}

	/**
	 * Model, ModelChains, AgeSexMappings and UnderlyingModel use the empty namespace, so they
	 * match only where the XML declares no default namespace over them.
	 */
	@XmlElementDecl(namespace = "", name = "Model")
	public JAXBElement<Model> createModel(Model value) {
		return new JAXBElement<Model>(_Model_QNAME, Model.class, null, value);
	}

	public ModelChain createModelChain() {
		return new ModelChain();
	}

	public ModelChains createModelChains() {
		return new ModelChains();
	}

	@XmlElementDecl(namespace = "", name = "ModelChains")
	public JAXBElement<ModelChains> createModelChains(ModelChains value) {
		return new JAXBElement<ModelChains>(_ModelChains_QNAME, ModelChains.class, null, value);
	}

	public ModelInteractions createModelInteractions() {
		return new ModelInteractions();
	}

	public ModelMappings createModelMappings() {
		return new ModelMappings();
	}

	/**
	 * Models, ModelSource and Models' sibling beans get no element declaration here, and their
	 * shown classes carry no XmlRootElement, so they are marshalled only nested inside a parent
	 * element.
	 */
	public Models createModels() {
		return new Models();
	}

	public ModelSource createModelSource() {
		return new ModelSource();
	}

	public ModelSources createModelSources() {
		return new ModelSources();
	}

	/**
	 * An element named ModelSources in this namespace unmarshals to a JAXBElement whose value is a
	 * ModelSources bean, whose ModelSource list in turn holds each entry's SourceID integers and
	 * ModelSourceType attribute.
	 */
	@XmlElementDecl(namespace = "http://www.dxcg.com/ValidModelSources.xsd", name = "ModelSources")
	public JAXBElement<ModelSources> createModelSources(ModelSources value) {
		return new JAXBElement<ModelSources>(_ModelSources_QNAME, ModelSources.class, null, value);
	}

	public NDCRxGMappings createNDCRxGMappings() {
		return new NDCRxGMappings();
	}

	@XmlElementDecl(namespace = "http://www.dxcg.com/NDCRxGMapping.xsd", name = "NDCRxGMappings")
	public JAXBElement<NDCRxGMappings> createNDCRxGMappings(NDCRxGMappings value) {
		return new JAXBElement<NDCRxGMappings>(_NDCRxGMappings_QNAME, NDCRxGMappings.class, null, value);
	}

	public NDCRxGMappings.Length createNDCRxGMappingsLength() {
		return new NDCRxGMappings.Length();
	}

	public PriorCost createPriorCost() {
		return new PriorCost();
	}

	public PriorCostGroup createPriorCostGroup() {
		return new PriorCostGroup();
	}

	public RCCACCMapping createRCCACCMapping() {
		return new RCCACCMapping();
	}

	public RCCACCMappings createRCCACCMappings() {
		return new RCCACCMappings();
	}

	@XmlElementDecl(namespace = "http://www.dxcg.com/RCCACCMapping.xsd", name = "RCCACCMappings")
	public JAXBElement<RCCACCMappings> createRCCACCMappings(RCCACCMappings value) {
		return new JAXBElement<RCCACCMappings>(_RCCACCMappings_QNAME, RCCACCMappings.class, null, value);
	}

	public RxH createRxH() {
		return new RxH();
	}

	public RxHierarchies createRxHierarchies() {
		return new RxHierarchies();
	}

	@XmlElementDecl(namespace = "http://dxcg.com/RxV4Hierarchies.xsd", name = "RxHierarchies")
	public JAXBElement<RxHierarchies> createRxHierarchies(RxHierarchies value) {
		return new JAXBElement<RxHierarchies>(_RxHierarchies_QNAME, RxHierarchies.class, null, value);
	}

	public Rxm createRxm() {
		return new Rxm();
	}

	public Splining createSplining() {
		return new Splining();
	}

	public SpliningCategories createSpliningCategories() {
		return new SpliningCategories();
	}

	public SpliningCategory createSpliningCategory() {
		return new SpliningCategory();
	}

	public SpliningGroup createSpliningGroup() {
		return new SpliningGroup();
	}

	public SubPipeline createSubPipeline() {
		return new SubPipeline();
	}

	public SubPipelines createSubPipelines() {
		return new SubPipelines();
	}

	public TermMapping createTermMapping() {
		return new TermMapping();
	}

	public TermMappings createTermMappings() {
		return new TermMappings();
	}

	public UnderlyingModel createUnderlyingModel() {
		return new UnderlyingModel();
	}

	public UnderlyingModels createUnderlyingModels() {
		return new UnderlyingModels();
	}

	/**
	 * The scope argument limits this declaration to UnderlyingModel children of UnderlyingModels.
	 * The method name joins scope and element name, and the resulting JAXBElement records
	 * UnderlyingModels.class as its scope instead of null.
	 */
	@XmlElementDecl(namespace = "", name = "UnderlyingModel", scope = UnderlyingModels.class)
	public JAXBElement<UnderlyingModel> createUnderlyingModelsUnderlyingModel(UnderlyingModel value) {
		return new JAXBElement<UnderlyingModel>(_UnderlyingModelsUnderlyingModel_QNAME, UnderlyingModel.class, UnderlyingModels.class, value);
	}

	public RxGARxMappings createRxGARxMappings() {
		return new RxGARxMappings();
	}

	public RxG createRxG() {
		return new RxG();
	}

	public MappingsInRxGARxG createMappingsInRxGARxG() {
		return new MappingsInRxGARxG();
	}

	/**
	 * Method order in this class has no effect, because JAXB finds declarations by annotation. New
	 * entries can go anywhere, as long as each QName matches its XmlElementDecl.
	 */
	@XmlElementDecl(namespace = "http://www.dxcg.com/RxGARxMapping.xsd", name = "RxGARxMappings")
	public JAXBElement<RxGARxMappings> createRxGARxMappings(RxGARxMappings value) {
		return new JAXBElement<RxGARxMappings>(_RxGARxMappings_QNAME, RxGARxMappings.class, null, value);
	}
	
	public ModelFileMapping createModelFileMapping() {
        return new ModelFileMapping();
    }
	
	/**
	 * ModelFile is nested inside ModelFileMapping and follows the same outer-plus-inner naming
	 * pattern as the Length factories.
	 */
	public ModelFileMapping.ModelFile createModelFileMappingModelFile() {
        return new ModelFileMapping.ModelFile();
    }
	
    public ModelFamilies createModelFamilies() {
        return new ModelFamilies();
    }

    /**
     * Returns one new ValidatedModel bean.
     */
    public ValidatedModel createValidatedModels() {
        return new ValidatedModel();
    }

    public ModelFamily createModelFamily() {
        return new ModelFamily();
    }

    /**
     * Pairs with the no-argument createModelFamilies above. Java overloading on the parameter lets
     * both share a name, and JAXB tells them apart because only this one carries XmlElementDecl.
     */
    @XmlElementDecl(namespace = "http://www.dxcg.com/ModelFamilies.xsd", name = "ModelFamilies")
    public JAXBElement<ModelFamilies> createModelFamilies(ModelFamilies value) {
        return new JAXBElement<ModelFamilies>(_ModelFamilies_QNAME, ModelFamilies.class, null, value);
    }

    /**
     * CustomOutputMapping is wrapped under its own namespace. As with every wrapper here, the
     * annotation's namespace and name repeat those in the matching QName constant declared at the
     * top.
     */
    @XmlElementDecl(namespace = "http://www.dxcg.com/CustomOutputMapping.xsd", name = "CustomOutputMapping")
    public JAXBElement<CustomOutputMapping> createCustomOutputMapping(CustomOutputMapping value) {
        return new JAXBElement<CustomOutputMapping>(_CustomOutputMapping_QNAME, CustomOutputMapping.class, null, value);
    }
}
