/*
 * Turns one fixed-width diagnosis line into a Diagnosis, reading only the columns whose configured
 * range has a begin other than -1. parseRecord cuts each column with the inherited getColumn and
 * passes the text to a helper. Depending on the field, the helper stores a value, substitutes a
 * default and logs a warning, or marks the record invalid. Call order matters: the source is set
 * before the service location check reads it, and the to-date is set before the from-date logic
 * substitutes or compares against it. ICD codes from every configured diagnosis column are
 * normalised and appended in the map's iteration order.
 */
package com.dormera.dxcg.framework.input;

import com.dormera.dxcg.domain.DefaultValues;
import com.dormera.dxcg.domain.config.ConfigFieldKey;
import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.config.Range;
import com.dormera.dxcg.domain.input.Diagnosis;
import com.dormera.dxcg.domain.input.IDiagnosis;
import com.dormera.dxcg.domain.input.IDiagnosisEnums;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGExceptionUtility;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.Calendar;
import java.util.Map;

import org.apache.commons.lang3.EnumUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * This class parses a single Diagnosis record for the DxCG application. Depending on the configuration, the parser parses only the relevant portions of each record read.
 * </p>
 *
 * <p>
 * In addition, DiagParser assist with the following processor functions:
 * <ul>
 * <li>Validate length of Person ID</li>
 * <li>Validate length of individual fields</li>
 * <ul>
 */
public class DiagFileParser extends FileParser<IDiagnosis> {
   /**
    * Logger instance.
    */
   private static final Logger LOGGER = LoggerFactory.getLogger(DiagFileParser.class);

   /**
    * Parses a single record read from Diagnosis file. All fields are being parsed based on configuration parameters.
    *
    * @param config
    *           Configuration
    * @param line
    *           Line of input, to be parsed.
    * @return {@link IDiagnosis}
    * @throws DxCGProcessorException
    */
   @Override
   protected IDiagnosis parseRecord(final IConfig config, final String line) throws DxCGProcessorException {
      String columnText;
      final Diagnosis diagnosis = new Diagnosis();
      // A begin of -1 marks a field as not configured, so its column is never cut and this parser
      // leaves that property unset.
      if (config.getDiagIdRange().getBegin() != -1) {
         columnText = getColumn(line, config.getDiagIdRange(), ConfigFieldKey.DIAG_ID.name());
         // The member id is set first so later warnings can include it. validateId records an
         // invalid empty id, and it throws to stop processing on a negative or non-numeric id in
         // NUMERIC format.
         validateId(columnText, diagnosis, config);
      }

      if (config.getDiagExpendRange().getBegin() != -1) {
         columnText = getColumn(line, config.getDiagExpendRange(), ConfigFieldKey.DIAG_EXPEND1.name());
         // The column is still cut, so an out-of-range position stops processing, but the amount
         // is stored only when the configured expenditure location is D.
         if (config.getExpenditureLocation() == IConfigOptions.ExpenditureLocation.D) {
            validateExpenditureAmount(columnText, diagnosis, ConfigFieldKey.DIAG_EXPEND1.name());
         }
      }

      if (config.getDiagSourceRange().getBegin() != -1) {
         columnText = getColumn(line, config.getDiagSourceRange(), ConfigFieldKey.DIAG_SOURCE.name());
         validateSource(columnText, diagnosis);
      }

      // The version column is read only in MIXED mode. In any other mode the ICD version is not
      // set by this method.
      if (config.getIcdModification() == IConfigOptions.IcdModification.MIXED
            && config.getDiagIcdVersionRange().getBegin() != -1) {
         columnText = getColumn(line, config.getDiagIcdVersionRange(), ConfigFieldKey.DIAG_ICDVERSION.name());
         validateIcdVersion(columnText, diagnosis, config);
      }

      if (config.getDiagToDateRange().getBegin() != -1) {
         columnText = getColumn(line, config.getDiagToDateRange(), ConfigFieldKey.DIAG_TODATE.name());
         validateToDate(columnText, diagnosis, config);
      }

      // From Date is not required if the likelihood of claim model is not
      // specified
      if (config.getDiagFromDateRange().getBegin() != -1 && ConfigParser.hasLikelihoodModel(config)) {
         columnText = getColumn(line, config.getDiagFromDateRange(), ConfigFieldKey.DIAG_FROMDATE.name());
         validateFromDate(columnText, diagnosis, config);
      }

      if (config.getDiagServiceLocationRange().getBegin() != -1) {
         columnText = getColumn(line, config.getDiagServiceLocationRange(), ConfigFieldKey.DIAG_SVCLOC.name());
         validateServiceLocation(columnText, diagnosis);
      }

      if (config.getDiagSurgicalRange().getBegin() != -1) {
         columnText = getColumn(line, config.getDiagSurgicalRange(), ConfigFieldKey.DIAG_SURGICAL.name());
         validateSurgical(columnText, diagnosis);
      }

      // populate icd codes
      if (!config.getDiagDiagXRanges().isEmpty()) {
         for (final Map.Entry<String, Range> entry : config.getDiagDiagXRanges().entrySet()) {
            columnText = getColumn(line, entry.getValue(), entry.getKey());
            populateIcd(columnText, diagnosis);
         }
      }
      return diagnosis;
   }

   /**
    * Only the exact text 1 sets the flag. Any other value, including blank, leaves it unchanged.
    */
   private void validateSurgical(String columnText, IDiagnosis diagnosis) {
      if ("1".equals(columnText)) {
         diagnosis.setDiagSurgical(true);
      }
   }

   private void validateServiceLocation(String columnText, IDiagnosis diagnosis) {
      // isValidEnum matches constant names exactly and case-sensitively, so text such as lowercase
      // i is not stored. Warning 7019 is logged instead, and the location is left as it was.
      if (EnumUtils.isValidEnum(IDiagnosisEnums.ServiceLocation.class, columnText)) {
         diagnosis.setServiceLocation(IDiagnosisEnums.ServiceLocation.valueOf(columnText));
      }
      else {
         LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7019, ConfigFieldKey.DIAG_SVCLOC.name(),
               diagnosis.getMemberId(), columnText, "O - Other"));
      }
      if (diagnosis.getServiceLocation() == IDiagnosisEnums.ServiceLocation.I
            && diagnosis.getSource() != IDiagnosisEnums.Source.INPATIENT_FACILITY) {
         LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7021, diagnosis.getMemberId(), columnText,
               ConfigFieldKey.DIAG_SOURCE.name(), diagnosis.getServiceLocation().name(),
               ConfigFieldKey.DIAG_SVCLOC.name()));
      }
   }

   private void validateSource(final String columnText, final IDiagnosis diagnosis) {
      // The text is parsed as an integer code and looked up. A code that parses but has no match
      // (get returns null) and non-numeric text, such as a blank column, both fall through to
      // NOT_SPECIFIED with warning 7019.
      IDiagnosisEnums.Source source = null;
      try {
         source = IDiagnosisEnums.Source.get(Integer.parseInt(columnText));
         if (source != null) {
            diagnosis.setSource(source);
            return;
         }
      }
      catch (final NumberFormatException e) {
         // do nothing
      }
      diagnosis.setSource(IDiagnosisEnums.Source.NOT_SPECIFIED);
      LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7019, ConfigFieldKey.DIAG_SOURCE.name(),
            diagnosis.getMemberId(), columnText, "not specified"));

   }

   private void validateIcdVersion(final String columnText, final IDiagnosis diagnosis, final IConfig config) {
      // This repeats parseRecord's MIXED check. Outside MIXED the version is set to NOT_SPECIFIED
      // with no warning.
      if (config.getIcdModification() == IConfigOptions.IcdModification.MIXED) {
         try {
            IDiagnosisEnums.IcdVersion icdVersion = IDiagnosisEnums.IcdVersion.get(Integer.parseInt(columnText));
            if (icdVersion != null) {
               // OTHER_ICD_10_CM is folded into ICD_10_CM, so both codes are stored as the same
               // value.
               if (icdVersion == IDiagnosisEnums.IcdVersion.OTHER_ICD_10_CM) {
                  icdVersion = IDiagnosisEnums.IcdVersion.ICD_10_CM;
               }
               diagnosis.setIcdVersion(icdVersion);
               return;
            }
         }
         catch (final NumberFormatException e) {
            // do nothing
         }
         LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7019, ConfigFieldKey.DIAG_ICDVERSION.name(),
               diagnosis.getMemberId(), columnText, "not specified"));
      }
      // Reached after a non-numeric or unknown code in MIXED mode, or directly whenever the mode
      // is not MIXED.
      diagnosis.setIcdVersion(IDiagnosisEnums.IcdVersion.NOT_SPECIFIED);

   }

   private void validateToDate(final String columnText, final IDiagnosis diagnosis, final IConfig config)
         throws DxCGProcessorException {
      Calendar toDate;
      // validateDate never throws on bad text. An unparsable date comes back as the default date
      // and is stored.
      toDate = validateDate(columnText, config, ConfigFieldKey.DIAG_TODATE);
      diagnosis.setDateTo(toDate);
      // A to-date after the configured end date or before the model start date invalidates the
      // record, with warning 602, only when a likelihood prior-utilization model is configured.
      // Otherwise the date is kept without comment.
      if (diagnosis.getDateTo().after(config.getEndDate())
            || diagnosis.getDateTo().before(ConfigParserUtility.getModelStartDate(config))) {
         if (ConfigParser.hasLikelihoodPriorUtilizationModel(config)) {
            diagnosis.setInvalid(true);
            LOGGER.warn(DxCGExceptionUtility.setWarningMessage(602, ConfigFieldKey.DIAG_TODATE.name(), columnText,
                  diagnosis.getMemberId(), ""));
         }
      }
   }

   private void validateFromDate(final String columnText, final IDiagnosis diagnosis, final IConfig config)
         throws DxCGProcessorException {
      Calendar fromDate;
      fromDate = validateDate(columnText, config, ConfigFieldKey.DIAG_FROMDATE);
      // An unparsable from-date arrives as the default date. It is replaced by the to-date, and
      // warning 7019 shows that substitute in the configured date format.
      if (fromDate.equals(DefaultValues.getDefaultDate())) {
         fromDate = diagnosis.getDateTo();
         LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7019, ConfigFieldKey.DIAG_FROMDATE.name(),
               diagnosis.getMemberId(), columnText, ConfigParserUtility.stringFromCalendar(fromDate,
                     config.getDateFormat())));
      }
      else if (fromDate.before(ConfigParserUtility.getModelStartDate(config))) {
         // A from-date earlier than the model start is clamped up to the start date rather than
         // rejected.
         fromDate = ConfigParserUtility.getModelStartDate(config);
      }
      else if (fromDate.after(diagnosis.getDateTo())) {
         // A from-date after the to-date marks the record invalid, with info 1518 naming the
         // to-date, but the from-date itself is still stored below.
         if (ConfigParser.hasLikelihoodModel(config)) {
            diagnosis.setInvalid(true);
            LOGGER.info(DxCGExceptionUtility.setInformationMessage(1518, diagnosis.getMemberId(), columnText,
                  ConfigParserUtility.stringFromCalendar(diagnosis.getDateTo(), config.getDateFormat()), ""));
         }
      }
      diagnosis.setDateFrom(fromDate);
   }

   /**
    * Converts DxCGConfigException into warning 7020 plus the default date, so callers only need to
    * test for the default. The warning carries an empty member id.
    */
   private Calendar validateDate(final String columnText, final IConfig config, final ConfigFieldKey fieldKey) {
      Calendar date;
      try {
         date = ConfigParserUtility.calendarFromString(columnText, fieldKey, config.getDateFormat());
      }
      catch (final DxCGConfigException e) {
         LOGGER.warn(DxCGExceptionUtility.setWarningMessage(7020, fieldKey.name(), "", columnText, ""));
         date = DefaultValues.getDefaultDate();
      }
      return date;
   }

   private void populateIcd(final String columnText, final IDiagnosis diagnosis) {
      final String icdText = formatIcd(columnText);
      // Columns that are empty after formatting add no code to the list.
      if (!"".equals(icdText)) {
         diagnosis.getDiagnosisCodes().add(icdText);
      }
   }

   /**
    * Removes every dot, then trims and upper-cases. For example, " e11.9 " becomes " e119 ", then
    * "e119", then "E119".
    */
   private String formatIcd(final String columnText) {
      final StringBuilder sb = new StringBuilder(columnText);
      replaceAll(sb, ".", "");
      return sb.toString().trim().toUpperCase();
   }

   /**
    * Replaces occurrences from left to right and resumes the search just past the inserted text,
    * so replacement text is never rescanned. With an empty replacement, as formatIcd passes, the
    * search resumes at the same index. For example, "A.1.2" becomes "A12".
    */
   private void replaceAll(final StringBuilder builder, final String from, final String to) {
      int index = builder.indexOf(from);
      while (index != -1) {
         builder.replace(index, index + from.length(), to);
         index += to.length(); // Move to the end of the replacement
         index = builder.indexOf(from, index);
      }
   }

   /**
    * FILE_DIAG makes initializeParser open the configured diagnosis file and makes error messages
    * name the file "Diag".
    */
   @Override
   protected FileParser.FileType getFileType() {
      return FileType.FILE_DIAG;
   }
}
