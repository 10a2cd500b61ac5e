package com.dormera.dxcg.domain.grouper;

import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGExceptionUtility;
import com.dormera.dxcg.exception.DxCGProcessorException;
import com.dormera.dxcg.exception.DxCGReportException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes control of the instantiation of XML lookup tables.  All lookup tables
 * are instantiated when a single instance of this class is instantiated for
 * the first time, but the models and related lookup tables are instantiated
 * based on specific ModelIDs.
 */
public class XmlObjectFactory {
    private static final Logger LOGGER = LoggerFactory.getLogger(XmlObjectFactory.class);

    /**
     * These are class-loader resource names relative to the classpath root, so they take no
     * leading slash.
     */
    private static final String AGE_SEX_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/AgeSexMappings.xml";
    private static final String AMBIGUOUS_ICD_MAPPINGS_FILE_PATH = "com/dormera/dxcg/domain/grouper/AmbiguousICDCodes.xml";
    private static final String ATC_TO_RXG_LOOKUP_TABLE_FILE_PATH = "com/dormera/dxcg/domain/grouper/ATCRxGV41Mapping.xml";
    public static final String CC_TO_RCC_LOOKUP_TABLE_FILE_PATH = "com/dormera/dxcg/domain/grouper/CCRCCMapping.xml";
    private static final String DCG_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/DCGMapping.xml";
    public static final String DXG_TO_CC_LOOKUP_TABLE_FILE_PATH = "com/dormera/dxcg/domain/grouper/DxGCCMapping.xml";
    private static final String DX_INTERACTIONS_FILE_PATH = "com/dormera/dxcg/domain/grouper/DxInteractions.xml";
    private static final String ERROR_MESSAGE_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/ErrorLookupTable.xml";
    private static final String HIERARCHIES_FILE_PATH = "com/dormera/dxcg/domain/grouper/ModelHierarchies.xml";
    private static final String ICD_9_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/USA-ICD9-Mapping.xml";
    private static final String ICD_10_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/USA-ICD10-Mapping.xml";
    private static final String ICD_10_WHO_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/ICD-10-WHO.xml";
    private static final String INFORMATION_MESSAGE_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/InformationLookupTable.xml";
    private static final String MODEL_CHAINS_FILE_PATH = "com/dormera/dxcg/domain/grouper/ModelChains.xml";
    private static final String MODEL_SOURCES_FILE_PATH = "com/dormera/dxcg/domain/grouper/ValidModelSources.xml";
    private static final String NDC_TO_RXG_LOOKUP_TABLE_FILE_PATH = "com/dormera/dxcg/domain/grouper/NDCRxGV41Mapping.xml";
    public static final String RCC_TO_ACC_LOOKUP_TABLE_FILE_PATH = "com/dormera/dxcg/domain/grouper/RCCACCMapping.xml";
    public static final String RX_HIERARCHIES_FILE_PATH = "com/dormera/dxcg/domain/grouper/RxV41Hierarchies.xml";
    private static final String RX_INTERACTIONS_FILE_PATH = "com/dormera/dxcg/domain/grouper/Interactions.xml";
    public static final String RXG_TO_ARXG_LOOKUP_TABLE_FILE_PATH = "com/dormera/dxcg/domain/grouper/RxGARxV41Mapping.xml";
    public static final String WARNING_MESSAGE_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/WarningLookupTable.xml";
    public static final String MODEL_FILE_MAPPING_PATH = "com/dormera/dxcg/domain/grouper/ModelFileMapping.xml";
    public static final String MODEL_FAMILY_MAPPING_PATH = "com/dormera/dxcg/domain/grouper/ModelFamilies.xml";
    public static final String REPORT_XSL_PATH = "com/dormera/dxcg/domain/grouper/Appendix.xsl";
    public static final String CUSTOM_OUTPUT_MAPPING_FILE_PATH = "com/dormera/dxcg/domain/grouper/CustomOutputMapping.xml";

    /**
     * 1026 marks a missing file and 1027 one that does not parse. Both codes are used for lookup
     * tables and for model files.
     */
    private static final int ERROR_CODE_1027 = 1027;
    private static final int ERROR_CODE_1026 = 1026;

    private static List<Exception> exceptions = new ArrayList<>();

    /**
     * Static fields are initialized in textual order, so the exceptions list above must stay
     * declared before this line. The constructor adds to that list while this instance is being
     * created, and if the list were declared below this line it would still be null at that point.
     */
    private static XmlObjectFactory instance = new XmlObjectFactory();
    /**
     * This field must keep no initializer. The constructor assigns it while the line above runs,
     * and an explicit "= null" here would run afterwards and discard the unmarshaller.
     */
    private static Unmarshaller jaxbUnmarshaller;

    /*JAXBElements for the XML lookup tables.  These JAXBElements are populated from the XML files when
     the single instance of this factory is created.*/
    private JAXBElement<AgeSexMappings> ageSexLookupTable;
    private JAXBElement<AmbiguousICDCodes> ambiguousIcdLookupTable;
    private JAXBElement<NDCRxGMappings> atcToRxgLookupTable;
    private JAXBElement<CCRCCMappings> ccToRccLookupTable;
    private JAXBElement<DCGMappings> dcgLookupTable;
    private JAXBElement<DxGCCMappings> dxgToCcLookupTable;
    private JAXBElement<DxInteraction> dxInteractionsLookupTable;
    private Messages errorLookupTable;
    private JAXBElement<Hierarchies> hierarchiesLookupTable;
    private Messages informationLookupTable;
    private JAXBElement<ICDDxGMappings> icd9LookupTable;
    private JAXBElement<ICDDxGMappings> icd10LookupTable;
    private JAXBElement<ICDDxGMappings> icd10WhoLookupTable;
    private JAXBElement<ModelChains> modelChainsLookupTable;
    private JAXBElement<ModelSources> modelSourceLookupTable;
    private JAXBElement<NDCRxGMappings> ndcToRxgLookupTable;
    private JAXBElement<RCCACCMappings> rccToAccLookupTable;
    private JAXBElement<RxHierarchies> rxHierarchyLookupTable;
    private JAXBElement<Interactions> rxInteractionsLookupTable;
    private JAXBElement<RxGARxMappings> rxgToArxgLookupTable;
    private Messages warningLookupTable;
    private ModelFileMapping modelFileLookupTable;
    private JAXBElement<ModelFamilies> modelFamilyLookupTable;
    private JAXBElement<CustomOutputMapping> customOutputMapping;

    /*These maps represent the same lookup tables as the above JAXBElements, translated to maps that are
     lazily populated on first use.*/
    private Map<String, List<Icd>> ambiguousIcdMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Each map is a synchronized wrapper. The lazy builders also lock on the map itself so that
     * the empty check and the fill happen as one step.
     */
    private Map<String, List<Rxm>> atcMap = Collections.synchronizedMap(new HashMap<>());
    private Map<String, List<Icd>> icd9Map = Collections.synchronizedMap(new HashMap<>());
    private Map<String, List<Icd>> icd10Map = Collections.synchronizedMap(new HashMap<>());
    private Map<String, List<Icd>> icd10WhoMap = Collections.synchronizedMap(new HashMap<>());
    private Map<String, List<Rxm>> ndcMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<Integer>> ccToRccMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<Integer>> dxgToCcMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, String> errorMessageMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<Integer>> hccYear1Map = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<Integer>> hccYear2Map = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<String>> hccInteractionTermMapping = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, String> informationMessageMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, HashModel> models = Collections.synchronizedMap(new HashMap<>());
    private Map<String, ModelSource> modelSourceMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<Integer>> rccToAccMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<Integer>> rxHccMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<Integer>> rxgToArxgMap = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, List<String>> hrxgInteractionTermMapping = Collections.synchronizedMap(new HashMap<>());
    private Map<Integer, String> warningMessageMap = Collections.synchronizedMap(new HashMap<>());
    
    /**
     * Per-model caches keyed by model ID, each filled from the parsed model the first time that ID
     * is requested.
     */
    private Map<Integer, Map<String, ABCAdjustment>> modelAbcAdjustmentMap =
            Collections.synchronizedMap(new HashMap<Integer, Map<String, ABCAdjustment>>());
    private Map<Integer, Map<String, Map<String, Mapping>>> modelHccModelComponentsMapping =
            Collections.synchronizedMap(new HashMap<Integer, Map<String, Map<String, Mapping>>>());
    private Map<Integer, Map<String, Map<String, InteractionMapping>>> modelInteractionModelComponentsMapping =
            Collections.synchronizedMap(new HashMap<Integer, Map<String, Map<String, InteractionMapping>>>());
    private Map<Integer, Map<String, Exclusions>> modelSpliningExclusionMap =
            Collections.synchronizedMap(new HashMap<Integer, Map<String, Exclusions>>());
    private Map<Integer, Map<String, Map<Integer, SpliningCategory>>> modelSpliningMappings = 
            Collections.synchronizedMap(new HashMap<Integer, Map<String, Map<Integer, SpliningCategory>>>());
    
    /**
     * A private constructor that populates all the JAXBElements referenced above.
     */
    private XmlObjectFactory() {
        InputStream ageSexMappingIS = getAndCheckInputStream(AGE_SEX_MAPPING_FILE_PATH);
        InputStream ambiguousIcdMappingIS = getAndCheckInputStream(AMBIGUOUS_ICD_MAPPINGS_FILE_PATH);
        InputStream atcToRxgLookupTableIS = getAndCheckInputStream(ATC_TO_RXG_LOOKUP_TABLE_FILE_PATH);
        InputStream ccToRccLookupTableIS = getAndCheckInputStream(CC_TO_RCC_LOOKUP_TABLE_FILE_PATH);
        InputStream dcgMappingIS = getAndCheckInputStream(DCG_MAPPING_FILE_PATH);
        InputStream dxgToCcLookupTableIS = getAndCheckInputStream(DXG_TO_CC_LOOKUP_TABLE_FILE_PATH);
        InputStream dxInteractionsIS = getAndCheckInputStream(DX_INTERACTIONS_FILE_PATH);
        InputStream errorMessageMappingIS = getAndCheckInputStream(ERROR_MESSAGE_MAPPING_FILE_PATH);
        InputStream hierarchiesIS = getAndCheckInputStream(HIERARCHIES_FILE_PATH);
        InputStream icd9MappingIS = getAndCheckInputStream(ICD_9_MAPPING_FILE_PATH);
        InputStream icd10MappingIS = getAndCheckInputStream(ICD_10_MAPPING_FILE_PATH);
        InputStream icd10WhoMappingIS = getAndCheckInputStream(ICD_10_WHO_MAPPING_FILE_PATH);
        InputStream informationMessageMappingIS = getAndCheckInputStream(INFORMATION_MESSAGE_MAPPING_FILE_PATH);
        InputStream modelChainsIS = getAndCheckInputStream(MODEL_CHAINS_FILE_PATH);
        InputStream modelSourceIS = getAndCheckInputStream(MODEL_SOURCES_FILE_PATH);
        InputStream ndcToRxgLookupTableIS = getAndCheckInputStream(NDC_TO_RXG_LOOKUP_TABLE_FILE_PATH);
        InputStream rccToAccLookupTableIS = getAndCheckInputStream(RCC_TO_ACC_LOOKUP_TABLE_FILE_PATH);
        InputStream rxHierarchyLookupTableIS = getAndCheckInputStream(RX_HIERARCHIES_FILE_PATH);
        InputStream rxInteractionsIS = getAndCheckInputStream(RX_INTERACTIONS_FILE_PATH);
        InputStream rxgToArxgLookupTableIS = getAndCheckInputStream(RXG_TO_ARXG_LOOKUP_TABLE_FILE_PATH);
        InputStream warningMessageMappingIS = getAndCheckInputStream(WARNING_MESSAGE_MAPPING_FILE_PATH);
        InputStream modelFileMappingMessageIS = getAndCheckInputStream(MODEL_FILE_MAPPING_PATH);
        InputStream modelFamilyMappingMessageIS = getAndCheckInputStream(MODEL_FAMILY_MAPPING_PATH);
        InputStream customOutputMappingIS = getAndCheckInputStream(CUSTOM_OUTPUT_MAPPING_FILE_PATH);

        // All streams are opened before the JAXB context is built. This way every missing file is
        // recorded in exceptions even when the context itself cannot be created.
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance("com.dormera.dxcg.domain.grouper");
            jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            // A missing or corrupt file leaves its table null and does not stop construction. The
            // getters that call getValue() on a table then throw NullPointerException, so
            // getExceptions() must be empty before the tables are relied on.
            ageSexLookupTable = (JAXBElement<AgeSexMappings>) parseAndCheckXML(ageSexMappingIS, AGE_SEX_MAPPING_FILE_PATH);
            ambiguousIcdLookupTable = (JAXBElement<AmbiguousICDCodes>) parseAndCheckXML(ambiguousIcdMappingIS, AMBIGUOUS_ICD_MAPPINGS_FILE_PATH);
            // The ATC table uses the same NDCRxGMappings type as the NDC table. Both are therefore
            // keyed by getRxMapInstance on the nd field.
            atcToRxgLookupTable = (JAXBElement<NDCRxGMappings>) parseAndCheckXML(atcToRxgLookupTableIS, ATC_TO_RXG_LOOKUP_TABLE_FILE_PATH);
            ccToRccLookupTable = (JAXBElement<CCRCCMappings>) parseAndCheckXML(ccToRccLookupTableIS, CC_TO_RCC_LOOKUP_TABLE_FILE_PATH);
            dcgLookupTable = (JAXBElement<DCGMappings>) parseAndCheckXML(dcgMappingIS, DCG_MAPPING_FILE_PATH);
            dxgToCcLookupTable = (JAXBElement<DxGCCMappings>) parseAndCheckXML(dxgToCcLookupTableIS, DXG_TO_CC_LOOKUP_TABLE_FILE_PATH);
            dxInteractionsLookupTable = (JAXBElement<DxInteraction>) parseAndCheckXML(dxInteractionsIS, DX_INTERACTIONS_FILE_PATH);
            // These casts need the root of these files to unmarshal to the bound class itself,
            // while the other files unmarshal to a JAXBElement wrapper. A mismatch throws
            // ClassCastException during class initialization, and that exception is not caught
            // here.
            errorLookupTable = (Messages) parseAndCheckXML(errorMessageMappingIS, ERROR_MESSAGE_MAPPING_FILE_PATH);
            hierarchiesLookupTable = (JAXBElement<Hierarchies>) parseAndCheckXML(hierarchiesIS, HIERARCHIES_FILE_PATH);
            icd9LookupTable = (JAXBElement<ICDDxGMappings>) parseAndCheckXML(icd9MappingIS, ICD_9_MAPPING_FILE_PATH);
            icd10LookupTable = (JAXBElement<ICDDxGMappings>) parseAndCheckXML(icd10MappingIS, ICD_10_MAPPING_FILE_PATH);
            icd10WhoLookupTable = (JAXBElement<ICDDxGMappings>) parseAndCheckXML(icd10WhoMappingIS, ICD_10_WHO_MAPPING_FILE_PATH);
            informationLookupTable = (Messages) parseAndCheckXML(informationMessageMappingIS, INFORMATION_MESSAGE_MAPPING_FILE_PATH);
            modelChainsLookupTable = (JAXBElement<ModelChains>) parseAndCheckXML(modelChainsIS, MODEL_CHAINS_FILE_PATH);
            modelSourceLookupTable = (JAXBElement<ModelSources>) parseAndCheckXML(modelSourceIS, MODEL_SOURCES_FILE_PATH);
            ndcToRxgLookupTable = (JAXBElement<NDCRxGMappings>) parseAndCheckXML(ndcToRxgLookupTableIS, NDC_TO_RXG_LOOKUP_TABLE_FILE_PATH);
            rccToAccLookupTable = (JAXBElement<RCCACCMappings>) parseAndCheckXML(rccToAccLookupTableIS, RCC_TO_ACC_LOOKUP_TABLE_FILE_PATH);
            rxHierarchyLookupTable = (JAXBElement<RxHierarchies>) parseAndCheckXML(rxHierarchyLookupTableIS, RX_HIERARCHIES_FILE_PATH);
            rxInteractionsLookupTable = (JAXBElement<Interactions>) parseAndCheckXML(rxInteractionsIS, RX_INTERACTIONS_FILE_PATH);
            rxgToArxgLookupTable = (JAXBElement<RxGARxMappings>) parseAndCheckXML(rxgToArxgLookupTableIS, RXG_TO_ARXG_LOOKUP_TABLE_FILE_PATH);
            warningLookupTable = (Messages) parseAndCheckXML(warningMessageMappingIS, WARNING_MESSAGE_MAPPING_FILE_PATH);
            modelFileLookupTable = (ModelFileMapping) parseAndCheckXML(modelFileMappingMessageIS, MODEL_FILE_MAPPING_PATH);
            modelFamilyLookupTable = (JAXBElement<ModelFamilies>) parseAndCheckXML(modelFamilyMappingMessageIS, MODEL_FAMILY_MAPPING_PATH);
            customOutputMapping = (JAXBElement<CustomOutputMapping>) parseAndCheckXML(customOutputMappingIS, CUSTOM_OUTPUT_MAPPING_FILE_PATH);
        } catch (JAXBException e) {
            // If the context cannot be built, the unmarshaller and every table stay null and only
            // config error 101 is added. Any missing-file errors recorded above stay in the list
            // ahead of it.
            LOGGER.error(e.getMessage());
            exceptions.add(new DxCGConfigException(101, "", true));
        }
    }

    /**
     * Unmarshal an XML file from an InputStream and record an exception if
     * the XML does not parse.
     * @param is the bytes to parse.
     * @param xmlName the name of the file the bytes came from for error messages.
     * @return the unmarshalled object, or null if the stream is missing or the XML does not parse.
     */
    private Object parseAndCheckXML(InputStream is, String xmlName) {
        // A null stream was already reported as missing by getAndCheckInputStream, so no second
        // error is recorded for it.
        if (is == null) {
            return null;
        }
        try (InputStream closedAfterParse = is) {
            // Only the constructor calls this, and it runs once during class initialization, so
            // the shared unmarshaller is not used concurrently here.
            return jaxbUnmarshaller.unmarshal(is);
        } catch (JAXBException | IOException e) {
            String errorMessage = DxCGExceptionUtility.formatMessage(ERROR_CODE_1027, 6, "Error: " + xmlName + " is corrupt. " +
                    "Please contact Acme Data Co. Customer Support.");
            exceptions.add(new Exception(errorMessage));
            return null;
        }
    }

    /**
     * Check if an input stream for an XML config file is present.
     * @param filePath the relative path where the file is located.
     * @return null if the file is missing.
     */
    private InputStream getAndCheckInputStream(String filePath) {
        InputStream is = getClass().getClassLoader().getResourceAsStream(filePath);
        if (is == null) {
            String errorMessage = DxCGExceptionUtility.formatMessage(ERROR_CODE_1026, 6, "Error: " + filePath + " is missing. " +
                    "Please contact Acme Data Co. Customer Support.");
            exceptions.add(new Exception(errorMessage));
        }
        return is;
    }

    /**
     * transform the output XML using XSLT to a more readable HTML format.
     * @param reportXml the path and filename for the XML the XSLT should be applied to.
     * @param reportHtml the path and filename for the resulting HTML file
     * @throws DxCGReportException if the report cannot be generated.
     */
    public void transformXml(String reportXml, String reportHtml) throws DxCGReportException {
        try {
            // A new TransformerFactory is created and the stylesheet is compiled on every call.
            TransformerFactory tFactory = TransformerFactory.newInstance();
            URL url = getClass().getClassLoader().getResource(REPORT_XSL_PATH);
            // Passing the stylesheet URL as a string sets it as the system ID. Relative references
            // inside the stylesheet then resolve against its own location.
            Transformer transformer = tFactory.newTransformer(new StreamSource(url.toString()));
            // The string is used as a system ID, so it is read as a URI or file path, not as XML
            // content.
            Source xmlDoc = new StreamSource(reportXml);
            // The output stream is closed even if the transform fails. A partly written HTML file
            // can still be left behind.
            try (OutputStream htmlOutStream = new FileOutputStream(reportHtml)) {
                StreamResult result = new StreamResult(htmlOutStream);
                transformer.transform(xmlDoc, result);
            }
        } catch (IOException | TransformerException ex) {
            // Both the input and output paths are reported with error 7102.
            throw new DxCGReportException(7102, reportXml, reportHtml, false);
        }
    }

    /**
     * Returns the problems encountered when instantiating the XmlObjectFactory.
     * @return any exceptions encountered when instantiating the XmlObjectFactory.
     */
    public static List<Exception> getExceptions() {
        // Returns the live static list, not a copy. In this class the list is added to only while
        // the single instance is built, and an empty list means every table loaded.
        return exceptions;
    }
    
    /**
     * Returns refernece to the single instance of this object.
     * @return a reference to the XmlObjectFactory
     */
    public static XmlObjectFactory getInstance() {
        // The instance is created eagerly during class initialization, so the JVM guarantees a
        // single instance without any locking here.
        return instance;
    }
    
    /**
     * JAXBElement reference to the age/sex mappings.
     * @return JAXBElement of the age/sex mappings.
     */
    public JAXBElement<AgeSexMappings> getAgeSexMappingsInstance() {
        return ageSexLookupTable;
    }
    
    /**
     * Get reference to the error lookup table messages.
     * @return error message table, or null if it could not be loaded
     */
    private Messages getErrorLookupTableInstance() {
        return errorLookupTable;
    }
    
    /**
     * Get reference to the warning lookup table messages.
     * @return warning message table, or null if it could not be loaded
     */
    private Messages getWarningLookupTableInstance() {
        return warningLookupTable;
    }
    
    /**
     * Get reference to the model file mappings.
     * @return model file mappings, or null if they could not be loaded
     */
    private ModelFileMapping getModelFileLookupTableInstance() {
        return modelFileLookupTable;
    }

    /**
     * Get reference to the Custom Output Mappings.
     * @return JAXBElement with a reference to the Custom Output Mappings.
     */
    public JAXBElement<CustomOutputMapping> getCustomOutputMappingInstance() {
        return customOutputMapping;
    }

    /**
     * Get reference to the information lookup table messages.
     * @return information message table, or null if it could not be loaded
     */
    private Messages getInformationLookupTableInstance() {
        return informationLookupTable;
    }
    
    /**
     * JAXBElement reference to the ICD-9 mapping lookup table.
     * @return JAXBElement with a reference to the ICD-9 mapping lookup table.
     */
    public JAXBElement<ICDDxGMappings> getIcd9LookupTableInstance() {
        return icd9LookupTable;
    }
    
    /**
     * JAXBElement reference to the ICD-10 mapping lookup table.
     * @return JAXBElement with a reference to the ICD-10 mapping lookup table.
     */
    public JAXBElement<ICDDxGMappings> getIcd10LookupTableInstance() {
        return icd10LookupTable;
    }
    
    /**
     * JAXBElement reference to the ICD-10-WHO mapping lookup table.
     * @return JAXBElement with a reference to the ICD-10-WHO mapping lookup table.
     */
    public JAXBElement<ICDDxGMappings> getIcd10WhoLookupTableInstance() {
        return icd10WhoLookupTable;
    }
    
    /**
     * JAXBElement reference to the ambiguous ICD mapping lookup table.
     * @return JAXBElement with a reference to the ambiguous ICD mapping lookup table.
     */
    private JAXBElement<AmbiguousICDCodes> getAmbiguousIcdLookupTableInstance() {
        return ambiguousIcdLookupTable;
    }
    
    /**
     * JAXBElement reference to the model source mapping lookup table.
     * @return JAXBElement with a reference to the model source mapping lookup table.
     */
    private JAXBElement<ModelSources> getModelSourceLookupTableInstance() {
        return modelSourceLookupTable;
    }

    /**
     * JAXBElement reference to the DCG mapping lookup table.
     * @return JAXBElement with a reference to the DCG mapping lookup table.
     */
    public JAXBElement<DCGMappings> getDcgLookupTableInstance() {
        return dcgLookupTable;
    }
    
    /**
     * JAXBElement reference to the DXCG interactions lookup table.
     * @return JAXBElement with a reference to the DXCG interactions lookup table.
     */
    public JAXBElement<DxInteraction> getDxInteractionsLookupTableInstance() {
        return dxInteractionsLookupTable;
    }
    
    /**
     * JAXBElement reference to the RXCG interactions lookup table.
     * @return JAXBElement with a reference to the RXCG interactions lookup table.
     */
    public JAXBElement<Interactions> getRxInteractionsLookupTableInstance() {
        return rxInteractionsLookupTable;
    }

    /**
     * Returns instance of ICD-9 mapping table as map where keys are upper-cased ICD codes.
     * @return a map of ICD codes to Icd objects. 
     */
    public Map<String, List<Icd>> getIcd9MapInstance() {
        // The map is built on first use. The field keeps the same object because getIcdMapInstance
        // returns the map it was given.
        icd9Map = getIcdMapInstance(getIcd9LookupTableInstance().getValue().getMappings(), icd9Map);
        return icd9Map;
    }
    
    /**
     * Returns instance of ICD-10 mapping table as map where keys are upper-cased ICD codes.
     * @return a map of ICD codes to Icd objects. 
     */
    public Map<String, List<Icd>> getIcd10MapInstance() {
        icd10Map = getIcdMapInstance(getIcd10LookupTableInstance().getValue().getMappings(), icd10Map);
        return icd10Map;
    }
    
    /**
     * Returns instance of ICD-10-WHO mapping table as map where keys are upper-cased ICD codes.
     * @return a map of ICD codes to Icd objects. 
     */
    public Map<String, List<Icd>> getIcd10WhoMapInstance() {
        icd10WhoMap = getIcdMapInstance(getIcd10WhoLookupTableInstance().getValue().getMappings(), icd10WhoMap);
        return icd10WhoMap;
    }
    
    /**
     * Get reference to the NDC to RXG mappings lookup table.
     * @return JAXBElement with a reference to the NDC to RXG mappings lookup table.
     */
    public JAXBElement<NDCRxGMappings> getNdcToRxgLookupTable() {
        return ndcToRxgLookupTable;
    }
    
    /**
     * Returns instance of NDC mapping table as map where keys are upper-cased NDC codes.
     * @return a map of NDC codes to Rxm objects.
     */
    public Map<String, List<Rxm>> getNdcMapInstance() {
        // Assumes the NDC table loaded. This getter reads the field directly rather than through
        // an instance getter.
        ndcMap = getRxMapInstance(ndcToRxgLookupTable.getValue().getMappings(), ndcMap);
        return ndcMap;
    }
    
    /**
     * Get reference to the ATC to RXG mappings lookup table.
     * @return JAXBElement with a reference to the ATC to RXG mappings lookup table.
     */
    public JAXBElement<NDCRxGMappings> getAtcToRxgLookupTable() {
        return atcToRxgLookupTable;
    }
    
    /**
     * Returns instance of ATC mapping table as map where keys are upper-cased ATC codes.
     * @return a map of ATC codes to Rxm objects.
     */
    public Map<String, List<Rxm>> getAtcMapInstance() {
        atcMap = getRxMapInstance(atcToRxgLookupTable.getValue().getMappings(), atcMap);
        return atcMap;
    }
    
    /**
     * Returns instance of ambiguous ICD mapping table as map where keys are upper-cased ICD codes.
     * @return a map of ambiguous ICD codes to Icd objects.
     */
    public Map<String, List<Icd>> getAmbiguousIcdMapInstance() {
        ambiguousIcdMap = getIcdMapInstance(getAmbiguousIcdLookupTableInstance().getValue().getMappings(), ambiguousIcdMap);
        return ambiguousIcdMap;
    }
    
    /**
     * Returns instance of a model source mapping table.
     * @return a map of model source types to their model source objects.
     */
    public Map<String, ModelSource> getModelSourceMapInstance() {
        modelSourceMap = getModelSourceMapInstance(getModelSourceLookupTableInstance().getValue(), modelSourceMap);
        return modelSourceMap;
    }
    
    /**
     * Returns instance of NDC or ATC mapping table as map where keys are upper-cased drug codes.
     * @param mappings the Mappings object with all the mappings to load into the map.
     * @param mapToPopulate the map to add the mappings to if it is still empty.
     * @return a map of drug codes to Rxm objects. 
     */
    private Map<String, List<Rxm>> getRxMapInstance(MappingsInNDCRxg mappings, Map<String, List<Rxm>> mapToPopulate ) {
        
        // Locking on the map being filled means concurrent first callers fill it only once. If the
        // source table has no rows, the map stays empty and the scan is repeated on every call.
        synchronized (mapToPopulate) {
            if (mapToPopulate.isEmpty()) {
                for(Rxm rxm : mappings.getRxm()) {
                    // Keys are upper-cased, so lookups must upper-case the code as well. Codes
                    // that repeat, or differ only in case, share one list in file order.
                    String key = rxm.getNd().toUpperCase();
                    if (!mapToPopulate.containsKey(key)) {
                        List<Rxm> rxms = new ArrayList<>();
                        mapToPopulate.put(key, rxms);
                    }
                    mapToPopulate.get(key).add(rxm);
                }       
            }
        }
        return mapToPopulate;
    }
    
    /**
     * Returns instance of ICD mapping table as map where keys are upper-cased ICD codes.
     * @param mappings the Mappings object with all the mappings to load into the map.
     * @param mapToPopulate the map to add the mappings to.
     * @return a map of ICD codes to Icd objects.
     */
    private Map<String, List<Icd>> getIcdMapInstance(Mappings mappings, Map<String, List<Icd>> mapToPopulate ) {
        synchronized (mapToPopulate) {        
            if (mapToPopulate.size() == 0) {
                for(Icd icd : mappings.getIcd()) {
                    // Same keying as the drug map. Repeated or case-variant ICD codes share one
                    // list, in file order.
                    String key = icd.ic.toUpperCase();
                    if (!mapToPopulate.containsKey(key)) {
                        List<Icd> icds = new ArrayList<>();
                        mapToPopulate.put(key, icds);
                    }
                    mapToPopulate.get(key).add(icd);
                }       
            }
        }
        return mapToPopulate;
    }

    /**
     * Returns instance of model source mapping table as map where keys are upper-cased model source types.
     * @param mappings the Mappings object with all the mappings to load into the map.
     * @param mapToPopulate the map to add the mappings to.
     * @return a map of model types to model source objects.
     */
    private Map<String, ModelSource> getModelSourceMapInstance(ModelSources mappings, Map<String, ModelSource> mapToPopulate) {
        synchronized(mapToPopulate){
            if (mapToPopulate.size() == 0) {
                for(ModelSource modelSource : mappings.getModelSource()) {
                    // A later entry whose upper-cased type matches an earlier one replaces it.
                    mapToPopulate.put(modelSource.modelSourceType.toUpperCase(), modelSource);
                }
            }
        }
        return mapToPopulate;
    }
    
    /**
     * Get reference to the the object representation of the model XML referenced by modelId.  
     * This is the only lookup table instance not created in the constructor.
     * @param modelId the ID of the model being used.
     * @return the requested model object.
     * @throws DxCGProcessorException if model cannot be found or parsed.
     */
    public HashModel getModel(int modelId) throws DxCGProcessorException  {
        // Parsing runs while this lock is held, so a second caller for any model waits instead of
        // building a duplicate copy. A failure caches nothing, so a missing or corrupt model is
        // looked up again and the exception is thrown again on every call.
        synchronized(models) {
            if (models.get(modelId) != null) { // already created model so use existing copy
                return models.get(modelId);
            }
            
            // if no existing copy, create model from file
            InputStream modelIS = getClass().getClassLoader().getResourceAsStream("com/dormera/dxcg/domain/grouper/Model" + modelId + ".xml");
            if (modelIS == null) {
                throw new DxCGProcessorException(new DxCGConfigException(ERROR_CODE_1026, "Model" + modelId + ".xml", true));
            }

            try (InputStream closedAfterParse = modelIS) {
                // JAXB unmarshallers are not thread-safe. After construction this shared one is
                // used only here, under the models lock, so all model parsing is serialized.
                HashModel newModel = new HashModel(((JAXBElement<Model>)jaxbUnmarshaller.unmarshal(modelIS)).getValue());
                models.put(modelId, newModel); 
                return newModel;
            } catch (JAXBException | IOException e) {
                throw new DxCGProcessorException(new DxCGConfigException(ERROR_CODE_1027, "Model" + modelId + ".xml", true));
            }    
        }
    }

    /**
     * Gets the reference to the model chains XML lookup table.
     * @return the model chains object.
     */
    public JAXBElement<ModelChains> getModelChainsInstance() {
        return modelChainsLookupTable;
    }
    
    /**
     * Return an initialized DxG to CC map based on the DxGCC mapping
     * lookup table.
     * 
     * @return the initialized map.
     */
    public Map<Integer, List<Integer>> getDxgToCcMapInstance() {
        dxgToCcMap = createMapInstance(dxgToCcMap, dxgToCcLookupTable.getValue().getMappings().getDxGCCMapping());
        return dxgToCcMap;
    }
    
    /** 
     Return an initialized CC to RCC map based on the CCRCC mapping
     lookup table.
     
     @return the initialized map.
     */
    public Map<Integer, List<Integer>> getCcToRccMapInstance() {
        ccToRccMap = createMapInstance(ccToRccMap, ccToRccLookupTable.getValue().getMappings().getCCRCCMapping());
        return ccToRccMap;
    }
    
    /** 
    Return an initialized RCC to ACC map based on the RCCACC mapping
    lookup table.
    
    @return the initialized map.
    */
   public Map<Integer, List<Integer>> getRccToAccMapInstance() {
       rccToAccMap = createMapInstance(rccToAccMap, rccToAccLookupTable.getValue().getMappings().getRCCACCMapping());
       return rccToAccMap;
   }
   
    /** 
    Return an initialized RxG to ARxG map based on the RxGARx mapping
    lookup table.
    
    @return the initialized map.
    */
   public Map<Integer, List<Integer>> getRxgToArxgMapInstance() {
       rxgToArxgMap = createMapInstance(rxgToArxgMap, rxgToArxgLookupTable.getValue().getMappings());
       return rxgToArxgMap;
   }
   
   /**
    * Create an initialized map used to calculate one classification from another
    * based on a lookup table implemented in a list of objects.
    * 
    * @param classificationMap the map to initialize.
    * @param lookUpTableList the list of objects to initialize the map with.
    * @return return an initialized map based on mapping objects representing the key and value of the initialized map.
    */
   private Map<Integer, List<Integer>> createMapInstance(Map<Integer, List<Integer>> classificationMap,
           List<?> lookUpTableList) {
            
        // Every element of the list must be one of the four types tested below for a key and value
        // to be read from it.
        int mappingKey = 0, mappingValue = 0;
        synchronized (classificationMap) {
           if (classificationMap.size() == 0) {    
               for (Object mapping : lookUpTableList){
                   // Each mapping type supplies its own key and value fields. For example, a
                   // CCRCCMapping with CC 5 and RCC 7 adds 7 to the list under key 5.
                   if (mapping instanceof CCRCCMapping){
                       CCRCCMapping ccrccMapping = (CCRCCMapping) mapping;
                       mappingKey = ccrccMapping.getCC();
                       mappingValue = ccrccMapping.getRCC();
                   } else if (mapping instanceof RCCACCMapping) {
                       RCCACCMapping rccaccMapping = (RCCACCMapping) mapping;
                       mappingKey = rccaccMapping.getRCC();
                       mappingValue = rccaccMapping.getACC();
                   } else if (mapping instanceof DxGCCMapping){
                       DxGCCMapping dxgccMapping = (DxGCCMapping) mapping;
                       mappingKey = dxgccMapping.getDxG();
                       mappingValue = dxgccMapping.getCC();
                   } else if (mapping instanceof MappingsInRxGARxG) {
                       // One RxGARxG element holds many RxG rows, and each row adds its
                       // ID-to-ARxID pair here.
                       for (RxG rxg : ((MappingsInRxGARxG) mapping).getRxG()){
                           mappingKey = rxg.getID();
                           mappingValue = rxg.getARxID();
                           if (classificationMap.containsKey(mappingKey)){
                               classificationMap.get(mappingKey).add(mappingValue);
                           } else {
                               ArrayList<Integer> listOfValues = new ArrayList<Integer>();
                               listOfValues.add(mappingValue);
                               classificationMap.put(mappingKey, listOfValues);
                           }
                       }
                   }
                   
                   // The RxG case inserts its own pairs inside its loop, so it is skipped here.
                   // Without this check the last RxG pair of each element would be added a second
                   // time.
                   if (! (mapping instanceof MappingsInRxGARxG)) {
                       // A repeated key collects its values in list order. A repeated pair adds
                       // the same value twice.
                       if (classificationMap.containsKey(mappingKey)){
                           classificationMap.get(mappingKey).add(mappingValue);
                       } else {
                           ArrayList<Integer> listOfValues = new ArrayList<>();
                           listOfValues.add(mappingValue);
                           classificationMap.put(mappingKey, listOfValues);
                       }
                   }
               }
           }
        }
        return classificationMap;
    }
    
    /**
     * Gets and initializes the map with the first year of HCC's as keys, relation of hierarchy as values. 
     * @return a map of superior HCCs to lists of inferior HCCs.
     */
    public Map<Integer, List<Integer>> getHccYear1Map() {
        synchronized(hccYear1Map){
            if (hccYear1Map.size() == 0) {
                // getMapForHierarchy fills the given map in place and returns it, so the field is
                // unchanged. If no hierarchy has the name, the map stays empty and the search
                // repeats on every call.
                hccYear1Map = getMapForHierarchy(hccYear1Map, "HCCSV7Year1");
            }
        }
        return hccYear1Map;
    }
    
    /**
     * Gets and initializes the map with the second year of HCC's as keys, relation of hierarchy as values. 
     * @return a map of superior HCCs to lists of inferior HCCs.
     */
    public Map<Integer, List<Integer>> getHccYear2Map() {
        synchronized(hccYear2Map){
            if (hccYear2Map.size() == 0) {
                hccYear2Map = getMapForHierarchy(hccYear2Map, "HCCSV7Year2");
            }
        }
        return hccYear2Map;
    }
    
    /**
     * Gets and initializes the map with each superior RxG as keys, inferior RxG as values. 
     * @return a map of superior RxGs to lists of inferior RxGs.
     */
    public Map<Integer, List<Integer>> getRxHccMap(){
        synchronized (rxHccMap) {
            if (rxHccMap.size() == 0) {
                for (RxH rxH : rxHierarchyLookupTable.getValue().getRxH()) {
                    // Each superior RxG collects all of its inferiors in file order, and repeated
                    // pairs are kept.
                    if (!rxHccMap.containsKey(rxH.getSuperiorRxG())) {
                        rxHccMap.put(rxH.getSuperiorRxG(), new ArrayList<Integer>());
                    }
                    rxHccMap.get(rxH.getSuperiorRxG()).add(rxH.getInferiorRxG());
                }
            }
        }
        return rxHccMap;
    }
    
    /**
     * Gets and initializes the map with the correct year of HCC's as keys, relation of hierarchy as values. 
     * @param hierarchyMap map of superior to inferior HCCs.
     * @param hierarchyName the name of the hierarchy to gather data for.
     * @return a map of superior HCCs to lists of inferior HCCs.
     */
    private Map<Integer, List<Integer>> getMapForHierarchy(Map<Integer, List<Integer>> hierarchyMap, String hierarchyName) {
        // Called only while the caller holds the lock on hierarchyMap.
        for (Hierarchy hierarchy : hierarchiesLookupTable.getValue().getHierarchy()) {
            if (!hierarchy.getName().equals(hierarchyName)){      // skip the wrong hierarchies
                continue;
            }
            
            for (Node node : hierarchy.getNodes().getNode()) {
                ArrayList<Integer> children = new ArrayList<Integer>();
                for (Node child : node.getChildren().getNode()){
                        children.add(child.getHCC());
                }
                
                // A node listed twice keeps only its last child list. A node with an empty
                // children element maps to an empty list.
                hierarchyMap.put(node.getHCC(), children);
            }
            // Only the first hierarchy with the requested name is read.
            break;
        }
        return hierarchyMap;    }

    /**
     * Retrieves the interaction component mappings from the <Interactions>
     *  and constructs and returns the map.
     * @param modelId the ID of the model to get the interaction component mappings for.
     * @return map of IDs to interaction mappings from a model.
     * @throws DxCGProcessorException if interaction mapping cannot be created.
     */
    public Map<String, Map<String, InteractionMapping>> getInteractionComponentsMappingMap(int modelId) throws DxCGProcessorException {
        // The lock order is always this map first, then the models lock inside getModel. New code
        // that takes both locks must keep that order.
        synchronized (modelInteractionModelComponentsMapping) {
            // If getModel throws, nothing is cached and the next call tries again.
            if (!modelInteractionModelComponentsMapping.containsKey(modelId)) {
                Map<String, Map<String, InteractionMapping>> interactionModelComponentsMapping = new HashMap<String, Map<String, InteractionMapping>>();
                for (Interaction interaction : getModel(modelId).getModel().getInteractions().getInteraction()) {
                    Map<String, InteractionMapping> interactionComponentMapping = new HashMap<String, InteractionMapping>();
                    for (InteractionMapping interactionMapping : interaction.getInteractionMappings().getInteractionMapping()) {
                        // Interaction names and mapping IDs are upper-cased, so lookups must be as
                        // well. A repeated key keeps its last entry.
                        interactionComponentMapping.put(interactionMapping.getID().toUpperCase(), interactionMapping);
                    }
                    interactionModelComponentsMapping.put(interaction.getName().toUpperCase(), interactionComponentMapping);
                }
                modelInteractionModelComponentsMapping.put(modelId, interactionModelComponentsMapping);
            }
            
        }
        
        // Returns the inner map itself, which every caller for this model shares.
        return modelInteractionModelComponentsMapping.get(modelId);
    }
    
    /**
     * Method to get the MappingGroup data from the given model file.
     * @param modelId the ID of the model to get mapping groups for.
     * @return the map of mapping groups and related values.
     * @throws DxCGProcessorException if map cannot be created.
     */
    public Map<String, Map<String, Mapping>> getModelMappingGroupMap(int modelId) throws DxCGProcessorException {
        synchronized (modelHccModelComponentsMapping) {
            if (modelHccModelComponentsMapping.get(modelId) == null) {
                Map<String, Map<String, Mapping>> hccModelComponentsMapping = new HashMap<String, Map<String, Mapping>>();
                for (MappingGroup mappingGroup : getModel(modelId).getModel().getModelMappings().getMappingGroup()) {
                    Map<String, Mapping> hccModelComponentMapping = new HashMap<String, Mapping>();
                    for (Mapping mapping : mappingGroup.getMapping()) {
                        // Mapping keys and group names are upper-cased. A repeated key within a
                        // group keeps the last mapping.
                        hccModelComponentMapping.put(mapping.getIdKey().toUpperCase(), mapping);
                    }
                    hccModelComponentsMapping.put(mappingGroup.getName().toUpperCase(), hccModelComponentMapping);
                }
                modelHccModelComponentsMapping.put(modelId, hccModelComponentsMapping);
            }
        }
        
        return modelHccModelComponentsMapping.get(modelId);
    }

    /**
     * Method to get the splining mappings map for a particular model.
     * @param modelId the ID of the model to get mappings for
     * @return splining mapping data
     * @throws DxCGProcessorException if splining mappings map cannot be created.
     */
    public Map<String, Map<Integer, SpliningCategory>> getSpliningMappingsMap(int modelId)
            throws DxCGProcessorException{
        synchronized (modelSpliningMappings) {
            if (!modelSpliningMappings.containsKey(modelId)) {
                Map<String, Map<Integer, SpliningCategory>> spliningMappings =
                        new HashMap<String, Map<Integer, SpliningCategory>>();
                for (SpliningGroup spliningGroup : getModel(modelId).getModel().getSplining().getSpliningGroup()) {
                    Map<Integer, SpliningCategory> spliningMapping = new HashMap<Integer, SpliningCategory>();
                    // Only the first SpliningCategories element of each group is read, and every
                    // group must have at least one.
                    for (SpliningCategory spliningCategory : spliningGroup.getSpliningCategories().get(0).getSpliningCategory()) {
                        spliningMapping.put(spliningCategory.getID(), spliningCategory);
                    }
                    // Group names are upper-cased. A repeated category ID keeps the last category.
                    spliningMappings.put(spliningGroup.getName().toUpperCase(), spliningMapping);
                }
                modelSpliningMappings.put(modelId, spliningMappings);
            }
        }
        return modelSpliningMappings.get(modelId);
    }

    /**
     * Method to get the ABCAdjustment data from the given model file.
     * @param modelId the ID of the model to get adjustments for.
     * @return the map of abc adjustments for the model.
     * @throws DxCGProcessorException if ABC adjustment map cannot be created.
     */
    public Map<String, ABCAdjustment> getAbcAdjustmentMap(int modelId) throws DxCGProcessorException {
        synchronized (modelAbcAdjustmentMap) {
            if (!modelAbcAdjustmentMap.containsKey(modelId)) {
                Map<String, ABCAdjustment> abcAdjustmentMap = new HashMap<String, ABCAdjustment>();
                for (ABCAdjustment abcAdjustment : getModel(modelId).getModel().getABCAdjustments().getABCAdjustment()) {
                    // Adjustment names are upper-cased, and a repeated name keeps the last
                    // adjustment.
                    abcAdjustmentMap.put(abcAdjustment.getName().toUpperCase(), abcAdjustment);
                }
                modelAbcAdjustmentMap.put(modelId, abcAdjustmentMap);
            }
        }
        return modelAbcAdjustmentMap.get(modelId);
    }
    
    /**
     * @param modelId the ID of the model to get exclusions for.
     * @return map of splining exclusions in a model.
     * @throws DxCGProcessorException if the exclusion map cannot be initialized.
     */
    public Map<String, Exclusions> getSpliningExclusionMap(int modelId) throws DxCGProcessorException {
        synchronized (modelSpliningExclusionMap) {
            if (!modelSpliningExclusionMap.containsKey(modelId)) {
                Map<String, Exclusions> spliningExclusionMap = new HashMap<String, Exclusions>();
                for (SpliningGroup spliningGroup : getModel(modelId).getModel().getSplining().getSpliningGroup()) {
                    // The exclusions are stored as getExclusions returns them, keyed by the
                    // upper-cased group name.
                    spliningExclusionMap.put(spliningGroup.getName().toUpperCase(), spliningGroup.getExclusions());
                }
                modelSpliningExclusionMap.put(modelId, spliningExclusionMap);
            }
        }   
        return modelSpliningExclusionMap.get(modelId);
    }
    
    /**
     * Method to get the map of message codes to messages for the given message type.
     * @param messageType enum value used to determine the appropriate message table to use.
     * @return the map of messages.
     */
    public Map<Integer, String> getMessageMap(MessageType messageType) {
        switch (messageType) {
            case ERROR:
                synchronized (errorMessageMap) {
                    // The map is built once from the error table. A code that repeats keeps its
                    // last message.
                    if (errorMessageMap.size()==0){
                        errorMessageMap = getMessageMap(getErrorLookupTableInstance().getMessage());
                    }
                }
                return errorMessageMap;
            case INFO:
                synchronized (informationMessageMap) {
                    if (informationMessageMap.size()==0){
                        informationMessageMap = getMessageMap(getInformationLookupTableInstance().getMessage());
                    }
                }
                return informationMessageMap;
            case WARN:
                synchronized (warningMessageMap) {
                    if (warningMessageMap.size()==0){
                        warningMessageMap = getMessageMap(getWarningLookupTableInstance().getMessage());
                    }
                }
                return warningMessageMap;
        }
        
        // Reached only for a MessageType constant without a case above. All three current
        // constants have one.
        return null;
    }
    
    /**
     * Method to build a map of message codes to messages.
     * @param messages list of possible messages.
     * @return the map of messages.
     */
    private Map<Integer, String> getMessageMap(List<Messages.Message> messages) {
        Map<Integer, String> messageMap = new HashMap<Integer, String>();
        for (Messages.Message message : messages){
            // A code that repeats overwrites the earlier message.
            messageMap.put(message.getCode(), message.getMessage());
        }
        return messageMap;
    }

    /**
     * Builds the HCC interaction term map from the given term mappings
     * and returns the map.
     * @param termMappings the terms to map.
     * @return the interaction term map.
     */
    public Map<Integer, List<String>> getHccInteractionTermMapping(List<TermMapping> termMappings) {
        // hccInteractionTermMapping is filled only from the term list given on the first call.
        return getInteractionsTermMap(hccInteractionTermMapping, termMappings);
        
    }
    
    /**
     * Builds the HRxG interaction term map from the given term mappings
     * and returns the map.
     * @param termMappings the terms to map.
     * @return map of terms between HRxGs.
     */
    public Map<Integer, List<String>> getHrxgInteractionTermMapping(List<TermMapping> termMappings) {
        // hrxgInteractionTermMapping is filled only from the term list given on the first call.
        return getInteractionsTermMap(hrxgInteractionTermMapping, termMappings);
         
    }
    
    /**
     * Retrieves the map between HCCs or Rx HCCs and their term mappings, populating it if it is empty.
     * HCC lists are comma separated and may contain ranges such as "10-12".
     * @param interactionTermMapping map to update.
     * @param termMappings the terms to map.
     * @return the interaction term mappings.
     */
    public Map<Integer, List<String>> getInteractionsTermMap(Map<Integer, List<String>> interactionTermMapping,
            List<TermMapping> termMappings) {
        // The map is filled only by the first call that finds it empty. Later calls return that
        // result and ignore their termMappings argument, so each map must always be built from the
        // same term list.
        synchronized (interactionTermMapping) { 
            if (interactionTermMapping.size() == 0) {
                // Matches a trimmed range part such as "10-12" or "10 - 12". Bounds are inclusive,
                // so "10-12" adds the term under 10, 11 and 12, while "12-10" adds nothing. A part
                // with an empty side, such as "10-" or "-12", still matches, and the parsing below
                // then throws.
                Pattern pattern = Pattern.compile("^[0-9]* *?- *?[0-9]*$");
                for (TermMapping termMapping : termMappings) {
                    String[] listParts = termMapping.getHCC().split(",");
                    for (String listPart : listParts) {
                        Matcher matcher = pattern.matcher(listPart.trim());
                        if (matcher.find()) {
                            String[] rangeParts = listPart.split("-");
                            for (int i = Integer.parseInt(rangeParts[0].trim()); i <= Integer.parseInt(rangeParts[1].trim()); i++) {
                                if (!interactionTermMapping.containsKey(i)) {
                                    List<String> terms = new ArrayList<String>();
                                    interactionTermMapping.put(i, terms);
                                }
                                // A term listed twice for the same number appears twice in that
                                // number's list.
                                interactionTermMapping.get(i).add(termMapping.getTerm());
                            }
                        } else {									
                            // A single number such as "5" adds the term under 5. An empty part, as
                            // in "5,,6", or any text that is neither a number nor a range throws
                            // NumberFormatException.
                            if (!interactionTermMapping.containsKey(Integer.parseInt(listPart.trim()))) {
                                List<String> terms = new ArrayList<String>();
                                interactionTermMapping.put(Integer.parseInt(listPart.trim()), terms);
                            }
                            interactionTermMapping.get(Integer.parseInt(listPart.trim())).add(termMapping.getTerm());
                        }
                    }
                }  
            }
        }
        
        return interactionTermMapping;
    }

    /**
     * Based on the model ID find and return the model file properties for the passed in model.  If no model
     * is associated with an ID the returned object will have empty properties.
     * @param modelId the ID of the model to look up.
     * @return the model file properties for the model.
     */
    public ModelFileMapping.ModelFile getModelFile(int modelId) {
        // Assumes the model file mapping loaded. If that table is missing, this line throws
        // NullPointerException.
        List<ModelFileMapping.ModelFile> modelFiles = getModelFileLookupTableInstance().getModelFile();
        for (ModelFileMapping.ModelFile modelFile : modelFiles) {
            if (modelFile.getId() == modelId){
                return modelFile;
            }
        }
        // Never returns null. An unknown ID yields a new, empty ModelFile, and when several
        // entries share an ID the first one wins.
        return new ModelFileMapping.ModelFile();
    }

    /**
     * Pass in a model ID and return true if the model has a validated model family associated with it.
     * @param modelId the ID of the model to look up.
     * @return true if a model family contains the model.
     */
    public boolean hasModelFamily(int modelId) {
        // Scans every family on each call. An ID found in any family counts.
        ModelFamilies modelFamilies = modelFamilyLookupTable.getValue();
        for (ModelFamily modelFamily : modelFamilies.getModelFamily()) {
            for (ValidatedModel validatedModel : modelFamily.getModel()) {
                if (validatedModel.getModelID() == modelId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The message type is used to lookup the appropriate message table when appending messages.
     */
    public static enum MessageType {
        ERROR, WARN, INFO
    };
}
