/*
 * Reads a properties configuration, from the classpath or the file system, and turns each
 * recognised key into settings on an IConfig. Every problem is collected as an exception in one
 * shared list instead of stopping at the first one. parseProperties loads the file and upper-cases
 * all keys. populateConfigFromPropertiesFile sends each key to a parser by enum name or by a name
 * pattern, then runs the checks that need several keys together, such as the end date and the
 * custom output layout. validateConfig then checks required keys, the member id width, duplicate
 * file paths and multi-model combinations; the three calls are meant to run in this order on one
 * instance, because later steps read config values and parser state set by earlier ones. Model
 * facts such as population group, outcome and purpose come from XmlObjectFactory lookups by model
 * id, and a missing configuration file is thrown at once as a DxCGProcessorException.
 */
package com.dormera.dxcg.domain.config;

import com.dormera.dxcg.domain.config.IConfigOptions.DateFormat;
import com.dormera.dxcg.domain.config.IConfigOptions.ExpenditureLocation;
import com.dormera.dxcg.domain.config.IConfigOptions.IcdModification;
import com.dormera.dxcg.domain.config.IConfigOptions.IdFormat;
import com.dormera.dxcg.domain.config.IConfigOptions.IntermediateVariablesContent;
import com.dormera.dxcg.domain.config.IConfigOptions.InvalidDiagCriteria;
import com.dormera.dxcg.domain.config.IConfigOptions.OutputContent;
import com.dormera.dxcg.domain.config.IConfigOptions.OutputType;
import com.dormera.dxcg.domain.config.IConfigOptions.RxClassification;
import com.dormera.dxcg.domain.grouper.CustomOutputMapping;
import com.dormera.dxcg.domain.grouper.CustomOutputParameter;
import com.dormera.dxcg.domain.grouper.InputData;
import com.dormera.dxcg.domain.grouper.ModelFileMapping;
import com.dormera.dxcg.domain.grouper.Outcome;
import com.dormera.dxcg.domain.grouper.PopGroup;
import com.dormera.dxcg.domain.grouper.Purpose;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGExceptionUtility;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.EnumUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class parses and validates the configuration options and other setup
 * options from a <code>Properties</code> object.
 */
public class ConfigParser {
    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigParser.class);
    /**
     * Value of OPT_PERSLIMIT that, compared case-insensitively, leaves the person limit unset
     * instead of being parsed as a number.
     */
    private static final String PERS_LIMIT_MAX = "MAX";
    /**
     * Largest allowed width of the PERS_ID range; validatePersId records error 1012 above it, so a
     * width of 50 passes and 51 fails.
     */
    private static final int PERS_ID_MAX_WIDTH = 50;
    /**
     * Keys that become required only when FILE_RXIN is present; validateRequiredFields reports
     * each missing one with error 617.
     */
    private List<ConfigFieldKey> requiredConfigKeysWithFileRxin = new ArrayList<>();
    /**
     * Keys required in addition when FILE_RXIN is present and a selected model reads
     * InputData.RX_DAYS.
     */
    private List<ConfigFieldKey> requiredConfigKeysForRxDaysModel = new ArrayList<>();
    /**
     * Population groups treated as Medicaid, shared by all instances and filled once in the static
     * block; validateMultiModelCombination lets any of these groups be combined with each other.
     */
    private static List<PopGroup> medicaidPopGroups = new ArrayList<>();
    /**
     * Outcomes that make a model a likelihood model in isLikelihoodModel; such models need
     * DIAG_SURGICAL and may not use OUT_PREDAG_ columns.
     */
    private static List<Outcome> lohOutcomeList =  new ArrayList<>();
    /**
     * Raw OPT_ENDDATE text captured during the key loop and converted only after it, once
     * OPT_DATEFORMAT has been applied whatever the key order.
     */
    private String optEndDateText = "";
    /**
     * Keys every configuration must contain, checked by validateRequiredFields.
     */
    private List<ConfigFieldKey> requiredConfigKeys = new ArrayList<>();
    /**
     * Every problem found by any method of this instance is appended here and never cleared, so
     * one instance collects the errors of a whole parse and validate run; getValidationExceptions
     * hands out this same list.
     */
    private List<Exception> validationExceptions = new ArrayList<>();
    /**
     * Every single output column already claimed by a custom output field, one Integer per
     * position: a range with begin 10 and end 14 adds 10, 11, 12, 13 and 14. New ranges are
     * checked against this list for overlap, and an empty list after the key loop means no custom
     * column was accepted.
     */
    private List<Integer> customOutRanges = new ArrayList<>();
    /**
     * Field names of the per-model output columns; a field listed here is stored in the
     * multi-model output ranges under its full property name, such as OUT_PREDID_ followed by a
     * model id.
     */
    private static List<String> multiModelParametersList = new ArrayList<>();
    static {
        // Fills the shared lookup lists once, when the class is loaded, so the static helpers such
        // as isLikelihoodModel work without an instance.
        medicaidPopGroups.addAll(Arrays.asList(PopGroup.MEDICAID, PopGroup.MEDICAID_FFS,PopGroup.MEDICAID_MC,PopGroup.MASS_MEDICAID_MC ));
        lohOutcomeList.addAll(Arrays.asList(Outcome.LIKELIHOOD_OF_HOSPITALIZATION,Outcome.LIKELIHOOD_OF_OUTPATIENT_ED_VISIT,Outcome.LIKELIHOOD_OF_HOSPITALIZATION_EXCLUDING_OB_AND_NEONATE ));

        multiModelParametersList.addAll( Arrays.asList( ConfigFieldKey.OUT_ADCGID_Y.name(),ConfigFieldKey.OUT_DCGID_Y.name(), ConfigFieldKey.OUT_PREDAG_Y.name(), ConfigFieldKey.OUT_RISKDRIVER_Y.name(), ConfigFieldKey.OUT_PREDID_Y.name()) );

    }
    
    /**
     * Builds the three required-key lists for each instance; they are instance fields, so each
     * parser appends to its own lists.
     */
    public ConfigParser()  {
        populateRequiredConfigKeys(requiredConfigKeys);
        populateConditionalRequiredConfigKeys(requiredConfigKeysWithFileRxin);
        populateRxDaysRequiredConfigKeys(requiredConfigKeysForRxDaysModel);
    }
    
    private void populateRequiredConfigKeys(List<ConfigFieldKey> requiredConfigKeys) {
        requiredConfigKeys.add(ConfigFieldKey.FILE_OUT);
        requiredConfigKeys.add(ConfigFieldKey.FILE_PERS);
        requiredConfigKeys.add(ConfigFieldKey.PERS_ID);
        requiredConfigKeys.add(ConfigFieldKey.PERS_SEX);
        requiredConfigKeys.add(ConfigFieldKey.OPT_MODELID);
        requiredConfigKeys.add(ConfigFieldKey.OPT_ENDDATE);
        requiredConfigKeys.add(ConfigFieldKey.RPT_OUTFOLDER);
    }

    private void populateConditionalRequiredConfigKeys(List<ConfigFieldKey> requiredConfigKeysWithFileRxin) {
        requiredConfigKeysWithFileRxin.add(ConfigFieldKey.RX_ID);
        requiredConfigKeysWithFileRxin.add(ConfigFieldKey.RX_CODE);
    }
    private void populateRxDaysRequiredConfigKeys(List<ConfigFieldKey> requiredConfigKeysForRxDaysModel) {
        requiredConfigKeysForRxDaysModel.add(ConfigFieldKey.RX_DAYSUPP);
        requiredConfigKeysForRxDaysModel.add(ConfigFieldKey.RX_SVCDATE);
    }

    /**
     * Parses configuration options from the passed configFilePath.
     *
     * @param configFilePath File path to properties configuration file
     * @throws DxCGProcessorException grouper fatal exception
     */
    public Properties parseProperties(final String configFilePath) throws DxCGProcessorException {
        // Looks the path up as a classpath resource first and only falls back to opening it as a
        // file path when no resource is found; either stream goes through
        // ConfigParserUtility.tryToRemoveBOM before Properties.load. Any failure other than a
        // missing file is logged and recorded, and the method still returns whatever keys were
        // loaded, possibly none.
        InputStream is = null;
        BufferedInputStream bis = null;
        Properties configProperties = null;
        Properties configurationProperties = new Properties();
        try {
            LOGGER.debug("Attemping to parse configuration file: " + configFilePath);
            InputStream resourceAsStream = getClass().getClassLoader().getResourceAsStream(configFilePath);

            if (resourceAsStream != null) {
                LOGGER.debug("Loading as resource.");
                is = resourceAsStream;
                ConfigParserUtility.tryToRemoveBOM(resourceAsStream);
                configurationProperties.load(resourceAsStream);
            } else {
                LOGGER.debug("Loading as absolute path.");
                is = new FileInputStream(new File(configFilePath));
                bis = new BufferedInputStream(is);
                ConfigParserUtility.tryToRemoveBOM(bis);
                configurationProperties.load(bis);
            }
        } catch (FileNotFoundException e) {
            // FileInputStream throws this when neither a resource nor a file exists at the path;
            // the run cannot go on, so error 1028 is added and the whole exception list is thrown
            // instead of returning empty properties.
            validationExceptions.add(new DxCGConfigException(1028, "", true));
            throw new DxCGProcessorException(getValidationExceptions());
        } catch (Exception e) {
            // Other failures, such as a read error during load, are kept in the shared list and
            // the keys loaded so far are still returned.
            LOGGER.error(e.getMessage());
            validationExceptions.add(e);
        } finally {
            // Closes the streams whatever the outcome; a failure to close is recorded like any
            // other problem rather than thrown.
            try  {
                if (is != null) {
                    is.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException ex) {
                LOGGER.error(ex.getMessage());
                validationExceptions.add(ex);
            }
        }
        // Copies every entry into new Properties with the key upper-cased and the value unchanged,
        // so "file_out" and "FILE_OUT" become the same key. All later containsKey checks use enum
        // names and rely on this; if two keys differ only in case, one silently replaces the
        // other.
        configProperties = new Properties();
        for (String configKey : configurationProperties.stringPropertyNames()) {
            String configValue = configurationProperties.getProperty(configKey);
            configProperties.put(configKey.toUpperCase(), configValue);
        }
        return configProperties;
    }

    /**
     * Parses and validates configurations from the properties file
     * 
     */
    public void populateConfigFromPropertiesFile(Properties configProperties, IConfig config) {
        // Handles every key once: names of ConfigFieldKey constants go to the enum parser, the
        // rest are matched against name patterns with a suffix, such as DIAG_DIAG2. Properties key
        // order is not fixed, so nothing inside this loop may depend on another key having been
        // handled first; the cross-key checks come after the loop.
        for (Object propertyKeyObj : configProperties.keySet()) {
            String propertyKey = (String) propertyKeyObj;
            if (EnumUtils.isValidEnum(ConfigFieldKey.class, propertyKey.toUpperCase())) {
                parseAndValidateField(propertyKey, configProperties, config);
                // With OPT_OUTCONTENT set to CUSTOM in the properties, every enum key is also
                // offered to the custom output parser, which acts only on its listed OUT_ keys and
                // ignores the rest.
                if(hasCustomOutput(configProperties)) {
                	parseAndValidateCustomOutputFields(propertyKey,configProperties, config);
                }
            }else {
                // Numbered diagnosis columns and suffixed member grouping and pass-through columns
                // are stored in maps under the upper-cased name, for example DIAG_DIAG3.
                if(propertyKey.toUpperCase().matches("DIAG_DIAG([0-9]*)")) {
                    parseAndCheckRange(propertyKey.toUpperCase(), configProperties.getProperty(propertyKey) , config, propertyKey);
                }else if(propertyKey.toUpperCase().matches("PERS_GROUP_([a-zA-Z_0-9]*)")) {
                    parseAndCheckRange(propertyKey.toUpperCase(), configProperties.getProperty(propertyKey)  , config, propertyKey);
                }else if(propertyKey.toUpperCase().matches("PERS_PASS_([a-zA-Z_0-9]*)")) {
                    parseAndCheckRange(propertyKey.toUpperCase(), configProperties.getProperty(propertyKey)  , config, propertyKey);
                }else if(propertyKey.toUpperCase().matches("OUT_PREDID_([0-9]*)")) {
                    // Per-model output columns: the suffix must be one of the OPT_MODELID entries,
                    // and the width is checked against the minimum length of the generic _Y
                    // parameter.
                    validateCustomModelIdFields(configProperties, ConfigFieldKey.OUT_PREDID_Y.name(), propertyKey, getOutputFieldMinLength(ConfigFieldKey.OUT_PREDID_Y.name()),config);
                }else if(propertyKey.toUpperCase().matches("OUT_PREDAG_([0-9]*)")) {
                    validateCustomModelIdFields(configProperties, ConfigFieldKey.OUT_PREDAG_Y.name(), propertyKey, getOutputFieldMinLength(ConfigFieldKey.OUT_PREDAG_Y.name()),config);
                }else if(propertyKey.toUpperCase().matches("OUT_ADCGID_([0-9]*)")) {
                    validateCustomModelIdFields(configProperties, ConfigFieldKey.OUT_ADCGID_Y.name(),propertyKey, getOutputFieldMinLength(ConfigFieldKey.OUT_ADCGID_Y.name()),config);
                }else if(propertyKey.toUpperCase().matches("OUT_DCGID_([0-9]*)")) {
                    validateCustomModelIdFields(configProperties, ConfigFieldKey.OUT_DCGID_Y.name(), propertyKey, getOutputFieldMinLength(ConfigFieldKey.OUT_DCGID_Y.name()),config);
                }else if(propertyKey.toUpperCase().matches("OUT_RISKDRIVER_([0-9]*)")) {
                    // Risk driver columns are considered only with custom output, and are refused
                    // for models in the MASS_MEDICAID_MC population group.
                    if(hasCustomOutput(configProperties) && isRiskDriverOutputSupported(propertyKey)) {
                        validateCustomModelIdFields(configProperties, ConfigFieldKey.OUT_RISKDRIVER_Y.name(), propertyKey, getOutputFieldMinLength(ConfigFieldKey.OUT_RISKDRIVER_Y.name()),config);
                    }
                }else if(propertyKey.toUpperCase().matches("OUT_GROUP_([a-zA-Z_0-9]*)") || propertyKey.toUpperCase().matches("OUT_PASS_([a-zA-Z_0-9]*)")) {
                    // Suffixed custom grouping and pass-through columns are validated without any
                    // check for custom output; with custom output they are re-keyed after the loop
                    // to the matching member input names.
                    validateCustomOutputField(propertyKey,  configProperties.getProperty(propertyKey).trim(), getOutputFieldMinLength(ConfigFieldKey.OUT_GROUP_X.name()),config);
                }else{
                    // Any other key is accepted with warning 10 and otherwise ignored.
                    LOGGER.warn(DxCGExceptionUtility.setWarningMessage(10, propertyKey, "", "", ""));
                }
            }
            
        }
        // The end date is converted here rather than in the loop because its parsing needs
        // config.getDateFormat(), which OPT_DATEFORMAT may set later in the loop. An empty value
        // is error 611; a valid date is moved to the last day of its month.
        if (configProperties.containsKey(ConfigFieldKey.OPT_ENDDATE.name())) {
            try {
                if (optEndDateText.isEmpty()) {
                    throw new DxCGConfigException(611, ConfigFieldKey.OPT_ENDDATE.name(), optEndDateText, true);
                }
                config.setEndDate(setToLastDayOfMonth(ConfigParserUtility.calendarFromString(optEndDateText,
                        ConfigFieldKey.OPT_ENDDATE, config.getDateFormat())));
            } catch (DxCGConfigException e) {
                validationExceptions.add(e);
            }
        }
        // The custom layout checks need all OUT_ keys processed first. The OUT_ID column must be
        // at least as wide as the PERS_ID input range, so an OUT_ID width of 10 against a PERS_ID
        // width of 12 gives error 626; no accepted custom column at all gives error 602.
        if(config.getOutputContent() == OutputContent.CUSTOM) {
            if(config.getCustomOutputRanges().get(ConfigFieldKey.OUT_ID) != null && config.getCustomOutputRanges().get(ConfigFieldKey.OUT_ID).getWidth() < config.getMemberIdRange().getWidth()) {
                validationExceptions.add(new DxCGConfigException(626, ConfigFieldKey.OUT_ID.name(), ConfigFieldKey.PERS_ID.name(),Integer.toString(config.getMemberIdRange().getEnd()),true));
            }
            if(customOutRanges.isEmpty() ) {
                validationExceptions.add(new DxCGConfigException(602, "",true));
            }
            // Custom pass-through and group ranges are replaced by maps keyed by the matching
            // member input names; entries with no matching member input are dropped with error
            // 1014.
            if(config.getPassThruXCustomRange().size() > 0) {
                config.setPassThruXCustomRange(addGroupingVartoCustomOutputRanges(config.getMemberPassThruXRange(), config.getPassThruXCustomRange()));
            } 
            if(config.getCustomGroupVariablesXRange().size() > 0) {
                config.setCustomGroupVariablesXRange(addGroupingVartoCustomOutputRanges(config.getMemberGroupVariablesXRange(), config.getCustomGroupVariablesXRange())); 
            } 
        }

        // Models whose purpose is PREDICTIVE need OPT_EXPEND set to ExpenditureLocation.D,
        // otherwise error 1003; a model that fails to load adds its own exceptions instead.
        try {
            if (hasLikelihoodPriorUtilizationModel(config) && config.getExpenditureLocation() != ExpenditureLocation.D) {
                validationExceptions.add(new DxCGConfigException(1003, ConfigFieldKey.OPT_EXPEND.name(), "", true));
            }
        }catch (DxCGProcessorException e) {
            validationExceptions.addAll(e.getExceptions());
        }

        try {
            // Medicare models only produce warning 7705 when PERS_MCAID1, or below PERS_OREC, is
            // absent; neither is an error.
            if (hasMedicareModel(config) && !configProperties.containsKey(ConfigFieldKey.PERS_MCAID1.name())) {
                LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7705, ConfigFieldKey.PERS_MCAID1.name(), "", "", ""));
            }
        }catch (DxCGProcessorException e) {
            validationExceptions.addAll(e.getExceptions());
        }

        try {
            if (hasMedicareModel(config) && !configProperties.containsKey(ConfigFieldKey.PERS_OREC.name())) {
                LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7705, ConfigFieldKey.PERS_OREC.name(), "", "", ""));
            }
        }catch (DxCGProcessorException e) {
            validationExceptions.addAll(e.getExceptions());
        }

        // Warnings only: each model's file mapping states whether it expects a diagnosis file, a
        // pharmacy file or both.
        for (Integer modelId : config.getModelIds()) {
            warnIfRecommendedFileNotSpecified(config, modelId);
        }

        // Default output with an empty model id list is error 4012.
        if (config.getOutputContent() == OutputContent.DEFAULT && config.getModelIds().isEmpty()) {
            validationExceptions.add(new DxCGConfigException(4012, "", true));
        }
    }

    /**
     * Moves the day to the month's actual last day through getActualMaximum, so months of 28, 29,
     * 30 or 31 days are all handled; the same Calendar is changed and returned.
     */
    private Calendar setToLastDayOfMonth(Calendar cal) {
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal;
    }

    /**
     * Parses and validates the passed properties and sets values in a Config object.
     * 
     * @param propertyKey the property name
     * @param configProperties the property object
     * @param config the configuration to be passed to grouper
     */
    private void parseAndValidateField(String propertyKey, Properties configProperties, IConfig config) {
        // Values are trimmed first; the upper-cased copy serves the enum-like options, while file
        // paths, the end date, model ids and ranges keep their original case.
        String propertyValue = configProperties.getProperty(propertyKey).trim();
        String propertyValueUpper = propertyValue.toUpperCase();

        // valueOf cannot fail here because the caller passes only keys that EnumUtils.isValidEnum
        // accepted; constants without a case, including the OUT_ keys, reach default and are
        // handled elsewhere.
        switch (ConfigFieldKey.valueOf(propertyKey.toUpperCase())) {
        // Input files must already exist; output files go through validateFilePath, which deletes
        // an existing file at that path.
        case FILE_DIAG:
            config.setDiagFile(propertyValue);
            validateInputFile(propertyValue, ConfigFieldKey.FILE_DIAG.name());
            break;
        case FILE_INTVARS:
            config.setIntermediateVariablesFile(propertyValue);
            validateFilePath(propertyValue, ConfigFieldKey.FILE_INTVARS.name(), true);
            break;
        case FILE_INVALIDDIAG:
            config.setInvalidDiagFile(propertyValue);
            validateFilePath(propertyValue, ConfigFieldKey.FILE_INVALIDDIAG.name(), true);
            break;
        case FILE_INVALIDM:
            config.setInvalidMemberFile(propertyValue);
            validateFilePath(propertyValue, ConfigFieldKey.FILE_INVALIDM.name(), true);
            break;
        case FILE_INVALIDRX:
            config.setInvalidRxFile(propertyValue);
            validateFilePath(propertyValue, ConfigFieldKey.FILE_INVALIDRX.name(), true);
            break;
        case FILE_OUT:
            config.setOutputFile(propertyValue);
            validateFilePath(propertyValue, ConfigFieldKey.FILE_OUT.name(), true);
            break;
        case FILE_PERS:
            config.setMemberFile(propertyValue);
            validateInputFile(propertyValue, ConfigFieldKey.FILE_PERS.name());
            break;
        case FILE_RXIN:
            config.setRxFile(propertyValue);
            validateInputFile(propertyValue, ConfigFieldKey.FILE_RXIN.name());
            break;
        // The report folder gets the same path checks as the output files but is never deleted.
        case RPT_OUTFOLDER:
            config.setReportDataFolder(propertyValue);
            validateFilePath(propertyValue, ConfigFieldKey.RPT_OUTFOLDER.name(), false);
            break;
        case OPT_DATEFORMAT:
            parseAndValidateDateFormat(propertyValueUpper, config);
            break;
        // Only the text is stored here; conversion waits until every key has been seen.
        case OPT_ENDDATE:
            optEndDateText = propertyValue;
            break;
        case OPT_INVALIDDIAG:
            parseAndValidateInvalidDiagCriteria(propertyValueUpper, config);
            break;
        case OPT_MODELID:
            parseAndValidateModelIds(propertyValue, config);
            break;
        case OPT_OUTCONTENT:
            parseAndValidateOutputContent(propertyValueUpper, config);
            break;
        case OPT_IDFORMAT:
            parseAndValidateIdFormat(propertyValueUpper, config);
            break;
        case OPT_ICDMODIFICATION:
            parseAndValidateIcdModification(propertyValueUpper, config);
            break;
        case OPT_OUTTYPE:
            parseAndValidateOutputType(propertyValueUpper, config);
            break;
        // Both flag options accept TRUE, YES, 1, FALSE, NO or 0 in any case, since the flag parser
        // upper-cases the value again.
        case OPT_OVER64:
            parseAndValidateConfigFieldKeyFlag(propertyKey, propertyValue, config);
            break;
        case OPT_PARTIALELIG:
            parseAndValidateConfigFieldKeyFlag(propertyKey, propertyValueUpper, config);
            break;
        case OPT_YEARLEGAL:
            parseAndValidateYearLegal(propertyValueUpper, config);
            break;
        // Column range keys: each value must pass ConfigValidatorUtility.isValidRange before it is
        // parsed into the matching Range setting.
        case DIAG_FROMDATE:
        case DIAG_ICDVERSION:
        case DIAG_ID:
        case DIAG_SOURCE:
        case DIAG_SURGICAL:
        case DIAG_SVCLOC:
        case DIAG_TODATE:
        case DIAG_EXPEND1:
        case PERS_AGE:
        case PERS_DOB:
        case PERS_ELIG1:
        case PERS_ELIGCAT:
        case PERS_EXPEND1:
        case PERS_EXPRX1:
        case PERS_ID:
        case PERS_SEX:
        case RX_CODE:
        case RX_DAYSUPP:
        case RX_EXPEND1:
        case RX_ID:
        case RX_SVCDATE:
        case PERS_MCAID1:
        case PERS_OREC:
        case PERS_GROUP_X:
        case PERS_PASS_X:
            parseAndValidateRange(propertyKey, propertyValue, config);
            break;
        case OPT_INTVARS:
            parseAndValidateIntermediateVariablesContent(propertyValueUpper, config);
            break;
        case OPT_PERSLIMIT:
            parseAndValidatePersLimit(propertyValue, config);
            break;
        case OPT_EXPEND:
            parseAndValidateExpenditureLocation(propertyValueUpper, config);
            break;
        case OPT_RXCLASSIFICATION:
            parseAndValidateRxClassification(propertyKey, propertyValue, config);
            break;
        default:
            break;
        }
    }

    /**
     * Accepts only an exact constant name; the value arrives upper-cased, so a lower-case entry
     * still matches. An invalid value is error 611 from isEnumValid and leaves the previous
     * setting in place.
     */
    private void parseAndValidateIntermediateVariablesContent(String propertyValueUpper, IConfig config) {
        if (isEnumValid(ConfigFieldKey.OPT_INTVARS.name(), propertyValueUpper, IntermediateVariablesContent.class)) {
            config.setIntermediateVariablesContent(IntermediateVariablesContent.valueOf(propertyValueUpper));
        }
    }

    private void parseAndValidatePersLimit(String propertyValue, IConfig config) {
        // "MAX" leaves the limit unset; otherwise the limit must be a positive number
        try {
            if (PERS_LIMIT_MAX.equalsIgnoreCase(propertyValue)) {
                return;
            }
            long personLimit = Long.parseLong(propertyValue);
            // Zero and negative numbers are rejected too: "0" and "-5" parse but skip the setter
            // and reach error 611, as does "abc", whose parse throws.
            if (personLimit > 0) {
                config.setPersonLimit(personLimit);
                return;
            }
        } catch (NumberFormatException e) {
            // fall-through to generate error
        }
        validationExceptions
                .add(new DxCGConfigException(611, ConfigFieldKey.OPT_PERSLIMIT.name(),
                        propertyValue, true));
    }

    private void parseAndValidateExpenditureLocation(String propertyValueUpper, IConfig config) {
        if (isEnumValid(ConfigFieldKey.OPT_EXPEND.name(), propertyValueUpper, ExpenditureLocation.class)) {
            config.setExpenditureLocation(ExpenditureLocation.valueOf(propertyValueUpper));
        }
    }
    
    /**
     * Turns a yes/no style flag into a boolean for setConfigFieldKeyFlag; an empty or unrecognised
     * value such as "Y" is error 611 and leaves the flag unchanged.
     */
    private void parseAndValidateConfigFieldKeyFlag(String propertyKey, String propertyValue,
            IConfig config) {
        String propertyValueUpper = propertyValue.toUpperCase();
        switch (propertyValueUpper) {
        case "TRUE":
        case "YES":
        case "1":
            setConfigFieldKeyFlag(config, ConfigFieldKey.valueOf(propertyKey.toUpperCase()), true);
            break;
        case "FALSE":
        case "NO":
        case "0":
            setConfigFieldKeyFlag(config, ConfigFieldKey.valueOf(propertyKey.toUpperCase()), false);
            break;
        case "":
        default:
            validationExceptions
                    .add(new DxCGConfigException(611, propertyKey, propertyValue, true));
            break;
        }
        
    }

    /**
     * Only OPT_OVER64 and OPT_PARTIALELIG map to setters; any other key is ignored.
     */
    private void setConfigFieldKeyFlag(IConfig config, ConfigFieldKey propertyKey, boolean b) {
        switch (propertyKey) {
        case OPT_OVER64:
            config.setProcessOver64(b);
            break;
        case OPT_PARTIALELIG:
            config.setRunPartialEligibility(b);
            break;
        default:
            break;
        }
    }
    
    /**
     * Only checks that the value is an integer; the year range is checked later by
     * validateOptYearLegal, and only when OPT_INVALIDDIAG selects LEGAL.
     */
    private void parseAndValidateYearLegal(String propertyValueUpper, IConfig config) {
        try {
            config.setYearLegalDiagCodes(Integer.parseInt(propertyValueUpper));
        } catch (NumberFormatException e) {
            validationExceptions.add(
                    new DxCGConfigException(611, ConfigFieldKey.OPT_YEARLEGAL.name(),
                            propertyValueUpper, true));
        }
    }

    private void parseAndValidateInvalidDiagCriteria(String propertyValueUpper, IConfig config) {
        // Spaces are removed anywhere in the value before the lookup, so "A B" and "AB" name the
        // same criterion; an error reports the value without spaces.
        propertyValueUpper = propertyValueUpper.replaceAll(" ", "");
        
        if(InvalidDiagCriteria.fromString(propertyValueUpper) != null) {
            config.setInvalidDiagCriteria(InvalidDiagCriteria.fromString(propertyValueUpper));
        } else {
            validationExceptions
            .add(new DxCGConfigException(611, ConfigFieldKey.OPT_INVALIDDIAG.name(),
                    propertyValueUpper, true));
        }
    }

    /**
     * A null result from fromString is treated as an unknown value and reported as error 611.
     */
    private void parseAndValidateIcdModification(String propertyValueUpper, IConfig config) {
        if(IcdModification.fromString(propertyValueUpper) != null) {
            config.setIcdModification(IcdModification.fromString(propertyValueUpper));
        } else {
            validationExceptions.add(new DxCGConfigException(611,
                    ConfigFieldKey.OPT_ICDMODIFICATION.name(), propertyValueUpper, true));
        }
        
    }

    private void parseAndValidateDateFormat(String propertyValueUpper, IConfig config) {
        if (isEnumValid(ConfigFieldKey.OPT_DATEFORMAT.name(), propertyValueUpper, DateFormat.class)) {
            config.setDateFormat(DateFormat.valueOf(propertyValueUpper));
        }
    }

    private void parseAndValidateIdFormat(String propertyValueUpper, IConfig config) {
        if (isEnumValid(ConfigFieldKey.OPT_IDFORMAT.name(), propertyValueUpper, IdFormat.class)) {
            config.setIdFormat(IdFormat.valueOf(propertyValueUpper));
        }
    }

    /**
     * The setting made here decides whether the custom layout checks after the key loop run;
     * hasCustomOutput reads the raw property instead, so it does not wait for this key.
     */
    private void parseAndValidateOutputContent(String propertyValueUpper, IConfig config) {
        if (isEnumValid(ConfigFieldKey.OPT_OUTCONTENT.name(), propertyValueUpper, OutputContent.class)) {
            config.setOutputContent(OutputContent.valueOf(propertyValueUpper));
        }
    }

    /**
     * OutputType.XML is one of the two settings under which validateMultiModelCombination allows
     * more than one model.
     */
    private void parseAndValidateOutputType(String propertyValueUpper, IConfig config) {
        if (isEnumValid(ConfigFieldKey.OPT_OUTTYPE.name(), propertyValueUpper, OutputType.class)) {
            config.setOutputType(OutputType.valueOf(propertyValueUpper));
        }
    }

    /**
     * For fixed ConfigFieldKey names; an invalid range is error 611 and leaves the setting
     * untouched.
     */
    private void parseAndValidateRange(String propertyKey, String propertyValue, IConfig config) {
        if (!ConfigValidatorUtility.isValidRange(propertyValue)) {
            validationExceptions
                    .add(new DxCGConfigException(611, propertyKey, propertyValue, true));
        } else {

            setRange(config, ConfigFieldKey.valueOf(propertyKey.toUpperCase()), propertyValue);
        }
    }
    
    
    /**
     * Same check for suffixed names; the map key is the upper-cased name, while an error reports
     * the key as written.
     */
    private void parseAndCheckRange(String enumName, String propertyValue, IConfig config, String propertyKey) {
        if (!ConfigValidatorUtility.isValidRange(propertyValue)) {
            validationExceptions
                    .add(new DxCGConfigException(611, propertyKey, propertyValue, true));
        } else {
            setRange(config, enumName.toUpperCase(), propertyValue);
        }
    }

    /**
     * Routes a suffixed name to its map by prefix; a name matching none of the three patterns is
     * dropped without error.
     */
    private void setRange(IConfig config, String propertyKey, String propertyValue) {
        if (propertyKey.matches("PERS_GROUP_[a-zA-Z_0-9]*")) {
            config.getMemberGroupVariablesXRange().put(propertyKey,ConfigParserUtility.parseRange(propertyValue));
        } else if (propertyKey.matches("PERS_PASS_[a-zA-Z_0-9]*")) {
            config.getMemberPassThruXRange().put(propertyKey,ConfigParserUtility.parseRange(propertyValue));
        } else if (propertyKey.matches("DIAG_DIAG([0-9]*)")) {
            config.getDiagDiagXRanges().put(propertyKey,ConfigParserUtility.parseRange(propertyValue));
        }
    }

    /**
     * Upper-cases the value for RxClassification.fromString; a null result is error 611 under the
     * key as written.
     */
    private void parseAndValidateRxClassification(String propertyKey, String propertyValue, IConfig config) {
        String propertyValueUpper = propertyValue.toUpperCase();
        
        if(RxClassification.fromString(propertyValueUpper) != null) {
            config.setRxClassification(RxClassification.fromString(propertyValueUpper));
        } else {
            validationExceptions
            .add(new DxCGConfigException(611, propertyKey,
                    propertyValueUpper, true));
        }
    }

    /**
     * Stores each parsed Range in its own config setting; the three _X keys instead go into the
     * same maps the suffixed names use, under the literal names PERS_GROUP_X, PERS_PASS_X and
     * DIAG_DIAGX.
     */
    private void setRange(IConfig config, ConfigFieldKey propertyKey, String propertyValue) {
        switch (propertyKey) {
        case DIAG_FROMDATE:
            config.setDiagFromDateRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case DIAG_ICDVERSION:
            config.setDiagIcdVersionRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case DIAG_ID:
            config.setDiagIdRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case DIAG_SOURCE:
            config.setDiagSourceRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case DIAG_SURGICAL:
            config.setDiagSurgicalRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case DIAG_SVCLOC:
            config.setDiagServiceLocationRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case DIAG_TODATE:
            config.setDiagToDateRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_AGE:
            config.setMemberAgeRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_DOB:
            config.setMemberDobRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_ELIG1:
            config.setMemberElig1Range(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_ELIGCAT:
            config.setMemberEligCatRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_EXPEND1:
            config.setMemberDiagExpendRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_EXPRX1:
            config.setMemberRxExpendRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_ID:
            config.setMemberIdRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_SEX:
            config.setMemberGenderRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case RX_CODE:
            config.setRxCodeRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case RX_DAYSUPP:
            config.setRxDaysSuppliedRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case RX_EXPEND1:
            config.setRxExpendRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case RX_ID:
            config.setRxIdRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case RX_SVCDATE:
            config.setRxServiceDateRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case DIAG_EXPEND1:
            config.setDiagExpendRange(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_MCAID1:
            config.setMemberMcaid1Range(ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_OREC:
            config.setMemberOrecRange(ConfigParserUtility.parseRange(propertyValue));
            break;    
        case PERS_GROUP_X:
            config.getMemberGroupVariablesXRange().put(propertyKey.toString(),ConfigParserUtility.parseRange(propertyValue));
            break;
        case PERS_PASS_X:
            config.getMemberPassThruXRange().put(propertyKey.toString(), ConfigParserUtility.parseRange(propertyValue));
            break;
        case DIAG_DIAGX:
             config.getDiagDiagXRanges().put(propertyKey.toString(),ConfigParserUtility.parseRange(propertyValue));
             break;
        default:
            break;
        }
    }

    /**
     * Second public step, run after populateConfigFromPropertiesFile with the same instance and
     * config, because it reads the model ids, ranges, criteria and file paths set there.
     * Exceptions are logged at the end but all of them stay in the list for the caller.
     */
    public void validateConfig(Properties configProperties, IConfig config) {
        validateRequiredFields(configProperties, config);
        validatePersId(config.getMemberIdRange());
        validateUniquePaths(config);
        validateMultiModelCombination(config);

        if (!validationExceptions.isEmpty()) {
            logExceptions(validationExceptions);
        }
    }


    /**
     * Inner class used to pair a configuration field name with its file path.
     */
    public class Pair<L,R> {
        /**
         * Holds the configuration field name as L and the configured path as R while
         * validateUniquePaths compares entries.
         */
        private L l;
        private R r;
        public Pair(L l, R r){
            this.l = l;
            this.r = r;
        }
        public L getL(){ return l; }
        public R getR(){ return r; }
        public void setL(L l){ this.l = l; }
        public void setR(R r){ this.r = r; }
    }


    /**
     * Reports configured files that point to the same location.
     * @param config the configuration to be checked
     */
    private void validateUniquePaths(IConfig config) {
        // Lists the eight file settings as name and path pairs; the report folder is not among
        // them.
        ArrayList<Pair<String, String>> allPaths = new ArrayList<>();

        allPaths.add(new Pair<String,String>(ConfigFieldKey.FILE_INVALIDM.name(),config.getInvalidMemberFile()));
        allPaths.add(new Pair<String,String>(ConfigFieldKey.FILE_PERS.name(),config.getMemberFile()));
        allPaths.add(new Pair<String,String>(ConfigFieldKey.FILE_DIAG.name(),config.getDiagFile()));
        allPaths.add(new Pair<String,String>(ConfigFieldKey.FILE_INVALIDDIAG.name(), config.getInvalidDiagFile()));
        allPaths.add(new Pair<String,String>(ConfigFieldKey.FILE_OUT.name(), config.getOutputFile()));
        allPaths.add(new Pair<String,String>(ConfigFieldKey.FILE_RXIN.name(), config.getRxFile()));
        allPaths.add(new Pair<String,String>(ConfigFieldKey.FILE_INVALIDRX.name(), config.getInvalidRxFile()));
        allPaths.add(new Pair<String,String>(ConfigFieldKey.FILE_INTVARS.name(), config.getIntermediateVariablesFile()));
 
        // Compares each remaining entry with every later one. A later entry that is the same file
        // is removed so it is not reported again under another name, and all names removed for one
        // entry go into a single error 624 with that entry's name. If FILE_OUT and FILE_INTVARS
        // both are the same file as FILE_INVALIDM, one error lists "FILE_OUT, FILE_INTVARS"
        // against FILE_INVALIDM.
        for (int i = 0; i<allPaths.size(); i++){
            StringBuilder removedNamesSb = new StringBuilder();
            String firstFieldName = "";

            // Unset paths are empty and are never compared.
            if(allPaths.get(i).getR().isEmpty()) {
                continue;
            }else{
                for (int j = i+1; j<allPaths.size(); j++) {
                    if(allPaths.get(j).getR().isEmpty()) {
                        continue;
                    }
                    try{
                        firstFieldName = allPaths.get(i).getL();
                        Path path1 = Paths.get(allPaths.get(i).getR());
                        Path path2 = Paths.get(allPaths.get(j).getR());
        
                        // Files.isSameFile reports equal paths as the same without touching the
                        // disk and otherwise asks the file system; any exception from Paths.get or
                        // this call, for example for a path that does not exist, just skips that
                        // pair.
                        if(Files.isSameFile(path1, path2)) {
                            removedNamesSb.append(allPaths.get(j).getL());
                            removedNamesSb.append(", ");
                            allPaths.remove(j);

                            j--; //since removing the element moves all other elements upwards, we need to decrement the index to avoid skipping the next one.
                        }
                    }catch (Exception e){
                    }
                }
                
            }
            if(!removedNamesSb.toString().isEmpty()) {
                // The last ", " is dropped.
                String removedNames = removedNamesSb.substring(0, removedNamesSb.length() -2);
                validationExceptions.add(new DxCGConfigException(624,removedNames,firstFieldName,true));
            }
        }
    }

    /**
     * Validate year range for OPT_YEARLEGAL.
     * @param yearLegalDiagCodes
     */
    private void validateOptYearLegal(int yearLegalDiagCodes) {
    	// Accepts 1991 through 9999 inclusive: 1990 and 10000 both give error 1527.
    	if(yearLegalDiagCodes <= 1990 || yearLegalDiagCodes > 9999) {
    		validationExceptions.add(new DxCGConfigException(1527, "",true));
    	}
	}

	private void validatePersId(Range memberIdRange) {
		if (memberIdRange.getWidth() > PERS_ID_MAX_WIDTH) {
			validationExceptions.add(
					new DxCGConfigException(1012, ConfigFieldKey.PERS_ID.name(), true));
		}
	}

    /**
     * More than one model is allowed only with custom output or XML output, otherwise error 4012.
     * All models must then share the population group of the reference model from
     * config.getModelId(), except that the Medicaid groups may be mixed with each other; the first
     * mismatch gives error 4009 and ends the check.
     */
    private void validateMultiModelCombination(IConfig config) {
        if(config.getModelIds().size() > 1) {
            if(config.getOutputContent() == OutputContent.CUSTOM || config.getOutputType() == OutputType.XML) {
            	Integer lastModel = config.getModelId();
                PopGroup lastModelPopGroup = null;
                boolean hasMedicaidModel = false;
                try {
                    // If the reference model cannot be loaded, error 1027 is recorded and the
                    // reference group stays null and counts as non-Medicaid, so every other model
                    // is compared against null.
                    lastModelPopGroup = XmlObjectFactory.getInstance().getModel(lastModel).getModel().getPopGroup();
                    hasMedicaidModel = isMedicaidModel(lastModelPopGroup);
                } catch (DxCGProcessorException e) {
                    validationExceptions.add(new DxCGConfigException(1027,"Model " + lastModel ,true));
                }
                for (Integer modelId: config.getModelIds()) {
                    try {
                        PopGroup otherModelPopulationGroup = XmlObjectFactory.getInstance().getModel(modelId).getModel().getPopGroup();
                        // A MEDICAID reference with a MEDICAID_FFS model passes; a COMMERCIAL
                        // reference with a MEDICARE model gives error 4009.
                        if (hasMedicaidModel) {
                    		if(!isMedicaidModel(otherModelPopulationGroup)) {
                                validationExceptions.add(new DxCGConfigException(4009, modelId.toString(), lastModel.toString() ,true));
                                break;
                    		}
                        }else if(otherModelPopulationGroup != lastModelPopGroup) {
                            validationExceptions.add(new DxCGConfigException(4009, modelId.toString(), lastModel.toString() ,true));
                            break;
                        }
                    } catch (DxCGProcessorException e) {
                        // A model that cannot be loaded is error 1027, and the loop goes on with
                        // the next model.
                        validationExceptions.add(new DxCGConfigException(1027,"Model " + modelId,true));
                    }
                }    
            }else {
                validationExceptions.add(new DxCGConfigException(4012,"",true));
            }
        }
    }

    /**
     * Logs the message of each collected exception apart from fatal DxCGConfigException entries;
     * the list itself is not changed.
     */
    private void logExceptions(List<Exception> validationExceptions) {
        for (Exception validationException : validationExceptions) {
            if (validationException instanceof DxCGConfigException && ((DxCGConfigException)validationException).isFatal()) {
                // fatal exceptions are not logged here
                continue;
            }
            LOGGER.error(validationException.getMessage());
        }
    }

    /**
     * Checks keys in the upper-cased properties, not config values, so a key present with an
     * invalid value counts as present here and is reported only by its parser. A missing required
     * key is error 617; having neither PERS_AGE nor PERS_DOB is error 619.
     */
    private void validateRequiredFields(Properties properties, IConfig config) {
        for (ConfigFieldKey requiredKey : requiredConfigKeys) {
            if (!properties.containsKey(requiredKey.name())) {
                validationExceptions
                        .add(new DxCGConfigException(617, requiredKey.name(), true));
            }
        }
        if (!properties.containsKey(ConfigFieldKey.PERS_AGE.name())
                && !properties.containsKey(ConfigFieldKey.PERS_DOB.name())) {
            validationExceptions.add(new DxCGConfigException(619, ConfigFieldKey.PERS_AGE.name(), ConfigFieldKey.PERS_DOB.name(),true));
        }
        // Pharmacy input adds RX_ID and RX_CODE, then RX_DAYSUPP and RX_SVCDATE for any model
        // reading RX_DAYS, and RX_EXPEND1 and RX_SVCDATE when a PREDICTIVE model is selected.
        if (properties.containsKey(ConfigFieldKey.FILE_RXIN.name())) {
            for (ConfigFieldKey requiredKey : requiredConfigKeysWithFileRxin) {
                if (!properties.containsKey(requiredKey.name())) {
                    validationExceptions.add(new DxCGConfigException(617, requiredKey.name(), true));
                }
            }
            // A model that cannot be loaded is error 1027; its input data stays null and adds no
            // requirement.
            for(int model : config.getModelIds()) {
                InputData inputData = null;
                try {
                    inputData = XmlObjectFactory.getInstance().getModel(model).getModel()
                                    .getInputData();
                } catch (DxCGProcessorException e) {
                    validationExceptions.add(new DxCGConfigException(1027, "Model " + model,
                    true));
                }
                if (inputData == InputData.RX_DAYS) {
                    for (ConfigFieldKey requiredKey : requiredConfigKeysForRxDaysModel) {
                        if (!properties.containsKey(requiredKey.name())) {
                            validationExceptions
                                    .add(new DxCGConfigException(617, requiredKey.name(), true));
                        }
                    }
                }
            }
            try {
                if (hasLikelihoodPriorUtilizationModel(config)  && !properties.containsKey(ConfigFieldKey.RX_EXPEND1.name())) {
                    validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.RX_EXPEND1.name(), true));
                }
            }catch (DxCGProcessorException e) {
                validationExceptions.addAll(e.getExceptions());
            }

            try {
                if (hasLikelihoodPriorUtilizationModel(config)  && !properties.containsKey(ConfigFieldKey.RX_SVCDATE.name())) {
                    validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.RX_SVCDATE.name(), true));
                }
            }catch (DxCGProcessorException e) {
                validationExceptions.addAll(e.getExceptions());
            }

        }
        // Diagnosis input needs OPT_INVALIDDIAG, DIAG_ID and at least one numbered DIAG_DIAG
        // range, checked through the config map and reported as error 611, plus DIAG_EXPEND1 when
        // a PREDICTIVE model is selected.
        if (properties.containsKey(ConfigFieldKey.FILE_DIAG.name())) {
            if (!properties.containsKey(ConfigFieldKey.OPT_INVALIDDIAG.name())) {
                validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.OPT_INVALIDDIAG.name(),"",true));
            }            
            if(config.getDiagDiagXRanges().isEmpty()) {
                validationExceptions.add(new DxCGConfigException(611, ConfigFieldKey.DIAG_DIAGX.name(),"",true));
            }
            if (!properties.containsKey(ConfigFieldKey.DIAG_ID.name())) {
                validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.DIAG_ID.name(), "", true));
            }
            try {
                if (hasLikelihoodPriorUtilizationModel(config) && !properties.containsKey(ConfigFieldKey.DIAG_EXPEND1.name())) {
                    validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.DIAG_EXPEND1.name(), true));
                }
            }catch (DxCGProcessorException e) {
                validationExceptions.addAll(e.getExceptions());
            }
        }

        
        // With LEGAL criteria the year key becomes mandatory, and when present its value must pass
        // the year range check.
        if (properties.containsKey(ConfigFieldKey.OPT_INVALIDDIAG.name()) && config.getInvalidDiagCriteria() == InvalidDiagCriteria.LEGAL) {
        	if(!properties.containsKey(ConfigFieldKey.OPT_YEARLEGAL.name())) {
                validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.OPT_YEARLEGAL.name(), "", true));
        	}else {
        		validateOptYearLegal(config.getYearLegalDiagCodes());
        	}
        }
        // Further diagnosis requirements: PREDICTIVE models need DIAG_TODATE, DIAG_SVCLOC and
        // DIAG_FROMDATE, and likelihood models need DIAG_SURGICAL.
        if (properties.containsKey(ConfigFieldKey.FILE_DIAG.name())) {
            
            try {
                if(hasLikelihoodPriorUtilizationModel(config)) {
                    if (!properties.containsKey(ConfigFieldKey.DIAG_TODATE.name())) {
                        validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.DIAG_TODATE.name(), "", true));
                    }
                    if (!properties.containsKey(ConfigFieldKey.DIAG_SVCLOC.name())) {
                        validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.DIAG_SVCLOC.name(), "", true));
                    }
                    if (!properties.containsKey(ConfigFieldKey.DIAG_FROMDATE.name())) {
                        validationExceptions.add(new DxCGConfigException(617, ConfigFieldKey.DIAG_FROMDATE.name(), "", true));
                    }
                }
            }catch (DxCGProcessorException e) {
                validationExceptions.addAll(e.getExceptions());
            }

            try {
                if (hasLikelihoodModel(config) && !properties.containsKey(ConfigFieldKey.DIAG_SURGICAL.name())) {
                    validationExceptions.add(
                            new DxCGConfigException(617, ConfigFieldKey.DIAG_SURGICAL.name(), "", true));
                }
            }catch (DxCGProcessorException e) {
                validationExceptions.addAll(e.getExceptions());
            }
        }

        // Gives OPT_OVER64 a default only when the key is absent: true if any model is Medicare,
        // otherwise false if any model is commercial. Medicare wins when both are selected, and
        // with neither the config keeps its current value.
        try {
            if (hasMedicareModel(config) && !properties.containsKey(ConfigFieldKey.OPT_OVER64.name())) {
                config.setProcessOver64(true);
            } else if (hasCommercialModel(config) && !properties.containsKey(ConfigFieldKey.OPT_OVER64.name())) {
                config.setProcessOver64(false);
            }
        }catch (DxCGProcessorException e) {
            validationExceptions.addAll(e.getExceptions());
        }
    }

	/**
     * Parses and validates the passed properties custom output fields
     * 
     * @param propertyKey the property name
     * @param configProperties the property object
     * @param config the configuration to be passed to grouper
     */
    private void parseAndValidateCustomOutputFields(String propertyKey, Properties configProperties, IConfig config) {
        
        String propertyValue = configProperties.getProperty(propertyKey).trim();
    	
    	// Each OUT_ field takes its minimum column count from the custom output mapping entry
    	// named in its case, so fields sharing a case share one minimum; enum keys not listed here
    	// are ignored.
    	switch (ConfigFieldKey.valueOf(propertyKey.toUpperCase())) {
            case OUT_ID:
            case OUT_SEX:
            case OUT_MCAID:
            case OUT_OREC:
            case OUT_CHILD:
            case OUT_MALE:
            case OUT_ELDERLY:
            case OUT_NOHCC:
            case OUT_NOVALID:
            case OUT_NODIAG:
            case OUT_NORX:
            case OUT_NOVALIDRX:
            case OUT_NORXGROUP:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_ID.name()),config);
                break;
            case OUT_DOB:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_DOB.name()),config);
                break;
            case OUT_AGE:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_AGE.name()),config);
                break;
            case OUT_AGESEXGROUP:
            case OUT_ELIG1:
            case OUT_ECAT:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_AGESEXGROUP.name()),config);
                break;
            case OUT_EXP1:
            case OUT_EXPRX1:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_EXP1.name()),config);
                break;
            case OUT_ELIGF1:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_ELIGF1.name()),config);
                break;
            case OUT_ACC:
            case OUT_ACHCC:
            case OUT_APHCC:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_ACC.name()),config);
                break;
            case OUT_RCC:
            case OUT_RCHCC:
            case OUT_RPHCC:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_RCC.name()),config);
                break;
            case OUT_CC:
            case OUT_CHCC:
            case OUT_PHCC:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_CC.name()),config);
                break;
            case OUT_DXG:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_DXG.name()),config);
                break;
            case OUT_ARXG:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_ARXG.name()),config);
                break;
            case OUT_AHRXG:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_AHRXG.name()),config);
                break;
            case OUT_RXG:
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_RXG.name()),config);
                break;
            case OUT_HRXG:             
                validateCustomOutputField(propertyKey, propertyValue, getOutputFieldMinLength(ConfigFieldKey.OUT_HRXG.name()),config);
                break;
      
            default:
                break;
    	}
    }

    /**
     * Checks one custom column range in order: syntax (error 611), width against minLength (606),
     * then overlap with columns already claimed (607). An accepted range is stored and its columns
     * claimed, so of two overlapping fields the one handled first wins and the other gets 607.
     */
    private void validateCustomOutputField(String propertyKey, String propertyValue, Integer minLength, IConfig config) {
        if (!ConfigValidatorUtility.isValidRange(propertyValue)) {
            validationExceptions
                    .add(new DxCGConfigException(611, propertyKey, propertyValue, true));
        } else {
            Range range = ConfigParserUtility.parseRange(propertyValue);
            if(range != null) {
                // Width test on inclusive bounds: with minLength 5, begin 10 and end 14 pass
                // because 14 - 10 = 4 is at least 4, while end 13 fails. A minLength of 1 accepts
                // any range whose end is not below its begin.
                if(range.getEnd() - range.getBegin() >= minLength - 1) {
                    if(!ConfigValidatorUtility.isOverlappingRange(range,customOutRanges)) {
                        // Suffixed grouping and pass-through names go to their own maps; any other
                        // name must be a ConfigFieldKey constant for valueOf to succeed.
                        if(propertyKey.toUpperCase().matches("OUT_GROUP_([a-zA-Z_0-9]*)") || propertyKey.toUpperCase().matches("OUT_PASS_([a-zA-Z_0-9]*)")) {
                            addCustomOutPassGroupRanges(propertyKey, range, config);
                        }else {
                            config.getCustomOutputRanges().put( ConfigFieldKey.valueOf(propertyKey.toUpperCase()), range);
                        }
                        // Claims every column of the inclusive range, one entry per position.
                        for (int i = range.getBegin(); i <= range.getEnd(); i++) {
                            customOutRanges.add(i);
                        }
                    }else {
                        validationExceptions.add(
                                new DxCGConfigException(607, propertyKey, propertyValue, true));
                    }
                }else {
                    validationExceptions.add(
                            new DxCGConfigException(606, propertyKey, minLength.toString(), true));
                }
            }
        }
    }

    /**
     * Stores the range under the upper-cased key; with custom output these maps are re-keyed after
     * the key loop.
     */
    private void addCustomOutPassGroupRanges(String propertyKey, Range range, IConfig config) {

        if(propertyKey.toUpperCase().matches("OUT_PASS_([a-zA-Z_0-9]*)")) {
            config.getPassThruXCustomRange().put(propertyKey.toUpperCase(),range);
        }else if(propertyKey.toUpperCase().matches("OUT_GROUP_([a-zA-Z_0-9]*)")) {
            config.getCustomGroupVariablesXRange().put(propertyKey.toUpperCase(),range);
        }
    }

    /**
     * Does nothing without custom output. The model id suffix is checked against OPT_MODELID
     * first, but the column range is validated whatever that check finds, so a column for an
     * unlisted model can still claim positions.
     */
    private void validateCustomModelIdFields(Properties configProperties, String fieldName, String propertyKey, int minLength, IConfig config) {
        if(hasCustomOutput(configProperties)) {
            parseAndValidateCustomModelId(propertyKey, configProperties, fieldName);
            // All five per-model field names passed by the callers are in
            // multiModelParametersList, so these columns are stored per full property key, one
            // range per model.
            if(multiModelParametersList.contains(fieldName)) {
                validateMultiModelOutputFields(propertyKey, configProperties.getProperty(propertyKey).trim(), minLength,config);
            }else {
                validateCustomOutputField(fieldName, configProperties.getProperty(propertyKey).trim(), minLength,config);
            }
        }
    }

    /**
     * Same three checks and errors as validateCustomOutputField, but the range goes into
     * config.getMultiModelOutputRanges() under the upper-cased property name, such as OUT_DCGID_
     * plus a model id. It shares the claimed-column list, so per-model columns cannot overlap
     * ordinary custom columns.
     */
    private void validateMultiModelOutputFields(String propertyKey, String propertyValue, Integer minLength, IConfig config) {
        if (!ConfigValidatorUtility.isValidRange(propertyValue)) {
            validationExceptions
                    .add(new DxCGConfigException(611, propertyKey, propertyValue, true));
        } else {
            Range range = ConfigParserUtility.parseRange(propertyValue);
            if(range != null) {
                if(range.getEnd() - range.getBegin() >= minLength - 1) {
                    if(!ConfigValidatorUtility.isOverlappingRange(range,customOutRanges)) {
                        config.getMultiModelOutputRanges().put(propertyKey.toUpperCase(),range);
                        for (int i = range.getBegin(); i <= range.getEnd(); i++) {
                            customOutRanges.add(i);
                        }
                    }else {
                        validationExceptions.add(
                                new DxCGConfigException(607, propertyKey, propertyValue, true));
                    }
                }else {
                    validationExceptions.add(
                            new DxCGConfigException(606, propertyKey, minLength.toString(), true));
                }
            }
        }
    }
    
    /**
     * Takes the last element of the key via ConfigValidatorUtility.getLastElementOfString and
     * looks for it among the comma-separated OPT_MODELID entries, comparing trimmed text rather
     * than numbers. A match returns early, after error 625 when the key is an OUT_PREDAG_ column
     * for a likelihood model; no match, a missing OPT_MODELID or any exception ends in error 613
     * naming the suffix and the generic field.
     */
    private void parseAndValidateCustomModelId(String propertyKey, Properties configProperties, String propertyName) {
        String modelIdsText;
        String splitModelId = "";
        try {
            splitModelId = ConfigValidatorUtility.getLastElementOfString(propertyKey).trim();
            // Reads OPT_MODELID from the raw properties rather than config, so the check works
            // whatever order the keys are handled in.
            modelIdsText = configProperties.getProperty(ConfigFieldKey.OPT_MODELID.name()).trim();
            for (String modelId : modelIdsText.split(",")) {
                if (modelId.trim().equals(splitModelId)) {
                    if (propertyKey.toUpperCase().matches("OUT_PREDAG_([0-9]*)")
                            && isLikelihoodModel(Integer.parseInt(modelId.trim()))) {

                        validationExceptions.add(new DxCGConfigException(
                                625, modelId, ConfigFieldKey.OUT_PREDAG_Y.name(), true));
                    }
                    return;
                }

            }
        }catch (Exception e) {
        }
        
        validationExceptions.add(new DxCGConfigException(613, splitModelId, propertyName, true));
    }

    /**
     * For each custom entry, finds the member entry whose last element, as returned by
     * ConfigValidatorUtility.getLastElementOfString, is equal, and stores the custom range under
     * that member key. A custom entry with no such member entry gives error 1014 and is left out
     * of the returned map, which replaces the custom map in the caller.
     */
    private Map<String, Range> addGroupingVartoCustomOutputRanges(Map<String, Range> groupingVariable, Map<String, Range> customVariable) {
        
        boolean errorFlag;
        Map<String, Range> validatedCustomOutputRange = new HashMap<>();
        
        for(Map.Entry<String, Range> customEntry : customVariable.entrySet()) {
            errorFlag = true;             
            for(Map.Entry<String, Range> groupingEntry : groupingVariable.entrySet()) {
                if(ConfigValidatorUtility.getLastElementOfString(customEntry.getKey()).equals(ConfigValidatorUtility.getLastElementOfString(groupingEntry.getKey() ))){
                    validatedCustomOutputRange.put(groupingEntry.getKey(), customEntry.getValue());
                    errorFlag = false;
                    break;
                }
            }      
            if(errorFlag) {
                validationExceptions.add(new DxCGConfigException(1014, customEntry.getKey(),true));
            }
        }
        return validatedCustomOutputRange;
    }

    /**
     * Checks that the parent folder of the path exists.
     * @param propertyValue the path
     * @param fieldName the configuration field name
     * @return true if the parent folder is missing from the path or exists
     */
    private boolean isValidPath(String propertyValue, String fieldName) {

        // A bare file name has no parent and passes; a path whose parent folder does not exist
        // gives error 126 and false.
        File file = new File(propertyValue);
        if(file.getParentFile() != null && !file.getParentFile().exists()){
            validationExceptions.add(new DxCGConfigException(126, fieldName,true));
            return false;
        }
        return true;
    }

    /**
     * Verifies if the risk driver parameter is supported for the given model
     * 
     * @param propertyKey the property name ending with the model id
     * @return false if the model does not support risk driver output
     */
    private boolean isRiskDriverOutputSupported(String propertyKey) {
        // The model id is the key's last element parsed as an int; only a model in
        // MASS_MEDICAID_MC is refused, with error 613. If the model cannot be loaded, its
        // exceptions are recorded and the field is still validated.
        String modelIdString = ConfigValidatorUtility.getLastElementOfString(propertyKey);
        int modelId = Integer.parseInt(modelIdString);
        try {
            if(hasSpecificPopGroupModel(Arrays.asList(modelId), PopGroup.MASS_MEDICAID_MC)) {
                validationExceptions.add(new DxCGConfigException(613, modelIdString, ConfigFieldKey.OUT_RISKDRIVER_Y.name(), true));
                return false;
            }
            return true;
        }
        catch (DxCGProcessorException e) {
            validationExceptions.addAll(e.getExceptions());
            return true;
        }

    }

    /**
     * Input files need an existing parent folder and must exist themselves; both failures use
     * error 126, and a missing parent folder is reported only once.
     */
    private void validateInputFile(String propertyValue, String fieldName){
        if(isValidPath(propertyValue, fieldName)) {
            File file = new File(propertyValue);
            if (!file.exists()) {
                validationExceptions.add(new DxCGConfigException(126, fieldName, true));
            }
        }
    }

    /**
     * Verifies that the file path is valid and, if requested, deletes an existing file.
     * @param propertyValue the file path
     * @param fieldName the configuration field name
     * @param deleteIfExists whether an existing file is deleted
     */
    private void validateFilePath(String propertyValue,String fieldName, boolean deleteIfExists) {
        // Each failed check adds error 126. With deleteIfExists set and a usable path, an existing
        // file is deleted during validation, before any processing and even if other settings fail
        // later.
        boolean isValidPath = isValidPath(propertyValue, fieldName);
        boolean isFilenameValid = isFilenameValid(propertyValue);
        if (isValidPath && !isFilenameValid) {
            validationExceptions.add(new DxCGConfigException(126, fieldName, true));
        }
        if (deleteIfExists && isValidPath && isFilenameValid) {
            File file = new File(propertyValue);
            if (file.exists()) {
                file.delete();
            }
        }

    }

    /**
     * Empty names, and names that Paths.get rejects, such as one containing a NUL character, are
     * invalid.
     */
    private boolean isFilenameValid(String filename) {
        if (filename.isEmpty()) {
            return false;
        }
        try {
            Paths.get(filename);
        } catch (InvalidPathException | NullPointerException ex) {
            return false;
        }
        return true;
    }
    
    /**
     * EnumUtils.isValidEnum matches constant names exactly and returns false for null, so callers
     * pass the upper-cased value; a failure is error 611 with that value.
     */
    public <E extends Enum<E>> boolean isEnumValid(String propertyKey, String propertyValueUpper, Class<E> enumClass) {
        if (EnumUtils.isValidEnum(enumClass, propertyValueUpper)) {
            return true;
        }
        validationExceptions
                .add(new DxCGConfigException(611, propertyKey, propertyValueUpper, true));
        return false;
    }

    /**
     * Returns the live list itself, so exceptions added later are visible through it.
     */
    public List<Exception> getValidationExceptions() {
        return validationExceptions;
    }
    
    /**
     * Each comma-separated entry is trimmed and checked on its own: a valid one has its model
     * loaded into config.getHashModels() and is appended to the id list, an invalid one is error
     * 4008, and a failing load adds its own exceptions. For "12, x, 34" the ids become [12, 34]
     * and x is reported; a blank value is error 611 and leaves the ids untouched.
     */
    public void parseAndValidateModelIds(String modelIdsText, IConfig config) {
        if (modelIdsText.trim().isEmpty()) {
            validationExceptions
                    .add(new DxCGConfigException(611,ConfigFieldKey.OPT_MODELID.name(), modelIdsText, true));
        } else {
            List<Integer> modelIds = new ArrayList<Integer>();
            for (String modelId : modelIdsText.split(",")) {
                String trimmedModelId = modelId.trim();
                try {
                    if (ConfigValidatorUtility.isValidModelId(trimmedModelId)) {
                        // The model is loaded before the id is added, so an id whose model fails
                        // to load is not kept.
                        config.getHashModels().add(XmlObjectFactory.getInstance().getModel(Integer.valueOf(trimmedModelId)));
                        modelIds.add(Integer.valueOf(trimmedModelId));
                        // The same list object is set after each accepted id, so the config ends
                        // with all accepted ids in input order; with none accepted setModelIds is
                        // never called.
                        config.setModelIds(modelIds);
                    } else {
                        validationExceptions.add(new DxCGConfigException(4008, trimmedModelId, true));
                    }
                } catch (DxCGProcessorException e) {
                    validationExceptions.addAll(e.getExceptions());
                }
            }

        }
    }

    /**
     * Warning 7701 when the model expects both a diagnosis and a pharmacy file and either is
     * empty; 7702 or 7703 when only one is expected and it is empty.
     */
    private void warnIfRecommendedFileNotSpecified(IConfig config, int modelId) {
        ModelFileMapping.ModelFile modelFile = XmlObjectFactory.getInstance().getModelFile(modelId);
        if (modelFile.getDiagFile() == 1 && modelFile.getRxFile() == 1) {
            if (config.getDiagFile().isEmpty() || config.getRxFile().isEmpty()) {
                LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7701, "", "", "", ""));
            }
        } else if (modelFile.getDiagFile() == 1) {
            if (config.getDiagFile().isEmpty()) {
                LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7702, "", "", "", ""));
            }
        } else if (modelFile.getRxFile() == 1) {
            if (config.getRxFile().isEmpty()) {
                LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7703, "", "", "", ""));
            }
        }
    }

    /**
     * Uses the model ids set on the config.
     */
    public static boolean requiresIntermediateVariables(IConfig config) throws DxCGProcessorException {
        return requiresIntermediateVariables(config.getModelIds());
    }

    /**
     * True as soon as one model's purpose is PREDICTIVE; an empty list gives false, and a model
     * that cannot be loaded throws.
     */
    public static boolean requiresIntermediateVariables(List<Integer> modelIds) throws DxCGProcessorException {
        for (int modelId : modelIds) {
            if (XmlObjectFactory.getInstance().getModel(modelId).getModel().getPurpose() == Purpose.PREDICTIVE) {
                return true;
            }
        }
        return false;
    }


    /**
     * Same test as requiresIntermediateVariables: a model with purpose PREDICTIVE counts as a
     * likelihood prior utilization model.
     */
    public static boolean hasLikelihoodPriorUtilizationModel(IConfig config) throws DxCGProcessorException {
        return requiresIntermediateVariables(config);
    }

    public static boolean hasLikelihoodPriorUtilizationModel(List<Integer> modelIds) throws DxCGProcessorException {
        return requiresIntermediateVariables(modelIds);
    }
    
    /**
     * True if any selected model has one of the three outcomes in lohOutcomeList.
     */
    public static boolean hasLikelihoodModel(IConfig config) throws DxCGProcessorException {
        for (int modelId : config.getModelIds()) {
            if (isLikelihoodModel(modelId)) {
                return true;
            }
        }
        return false;
    }
    
    public static boolean isLikelihoodModel(int modelId) throws DxCGProcessorException {
        Outcome outcome = XmlObjectFactory.getInstance().getModel(modelId).getModel().getOutcome();
        return lohOutcomeList.contains(outcome);
    }

    /**
     * Compares each model's population group with one PopGroup constant; see
     * hasSpecificPopGroupModel.
     */
    public static boolean hasMedicareModel(IConfig config) throws DxCGProcessorException {
        return hasSpecificPopGroupModel(config.getModelIds(),PopGroup.MEDICARE);
    }

    public static boolean hasCommercialModel(IConfig config) throws DxCGProcessorException {
        return hasSpecificPopGroupModel(config.getModelIds(),PopGroup.COMMERCIAL);
    }
    
    /**
     * True if any selected model belongs to one of the four Medicaid population groups.
     */
    public boolean hasMedicaidModel(IConfig config) throws DxCGProcessorException {
        return hasSpecificPopGroupsModel(config.getModelIds(), medicaidPopGroups);
    }
    private static boolean isMedicaidModel(PopGroup popGroup) {
        return medicaidPopGroups.contains(popGroup);
    }
    

    /**
     * Returns at the first model whose group matches, so models after it are not loaded; any
     * failed load throws to the caller.
     */
    private static boolean hasSpecificPopGroupModel(List<Integer> modelIds, PopGroup popGroup) throws DxCGProcessorException {
        for (int modelId : modelIds) {
            PopGroup otherModelPopulationGroup = XmlObjectFactory.getInstance().getModel(modelId).getModel().getPopGroup();
            if(otherModelPopulationGroup == popGroup) {
                return true;
            }
        }
        return false;
    }
    

    private static boolean hasSpecificPopGroupsModel(List<Integer> modelIds, List<PopGroup> popGroups) throws DxCGProcessorException {
        for (int modelId : modelIds) {
            PopGroup popGroup = XmlObjectFactory.getInstance().getModel(modelId).getModel().getPopGroup();
        	if(popGroups.contains(popGroup)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads OPT_OUTCONTENT straight from the properties, trimmed and case-insensitive, so it gives
     * the same answer at any point of the key loop, unlike config.getOutputContent(), which is set
     * only once that key is reached.
     */
    private boolean hasCustomOutput(Properties configProperties) {
        return configProperties.getProperty(ConfigFieldKey.OPT_OUTCONTENT.name()) != null  && configProperties.getProperty(ConfigFieldKey.OPT_OUTCONTENT.name()).trim().equalsIgnoreCase(OutputContent.CUSTOM.name());
    }
    
    /**
     * Looks up the minimum column count by parameter name in the custom output mapping; a name
     * with no entry gets 1, which accepts any single-column range.
     */
    private int getOutputFieldMinLength(String outputParameterName) {
        CustomOutputMapping customOutputMapping = XmlObjectFactory.getInstance().getCustomOutputMappingInstance().getValue();

        for (CustomOutputParameter parameter : customOutputMapping.getCustomOutputParameters() ) {
            if(parameter.getName().equals(outputParameterName)) {
                return parameter.getMinLength();
            }
        }
        return 1;
    }
}
