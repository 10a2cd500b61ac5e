package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.DefaultValues;
import com.dormera.dxcg.domain.config.ConfigFieldKey;
import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.grouper.Icd;
import com.dormera.dxcg.domain.grouper.InputData;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.ModelSource;
import com.dormera.dxcg.domain.grouper.PopGroup;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.input.IDiagnosis;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGDiagInputParseException;
import com.dormera.dxcg.exception.DxCGExceptionUtility;
import com.dormera.dxcg.framework.processors.GenerateMessage;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.ProducerTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class takes input IcdRecords and maps from the diagnosis codes to Dxgs as well as validating Dxs.
 */
public class IcdGrouping implements Processor
{
    private static final Logger LOGGER = LoggerFactory.getLogger(IcdGrouping.class);
    /**
     * A first or last valid year of 0 leaves that bound open. When both are 0, the entry is
     * skipped by the legal-year check.
     */
    private static final int YEAR_WILDCARD = 0;

    /**
     * Used only when a diagnosis has no ICD version. Dates strictly before it use the ICD-9 map;
     * this date itself and later use ICD-10.
     */
    private final Calendar icd10StartDate =
            ConfigParserUtility.calendarFromString("20151001",
                    ConfigFieldKey.DIAG_TODATE,
                    IConfigOptions.DateFormat.YYYYMMDD);

    /**
     * Overwritten on every process call with the exchange and context being handled.
     */
    private Exchange exchange;
    private PipelineContext plContext;

    /**
     * Used only when at least one code of the member fails validation.
     */
    @Autowired
    ProducerTemplate invalidDiagnosisTemplate;

    public IcdGrouping() throws DxCGConfigException
    {
    }

    @Override
    public void process(Exchange exchange) throws Exception
    {
        PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
        this.plContext = inPlContext;
        this.exchange = exchange;

        IConfig config = inPlContext.getConfig();
        IMember member = inPlContext.getMember();
        IResult result = inPlContext.getResult();

        // Counts records from 1 and also advances for records with a rejected source, so line
        // numbers match the record's position.
        int diagLine = 1;
        boolean hasInvalidDiagCodes = false;
        for (IDiagnosis diagnosis : member.getDiagnosisRecords())
        {
            if (validateSourceForModel(diagnosis, config))
            {
                for (String icdText : diagnosis.getDiagnosisCodes())
                {
                    // Every code is validated even after a failure, so all invalid reasons get
                    // recorded.
                    if (!validateIcd(icdText, config, member, diagnosis, result, diagLine))
                    {
                        hasInvalidDiagCodes = true;
                    }
                }
            }
            else
            {
                // Codes of this record are not validated, add no DXGs and do not send the member
                // to the invalid route.
                diagnosis.setSourceValidForModel(false);
            }
            diagLine++;
        }

        if (hasInvalidDiagCodes)
        {
            // Sent once per member however many codes failed. The full context still continues
            // down this route afterwards.
            sendMemberToInvalidDiagnosis(exchange, inPlContext);
        }

        exchange.getIn().setBody(inPlContext);
    }

    /**
     * Evaluate whether a diagnosis's source is valid for a model.
     *
     * @param diagnosis the diagnosis to evaluate
     * @param config    the config object
     * @return true if the source is valid for the model, false otherwise
     */
    private boolean validateSourceForModel(IDiagnosis diagnosis, IConfig config)
    {
        boolean isValidSource = false;
        // Only the first configured hash model decides which sources are accepted.
        Model model = config.getHashModels().get(0).getModel();
        InputData inputData = model.getInputData();
        Map<String, ModelSource> modelSources = XmlObjectFactory.getInstance().getModelSourceMapInstance();
        ModelSource modelSource = modelSources.get(inputData.value().toUpperCase());
        // A Medicare population overrides the source set chosen by input data.
        if (model.getPopGroup() == PopGroup.MEDICARE)
        {
            modelSource = modelSources.get(PopGroup.MEDICARE.name().toUpperCase());
        }

        // The all-medical source set is the fallback only when no set was found and a diagnosis
        // file is configured.
        if (modelSource == null &&
                config.getDiagFile().isEmpty() == false)
        {
            modelSource = modelSources.get(InputData.ALL_MEDICAL.value().toUpperCase());
        }

        // With no source set at all, every diagnosis source is rejected and warned about.
        if (modelSource != null)
        {
            isValidSource = modelSource.getSourceID().contains(diagnosis.getSource().getValue());
        }

        if (!isValidSource)
        {
            if (LOGGER.isWarnEnabled())
            {
                StringBuilder sb = new StringBuilder();
                sb.append(diagnosis.getSource().getValue());
                sb.append(" - ").append(diagnosis.getSource().getDescription());
                LOGGER.warn(DxCGExceptionUtility.setWarningMessage(1510,
                        sb.toString(), inputData.name(), diagnosis.getMemberId(), ""));
            }
        }
        return isValidSource;
    }

    /**
     * Validate an ICD code against the mapping for the configured ICD modification. Codes longer than the maximum
     * length of the mapping are marked invalid.
     *
     * @param icdText  the ICD text from the diagnosis record
     * @param config   the config object
     * @param member   the member object
     * @param icd      the icd object
     * @param result   result object
     * @param diagLine the diag line currently being evaluated
     * @return boolean true if valid, false if not
     */
    private boolean validateIcd(final String icdText, IConfig config, IMember member, IDiagnosis icd, IResult result, int diagLine)
    {
        // For a single modification, over-long codes are rejected with 1512 before any lookup and
        // add no DXG. MIXED picks the map per diagnosis record. An unlisted modification fails
        // without recording a reason.
        switch (config.getIcdModification())
        {
            case ICD9CM:
                Map<String, List<Icd>> mapping = XmlObjectFactory.getInstance().getIcd9MapInstance();
                // With a table maximum of 7, an 8-character code is rejected here.
                if (icdText.length() > getIcdMaxLength(mapping))
                {
                    setInvalidReason(icd, icdText, 1512, diagLine);
                    return false;
                }

                return validateIcdByCriteria(mapping, icdText, config, member, icd, result, diagLine, true);
            case ICD10CM:
                mapping = XmlObjectFactory.getInstance().getIcd10MapInstance();
                if (icdText.length() > getIcdMaxLength(mapping))
                {
                    setInvalidReason(icd, icdText, 1512, diagLine);
                    return false;
                }

                return validateIcdByCriteria(mapping, icdText, config, member, icd, result, diagLine, true);
            case ICD10WHO:
                mapping = XmlObjectFactory.getInstance().getIcd10WhoMapInstance();
                if (icdText.length() > getIcdMaxLength(mapping))
                {
                    setInvalidReason(icd, icdText, 1512, diagLine);
                    return false;
                }

                return validateIcdByCriteria(mapping, icdText, config, member, icd, result, diagLine, true);
            case MIXED:
                return validateIcdLine(icdText, config, member, icd, result, diagLine);
            default:
                return false;
        }
    }

    /**
     * Decide which constraint validation method should be used.
     *
     * @param mappings the mapping to use to pull the DXG
     * @param icdText  the diagnosis code to determine which dxg to use
     * @param config   the configuration options set by implementing application
     * @param member   the member object
     * @param icd      the icd object
     * @param result   the result object to store add diagnosis dxgs in
     * @param diagLine the diag line currently being evaluated
     * @return boolean true if the icdText resolved to a Dxg and it is not invalid, false if not
     */
    private boolean validateIcdByCriteria(final Map<String, List<Icd>> mappings,
                                          final String icdText,
                                          IConfig config,
                                          IMember member,
                                          IDiagnosis icd,
                                          IResult result,
                                          int diagLine,
                                          boolean invalidate)
    {
        // LEGAL and ALL need an exact code match. Both three-digit criteria truncate the code and
        // are handled identically. When invalidate is false, a failure records neither a reason
        // nor a marker DXG, so the caller can retry with another map.
        switch (config.getInvalidDiagCriteria())
        {
            case LEGAL:
            case ALL:
                return validateIcdLegalAndAll(mappings,
                        icdText,
                        config,
                        member,
                        icd,
                        result,
                        diagLine,
                        invalidate);
            case THREEDIGIT:
            case THREEDIGITNUMERIC:
                String validIcdThreeDigits = getValidIcdThreeDigits(mappings,
                                                                    icdText,
                                                                    member,
                                                                    icd,
                                                                    result,
                                                                    diagLine,
                                                                    invalidate);
                if (validIcdThreeDigits != null)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * Check that an ICD diagnosis exists in the mapping and validate it according to the ALL or LEGAL criteria
     * from the config object.
     *
     * @param mappings the mapping to use to pull the DXG
     * @param icdText  the string of ICD characters
     * @param config   the configuration options set by implementing application
     * @param member   the member object
     * @param icd      the icd object
     * @param result   the result object to store add diagnosis dxgs in
     * @param diagLine the diag line currently being evaluated
     * @return boolean true if there were no errors in validation, false if there were
     */
    private boolean validateIcdLegalAndAll(final Map<String, List<Icd>> mappings,
                                           final String icdText,
                                           IConfig config,
                                           IMember member,
                                           IDiagnosis icd,
                                           IResult result,
                                           int diagLine,
                                           boolean invalidate)
    {
        if (mappings.containsKey(icdText))
        {
            if (config.getInvalidDiagCriteria() == IConfigOptions.InvalidDiagCriteria.ALL)
            {
                return validateAgeAndSexForDiag(mappings, icdText, member, icd, result, diagLine, invalidate);
            }
            else if (config.getInvalidDiagCriteria() == IConfigOptions.InvalidDiagCriteria.LEGAL)
            {
                return validateIcdLegal(mappings, icdText, config, member, icd, result, diagLine, invalidate);
            }
        }
        else
        {
            // Unknown code: reason 2101 and marker DXG 1011, only when invalidating.
            if (invalidate)
            {
                setInvalidReason(icd, icdText, 2101, diagLine);
                result.getDxgs().add(1011);
            }
            return false;
        }
        return false;
    }

    /**
     * Get the corresponding DXG to an ICD diagnosis and check to see if it is valid for the legal year as
     * populated in the config object.
     *
     * @param mappings the mapping to use to pull the DXG
     * @param icdText  the string of ICD characters
     * @param config   the configuration options set by implementing application
     * @param member   the member object
     * @param icd      the icd object
     * @param result   the result object to store add diagnosis dxgs in
     * @param diagLine the diag line currently being evaluated
     * @return boolean true if there were no errors in validation, false if there were
     */
    private boolean validateIcdLegal(final Map<String, List<Icd>> mappings,
                                     final String icdText,
                                     IConfig config,
                                     IMember member,
                                     IDiagnosis icd,
                                     IResult result,
                                     int diagLine,
                                     boolean invalidate)
    {

        // The ambiguous map carries no year ranges to check; only presence is tested, and no DXG
        // is added.
        if (mappings.equals(XmlObjectFactory.getInstance().getAmbiguousIcdMapInstance()))
        {
            return mappings.containsKey(icdText);
        }

        // Non-null because the caller checked containsKey. An open last year means no upper bound;
        // first 2012 with last 0 accepts legal year 2020.
        for (Icd currentIcd : mappings.get(icdText))
        {
            int firstValidYear = currentIcd.getFva();
            int lastValidYear = currentIcd.getLva();

            if (firstValidYear == YEAR_WILDCARD && lastValidYear == YEAR_WILDCARD)
            {
                continue;
            }
            if (lastValidYear == YEAR_WILDCARD)
            {
                lastValidYear = Integer.MAX_VALUE;
            }

            if (config.getYearLegalDiagCodes() >= firstValidYear &&
                    config.getYearLegalDiagCodes() <= lastValidYear)
            {
                // The first entry whose range holds the legal year decides. Its age and sex result
                // is returned and later entries are not tried.
                return validateAgeAndSexForDiag(mappings, icdText, member, icd, result, diagLine, invalidate);
            }
        }

        // No entry covers the legal year: reason 2101 and marker 1011.
        if (invalidate)
        {
            setInvalidReason(icd, icdText, 2101, diagLine);
            result.getDxgs().add(1011);
        }
        return false;
    }

    /**
     * Shorten an ICD diagnosis code down to three characters until a mapped code is found, then validate that
     * code for the member's age and sex.
     *
     * @param mappings the mapping to use to pull the DXG
     * @param icdText  the string of ICD characters
     * @param member   the member object
     * @param icd      the icd object
     * @param result   the result object to store add diagnosis dxgs in
     * @param diagLine the diag line currently being evaluated
     * @return String the valid ICD diagnosis code, or null if there isn't one
     */
    private String getValidIcdThreeDigits(final Map<String, List<Icd>> mappings,
                                          final String icdText,
                                          IMember member,
                                          IDiagnosis icd,
                                          IResult result,
                                          int diagLine,
                                          boolean invalidate)
    {
        String modifiedIcdText = icdText;

        // Tries the full code, then drops the last character down to three; "E1165" tries E1165,
        // E116, E11. The first mapped prefix decides, even if its age or sex check fails.
        while (modifiedIcdText.length() >= 3)
        {
            if (mappings.containsKey(modifiedIcdText))
            {
                if (validateAgeAndSexForDiag(mappings, modifiedIcdText, member, icd, result, diagLine, invalidate))
                {
                    return modifiedIcdText;
                }
                else
                {
                    return null;
                }
            }
            // Always cut from the original text, one character shorter than the last attempt.
            modifiedIcdText = icdText.substring(0, modifiedIcdText.length() - 1);
        }

        // Codes shorter than three characters come straight here.
        if (invalidate)
        {
            setInvalidReason(icd, icdText, 2101, diagLine);
            result.getDxgs().add(1011);
        }
        return null;
    }

    /**
     * When a diagnosis code needs to be validated based on the ICD type, this assigns the validation to a lower level
     * validation. Sets diagnosis result to true if the code is valid or false if not.
     *
     * @param icdText  the string of ICD characters
     * @param config   the configuration options set by implementing application
     * @param member   the member object
     * @param icd      the icd object
     * @param result   the result object to store add diagnosis dxgs in
     * @param diagLine the diag line currently being evaluated
     * @return boolean true if no errors, false if not
     */
    private boolean validateIcdLine(final String icdText,
                                    IConfig config,
                                    IMember member,
                                    IDiagnosis icd,
                                    IResult result,
                                    int diagLine)
    {
        boolean diagScanResult;
        switch (icd.getIcdVersion())
        {
            case ICD_9_CM:
                diagScanResult = validateIcdByCriteria(XmlObjectFactory.getInstance().getIcd9MapInstance(),
                        icdText, config, member, icd, result, diagLine, true);
                break;
            case ICD_10_CM:
                diagScanResult = validateIcdByCriteria(XmlObjectFactory.getInstance().getIcd10MapInstance(),
                        icdText, config, member, icd, result, diagLine, true);
                break;
            case OTHER_ICD_10_CM: //default to ICD_10_CM
                diagScanResult = validateIcdByCriteria(XmlObjectFactory.getInstance().getIcd10MapInstance(),
                        icdText, config, member, icd, result, diagLine, true);
                break;
            case NOT_SPECIFIED:
                diagScanResult = validateAndSetIcdLineNotSpecified(icdText, config, member, icd, result, diagLine);
                break;
            default:
                diagScanResult = false;
                break;
        }
        return diagScanResult;
    }

    /**
     * In cases where the ICD version is not provided in the input file, determine the ICD version and validate the
     * diagnosis code with the correct DXCG mapping. If ambiguous, appropriate date comparisons are made with respect to
     * the date of service of the diagnosis. If date of service is invalid, the diagnosis lines are returned invalid.
     *
     * @param icdText  the string of ICD characters
     * @param config   the configuration options set by implementing application
     * @param member   the member object
     * @param icd      the icd object
     * @param result   the result object to store add diagnosis dxgs in
     * @param diagLine the diag line currently being evaluated
     * @return boolean true if the diagnosis line scans successfully, otherwise false
     */
    private boolean validateAndSetIcdLineNotSpecified(String icdText,
                                                      IConfig config,
                                                      IMember member,
                                                      IDiagnosis icd,
                                                      IResult result,
                                                      int diagLine)
    {
        boolean diagScanResult;
        // This probe never records a failure. Presence in the ambiguous map sends the code to a
        // date-based choice. Other codes try ICD-10, then ICD-9.
        if (validateIcdByCriteria(XmlObjectFactory.getInstance().getAmbiguousIcdMapInstance(),
                icdText, config, member, icd, result, diagLine, false))
        {
            // The default date means no date of service. The line then gets reason 2100 and no
            // marker DXG.
            if (!icd.getDateTo().equals(
                    DefaultValues.getDefaultDate()))          //check date of service when ICD version is not specified
            {
                if (icd.getDateTo().before(icd10StartDate))
                {
                    return validateIcdByCriteria(XmlObjectFactory.getInstance().getIcd9MapInstance(),
                            icdText, config, member, icd, result, diagLine, true);
                }
                else
                {
                    return validateIcdByCriteria(XmlObjectFactory.getInstance().getIcd10MapInstance(),
                            icdText, config, member, icd, result, diagLine, true);
                }
            }
            else
            {
                setInvalidReason(icd, icdText, 2100, diagLine);
                diagScanResult = false;
            }
        }
        else
        {
            // Warning 7019 is logged only when the configured ICD version range begins at -1;
            // validation continues either way.
            if (config.getDiagIcdVersionRange().getBegin() == -1)
            {
                if (LOGGER.isWarnEnabled())
                {
                    LOGGER.warn(DxCGExceptionUtility.setWarningMessage(
                            7019,
                            ConfigFieldKey.DIAG_ICDVERSION.name(),
                            icd.getMemberId(), "", "not specified"));
                }
            }
            // Try ICD-10 first without marking the line invalid; fall back to ICD-9
            diagScanResult = validateIcdByCriteria(XmlObjectFactory.getInstance().getIcd10MapInstance(),
                    icdText, config, member, icd, result, diagLine, false);

            // The silent ICD-10 attempt records nothing, so a failing line carries only the
            // reasons and marker from the ICD-9 attempt.
            if (!diagScanResult)
            {
                diagScanResult = validateIcdByCriteria(XmlObjectFactory.getInstance().getIcd9MapInstance(),
                        icdText, config, member, icd, result, diagLine, true);
            }
            else
            {
                diagScanResult = true;
            }
        }
        return diagScanResult;
    }

    /**
     * Determine whether the age and sex of the current member is valid for an obtained ICD DXG.
     *
     * @param mappings                the mapping being validated
     * @param icdText                 the string of ICD characters
     * @param member                  the member object
     * @param icd                     the icd object
     * @param result                  the result object to store add DXG in
     * @param diagLine                the diag line currently being evaluated
     * @param invalidate              whether to record an invalid reason on failure
     * @return boolean true if validations pass, false if not
     */
    private boolean validateAgeAndSexForDiag(final Map<String, List<Icd>> mappings,
                                             final String icdText,
                                             IMember member,
                                             IDiagnosis icd,
                                             IResult result,
                                             int diagLine,
                                             boolean invalidate)
    {
        if (mappings.containsKey(icdText))
        {
            // Presence in the ambiguous map is enough; no DXG is added for it.
            if (mappings.equals(XmlObjectFactory.getInstance().getAmbiguousIcdMapInstance()))
            {
                return true;
            }
            // The first entry matching both age and sex supplies the single DXG for this code.
            for (Icd currentIcd : mappings.get(icdText))
            {
                if (isAgeValidForIcd(currentIcd, member.getAge()) &&
                        isSexValidForIcd(currentIcd, member.getSex()))
                {
                    result.getDxgs().add(currentIcd.getSq());
                    return true;
                }
            }
            // Code known but no entry fits the member: reason 2102 and marker DXG 1012.
            if (invalidate)
            {
                setInvalidReason(icd, icdText, 2102, diagLine);
                result.getDxgs().add(1012);
            }
        }
        // Also false, with nothing recorded, when the code is absent from the map.
        return false;
    }

    /**
     * Pull the upper and lower age limits for an ICD diagnosis and determine whether they include the member's age.
     *
     * @param icd the icd object
     * @param age the age of the member
     * @return boolean true if the age is valid for the ICD, false if not
     */
    private boolean isAgeValidForIcd(Icd icd, final int age)
    {
        // Both limits are inclusive; limits 0 and 17 accept ages 0 through 17.
        return icd.getLa() <= age && icd.getHa() >= age;
    }

    /**
     * Pull the sex code for a specific ICD and determine if it is valid for the sex of the member.
     *
     * @param currentIcd the icd object
     * @param sex        the sex of the member
     * @return boolean true if the sex is valid for the diag, false if not
     */
    private boolean isSexValidForIcd(Icd currentIcd, IMember.Sex sex)
    {
        // A gender of 0 on the entry accepts either sex.
        return ((sex.getValue() == currentIcd.getG()) || (currentIcd.getG() == 0));
    }

    /**
     * Pull the maximum character length of an ICD record.
     *
     * @param mappings the mapping to use to determine the max length
     * @return integer of the max length number
     */
    private int getIcdMaxLength(final Map<String, List<Icd>> mappings)
    {
        // Map.equals compares contents, so any map equal to a known one gets its table's maximum.
        // Other maps, such as the ambiguous one, get no length limit.
        if (mappings.equals(XmlObjectFactory.getInstance().getIcd9MapInstance()))
        {
            return XmlObjectFactory.getInstance().getIcd9LookupTableInstance().getValue()
                    .getLength().getMax();
        }
        else if (mappings.equals(XmlObjectFactory.getInstance().getIcd10MapInstance()))
        {
            return XmlObjectFactory.getInstance().getIcd10LookupTableInstance().getValue()
                    .getLength().getMax();
        }
        else if (mappings.equals(XmlObjectFactory.getInstance().getIcd10WhoMapInstance()))
        {
            return XmlObjectFactory.getInstance().getIcd10WhoLookupTableInstance().getValue()
                    .getLength().getMax();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * For an ICD text where no Dxgs were determined and the record is invalid, set the reason for the invalid ICD.
     *
     * @param icd       the icd object
     * @param icdText   the string of ICD characters
     * @param errorCode the error code to set
     * @param diagLine  the diag line currently being evaluated
     */
    private void setInvalidReason(IDiagnosis icd, final String icdText, int errorCode, int diagLine)
    {
        // Reasons are appended, so a record keeps one per failed code.
        icd.getInvalidReasons().add(new DxCGDiagInputParseException(
                errorCode, icdText, "", "", diagLine, icd.getSource()));
    }

    // Route to InValidDiagnosis routes
    private void sendMemberToInvalidDiagnosis(Exchange exchange, PipelineContext plContext)
    {
        // New context object created to only send member object to invalidDiagnosisTemplate
        PipelineContext invalidDiagContext = new PipelineContext();
        // The member and the run's config are copied; results are not carried to the invalid route.
        invalidDiagContext.setMember(plContext.getMember());
        invalidDiagContext.setConfig(plContext.getConfig());

        GenerateMessage newMessageProcessor = new GenerateMessage();   //Create new exchange
        newMessageProcessor.setInExchange(exchange);
        newMessageProcessor.setPlContext(invalidDiagContext);
        invalidDiagnosisTemplate.send(newMessageProcessor);

    }
}
