/*
 * Formats one member's pipeline results as a single fixed-width text line and appends it to a
 * shared output buffer. updateOutput first fills a line as wide as the configured ranges, then
 * asks a per-field formatter for each range's text and writes it over that range's columns. In
 * default mode the ranges come from one default list; in custom mode they come from four range
 * maps written in a fixed order. Every formatter reads the member, the grouping result and the
 * configuration from the same PipelineContext. Fields that need a model use either the model
 * number in the field name or the last configured model id, and likelihood-model scores are
 * clamped before printing.
 */
package com.dormera.dxcg.framework.aggregationstrategies;

import com.dormera.dxcg.domain.config.ConfigFieldKey;
import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.ConfigValidatorUtility;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.config.OutputRange;
import com.dormera.dxcg.domain.config.Range;
import com.dormera.dxcg.domain.grouper.PopGroup;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.input.IPharmacy;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.output.Result;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGExceptionUtility;
import com.dormera.dxcg.exception.DxCGRxGroupingException;
import com.dormera.dxcg.framework.processors.riskdrivers.ContributionCalculator;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PipelineContextOutput extends PipelineContextOutputAggregationStrategy {

  /**
   * Error code passed to DxCGExceptionUtility when a model-dependent field cannot be formatted;
   * that field then prints as a padded empty string.
   */
  private static final int  OUTPUT_ERROR_CODE                  = 6005;

  private static final Logger LOGGER                            = LoggerFactory.getLogger(PipelineContextOutput.class);

  /**
   * Clamp limits used by boundProbability for likelihood-model scores; with "%.3f" formatting they
   * print as 0.001 and 0.999.
   */
  public static final double        PROBABILITY_LOWER_BOUND          = .001;
	public static final double        PROBABILITY_UPPER_BOUND          = .999;
	/**
	 * Dates of birth in both output modes are written with this month-day-year pattern.
	 */
	private static final IConfigOptions.DateFormat   OUTPUT_DATE_FORMAT               = IConfigOptions.DateFormat.MMDDYYYY;
	/**
	 * Passed as the limit argument when the risk-driver text for an OUT_RISKDRIVER_Y column is
	 * built.
	 */
	private static final int          CUSTOM_OUTPUT_RISKDRIVERS_LIMIT  = 5;

	/**
	 * Updates the output string with the member record information based on the
	 * output ranges.
	 *
	 * @param sb
	 *          the output being built
	 * @param plContext
	 *          the pipeline context of the member
	 */
	@Override
	public void updateOutput(StringBuilder sb, PipelineContext plContext) {

    StringBuilder memberOutput;
    memberOutput = new StringBuilder();
    IConfig config = plContext.getConfig();
    // Any output-content setting other than DEFAULT or CUSTOM skips both branches, so the member
    // line holds only the end marker.
    if (config.getOutputContent() == IConfigOptions.OutputContent.DEFAULT) // Default output
		{
      // The padded empty string gives every range columns to overwrite. Positions are 1-based and
      // inclusive, so a range with begin 5 and end 10 replaces indexes 4 through 9.
      memberOutput.append(padRight("", config.calculateMaxWidth(config.getDefaultOutputRanges())));
			for (OutputRange range : config.getDefaultOutputRanges()) {
        String paddedText = getPaddedTextForOutputRange(plContext, range);
				// A null from the formatter means the key has no case, so those columns keep their
				// fill. StringBuilder.replace keeps later columns aligned only when the text is
				// exactly end - begin + 1 characters long.
				if (paddedText != null)
          memberOutput.replace(range.getBegin() - 1, range.getEnd(), paddedText);
			}
		} else if (config.getOutputContent() == IConfigOptions.OutputContent.CUSTOM) {
			//Build the initial string with "" to accommodate the maximum widths provided for various output types.
      memberOutput.append(padRight("", config.calculateMaxWidthCustomOutput(
          config.getCustomOutputRanges(), config.getCustomGroupVariablesXRange(),
          config.getPassThruXCustomRange(), config.getMultiModelOutputRanges())));
			// Custom ranges are written in four passes: named fields, pass-through sources,
			// grouping variables, then multi-model fields. Where ranges overlap, the later pass
			// overwrites the earlier one.
			for (ConfigFieldKey propertyKeyObj : config.getCustomOutputRanges().keySet()) {
        String paddedText = getPaddedTextForCustomRange(plContext, config.getCustomOutputRanges().get(propertyKeyObj), propertyKeyObj);
				if (paddedText != null)
          memberOutput.replace(config.getCustomOutputRanges().get(propertyKeyObj).getBegin() - 1,
              config.getCustomOutputRanges().get(propertyKeyObj).getEnd(), paddedText);
			}

			//Handle pass through source and out_group_x (custom grouping variables) 
			if (config.getPassThruXCustomRange().size() > 0) {
				for (String propertyKey : config.getPassThruXCustomRange().keySet()) {
          String paddedText = getPaddedTextForCustomGroupingRange(plContext, config.getPassThruXCustomRange().get(propertyKey), propertyKey, true);
					if (paddedText != null)
            memberOutput.replace(config.getPassThruXCustomRange().get(propertyKey).getBegin() - 1,
                config.getPassThruXCustomRange().get(propertyKey).getEnd(), paddedText);
				}
			}
			// Grouping-variable columns read the member's group map, selected by passing false as
			// the flag.
			if (config.getCustomGroupVariablesXRange().size() > 0) {
				for (String propertyKey : config.getCustomGroupVariablesXRange().keySet()) {
          String paddedText = getPaddedTextForCustomGroupingRange(plContext, config.getCustomGroupVariablesXRange().get(propertyKey), propertyKey, false);
					if (paddedText != null)
            memberOutput.replace(config.getCustomGroupVariablesXRange().get(propertyKey).getBegin() - 1,
                config.getCustomGroupVariablesXRange().get(propertyKey).getEnd(), paddedText);
				}
			}
			// Multi-model keys end in a model number, so the same field can appear once per model.
			if (config.getMultiModelOutputRanges().size() > 0) {
				for (String configFieldKey : config.getMultiModelOutputRanges().keySet()) {
          String paddedText = getPaddedTextForMultiModelOutput(plContext,
              config.getMultiModelOutputRanges().get(configFieldKey), (configFieldKey));
					if (paddedText != null)
            memberOutput.replace(config.getMultiModelOutputRanges().get(configFieldKey).getBegin() - 1,
                config.getMultiModelOutputRanges().get(configFieldKey).getEnd(),
                paddedText);
				}
			}
		}

    memberOutput.append("#");//Adding End of Member
    memberOutput.append(System.lineSeparator());
    // The row is built in its own builder and appended only at the end, so an exception from any
    // formatter leaves sb without a partial row.
    sb.append(memberOutput.toString());
	}
  /**
   * Returns a padded text for the corresponding source. Source name is ColumnName last digit.
   * For Ex: if sourceName is OUT_PREDID_1, Range/modelid is 1
   *         if sourceName is OUT_PREDID_2, Range/modelid is 2
   * @param plContext
   * @param range
   * @param configField
   * @return paddedText
   */
  private String getPaddedTextForMultiModelOutput(PipelineContext plContext, Range range, String configField) {
    IConfig config = plContext.getConfig();
    IMember member = plContext.getMember();
    IResult result = plContext.getResult();
    // Per the Javadoc, "OUT_PREDID_2" gives model 2. A suffix that is not numeric makes parseInt
    // throw NumberFormatException, which leaves updateOutput.
    int modelId = Integer.parseInt(ConfigValidatorUtility.getLastElementOfString(configField));
    // The text from the last underscore is replaced by "_Y", so "OUT_PREDID_2" becomes
    // OUT_PREDID_Y. A resulting name with no matching constant makes valueOf throw
    // IllegalArgumentException.
    ConfigFieldKey configFieldKey = ConfigFieldKey
        .valueOf(configField.replace(configField.substring(configField.lastIndexOf('_')), "_Y"));
    switch (configFieldKey) {
      case OUT_ADCGID_Y: // ADCGID
        try
        {
          // The adjusted DCG prints only for models that are not age-sex. Age-sex models give a
          // padded empty string, and so does any lookup or formatting failure, which is also
          // logged.
          if(!XmlObjectFactory.getInstance().getModel(modelId).isAgeSexModel())
            return padLeft(String.format("%1.2f", result.getAdcgs().get(modelId)), range.getWidth());
        }
        catch(Exception e)
        {
          LOGGER.error(DxCGExceptionUtility.setErrorMessage(OUTPUT_ERROR_CODE, "OUT_ADCGID_Y", member.getMemberId(), null));
        }
        return padLeft("", range.getWidth());
      case OUT_DCGID_Y: // DCGID
        try
        {
          // Same rule as the ADCG case, reading the DCG map instead.
          if(!XmlObjectFactory.getInstance().getModel(modelId).isAgeSexModel())
            return padLeft(String.format("%1.2f", result.getDcgs().get(modelId)), range.getWidth());
        }
        catch(Exception e)
        {
          LOGGER.error(DxCGExceptionUtility.setErrorMessage(OUTPUT_ERROR_CODE, "OUT_DCGID_Y", member.getMemberId(), null));
        }
        return padLeft("", range.getWidth());
      case OUT_PREDAG_Y: // PREDAG
        // The age-sex score comes from the age-sex model paired with this model id; without such a
        // pairing the field prints 0.000.
        if (config.getAgeSexModel(modelId) != null)
          return getRiskScoreOutput(range.getWidth(), result, true, "OUT_PREDAG_Y", member.getMemberId(), config.getAgeSexModel(modelId));
        return padLeft(String.format("%.3f", 0.0), range.getWidth());
      case OUT_PREDID_Y: // PREDID
        // Non-age-sex prediction for the suffix model; likelihood models are clamped inside
        // getRiskScoreOutput.
        return getRiskScoreOutput(range.getWidth(), result, false, "OUT_PREDID_Y", member.getMemberId(), modelId);
      case OUT_RISKDRIVER_Y: // RISKDRIVERS_NUM and RISKDRIVERS_AMT are written to outputFile
        // This model's risk drivers are rendered to text, capped by
        // CUSTOM_OUTPUT_RISKDRIVERS_LIMIT, then padded to the range width.
        return padRight(
            ContributionCalculator.buildTextOutputForRiskDrivers(result.getRiskDrivers(modelId), CUSTOM_OUTPUT_RISKDRIVERS_LIMIT),
            range.getWidth());
      default:
        // Keys without a multi-model case return null, which leaves the pre-filled columns
        // untouched.
        return null;
    }
  }

  /**
	 * Returns a padded text for the corresponding source. Source name is the same as range name/ pass through source name
	 * @param plContext
	 * @param range
	 * @param property
	 * @param groupingFlag
	 * @return paddedText
	 */
	private String getPaddedTextForCustomGroupingRange(PipelineContext plContext, Range range, String property, boolean groupingFlag) {
    IMember member = plContext.getMember();
		// In both branches the lookup key is the range's name from the config map, not a
		// ConfigFieldKey.
		if (groupingFlag) {
      return padRight(member.getPassThroughs().get(property), range.getWidth());
		}
    return padRight(member.getGroups().get(property), range.getWidth());
	}

	/**
	 * Returns the properly padded text for a range.
	 *
	 * @param plContext
	 * @param range
	 * @return properly padded text
	 */
	private String getPaddedTextForOutputRange(PipelineContext plContext, OutputRange range) {
    IMember member = plContext.getMember();
    IConfig config = plContext.getConfig();
    IResult result = plContext.getResult();
		ConfigParser configParser = new ConfigParser();
    // Fields without a model suffix use the last id in the configured model list. An empty list
    // makes get(-1) throw IndexOutOfBoundsException.
    int lastModelId = config.getModelIds().get(config.getModelIds().size() - 1);
		// Without a diagnosis file, these diagnosis-derived fields print blank instead of values
		// computed from no diagnoses, such as a no-diagnosis indicator of 1.
		if (config.getDiagFile().isEmpty()) {
			switch (range.getConfigFieldKey()) {
			case OUT_ACC:
			case OUT_CC:
			case OUT_DXG:
			case OUT_NODIAG:
			case OUT_NOHCC:
			case OUT_NOVALID:
			case OUT_RCC:
				return padRight("", range.getWidth());
        default:
          break;
			}
		}
		// Likewise, without a pharmacy file the Rx fields print blank instead of reporting that
		// the member has no Rx.
		if (config.getRxFile().isEmpty()) {
			switch (range.getConfigFieldKey()) {
			case OUT_ARXG:
			case OUT_NORX:
			case OUT_RXG:
				return padRight("", range.getWidth());
        default:
          break;
			}
		}

		switch (range.getConfigFieldKey()) {
		case OUT_ACC: // ACC
      // Each group list is rendered by buildOutputForListOfInts together with its matching count
      // constant from Result, then padded to the range width.
      return padRight(buildOutputForListOfInts(result.getAccs(), Result.NO_OF_ACCS), range.getWidth());
		case OUT_ADCGID_Y: // ADCGID
      try
      {
        // Default mode has no model suffix, so ADCG and DCG use the last model id, with the same
        // blank-and-log fallback as the multi-model formatter.
        if(!XmlObjectFactory.getInstance().getModel(lastModelId).isAgeSexModel())
          return padLeft(String.format("%1.2f", result.getAdcgs().get(lastModelId)), range.getWidth());
      }
      catch(Exception e)
      {
        LOGGER.error(DxCGExceptionUtility.setErrorMessage(OUTPUT_ERROR_CODE, "OUT_ADCGID_Y", member.getMemberId(), null));
      }
      return padLeft("", range.getWidth());
		case OUT_AGE: // Age
			return padLeft(member.getAge(), range.getWidth());
		case OUT_AGESEXGROUP: // AgeSex Group
      // The age-sex group is read from the classification result, not from the member record.
      return padLeft(plContext.getClassificationResult().getAgeSexGroup(), range.getWidth());
		case OUT_CC: // CC
      return padRight(buildOutputForListOfInts(result.getCcs(), Result.NO_OF_CCS), range.getWidth());
		case OUT_CHCC: // CHCC
      return padRight(buildOutputForListOfInts(result.getHccs(), Result.NO_OF_HCCS), range.getWidth());
		case OUT_CHILD: // Child Indicator
			return padRight(member.getChildInd(), range.getWidth());
		case OUT_DCGID_Y: // DCGID
      try
      {
        if(!XmlObjectFactory.getInstance().getModel(lastModelId).isAgeSexModel())
          return padLeft(String.format("%1.2f", result.getDcgs().get(lastModelId)), range.getWidth());
      }
      catch(Exception e)
      {
        LOGGER.error(DxCGExceptionUtility.setErrorMessage(OUTPUT_ERROR_CODE, "OUT_DCGID_Y", member.getMemberId(), null));
      }
      return padLeft("", range.getWidth());
		case OUT_DOB: // Date of Birth
      return padRight(ConfigParserUtility.stringFromCalendar(member.getDateOfBirth(), OUTPUT_DATE_FORMAT), range.getWidth());
		case OUT_DXG: // DXG
      return buildOutputForListOfInts(result.getDxgs(), range.getWidth());
		case OUT_ECAT: // Eligibility Category
			try {
				// Eligibility category prints only when the configuration has a Medicaid model;
				// any exception here gives blanks and is not logged.
				if (configParser.hasMedicaidModel(config))
					return padLeft(member.getMedicaidEligibilityCategory().getValue(), range.getWidth());
				return padLeft("", range.getWidth());
			} catch (Exception e) {
				return padLeft("", range.getWidth());
			}
		case OUT_ELDERLY: // Elderly Indicator
			return padRight(member.getElderlyInd(), range.getWidth());
		case OUT_ELIG1: // Elig1
			return padLeft(member.getEligibleMonths(), range.getWidth());
		case OUT_ELIGF1: // Eligf1
      return padLeft(String.format("%1.3f", member.getDividedEligibleMonths()), range.getWidth());
		case OUT_EXP1: // Exp1
			// "%11.2f" gives at least 11 characters with two decimals, so 1234.5 becomes "
			// 1234.50" before padding.
			return padLeft(String.format("%11.2f", member.getMedExpenditureAmount()), range.getWidth());
		case OUT_EXPRX1: // Exprx1
			return padLeft(String.format("%11.2f", member.getRxExpenditureAmount()), range.getWidth());
		case OUT_NODIAG: // No Diagnosis Indicator
			return padRight((result.isNoClaimsDiagInd() ? 1 : 0), range.getWidth());
		case OUT_NOHCC: // No HCC Indicator
			// 1 when the member's CC list is empty, otherwise 0.
			return padRight((result.getCcs().isEmpty() ? 1 : 0), range.getWidth());
		case OUT_NOVALID: // No Valid Indicator
      // 1 when every DXG is one of the two invalid-diagnosis markers or there are none; see
      // getNoClaimValidInd.
      return padRight(getNoClaimValidInd(plContext.getResult().getDxgs()), range.getWidth());
		case OUT_RCC: // RCC
      return padRight(buildOutputForListOfInts(result.getRccs(), Result.NO_OF_RCCS), range.getWidth());
		case OUT_ARXG: // ARXG
      return padRight(buildOutputForListOfInts(result.getArxgs(), Result.NO_OF_ARXGS), range.getWidth());
		case OUT_GROUP_X: // GROUP_X
			// GROUP_X and PASS_X look up the member's maps by the range's source name rather than
			// by the field key.
			return padRight(member.getGroups().get(range.getSourceName()), range.getWidth());
		case OUT_ID: // Member Identification
			return padRight(member.getMemberId(), range.getWidth());
		case OUT_MALE: // Male Indicator
			return padRight(member.getMaleInd(), range.getWidth());
		case OUT_NORX: // No RX Indicator
			return padRight(getNoRxInd(member), range.getWidth());
		case OUT_RXG: // RXG
      return padRight(buildOutputForListOfInts(result.getRxgs(), Result.NO_OF_RXGS), range.getWidth());
		case OUT_MCAID: // Medicaid
			try {
        // The Medicaid flag and OREC print only when the last model's population group is
        // MEDICARE. Any exception gives blanks without logging.
        if (XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE)
					return padLeft(member.isMedicaid() ? 1 : 0, range.getWidth());
				return padLeft("", range.getWidth());
			} catch (Exception e) {
				return padLeft("", range.getWidth());
			}
		case OUT_OREC: // OREC
			try {
        if (XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE)
					return padLeft(member.getOrec().getValue(), range.getWidth());
				return padLeft("", range.getWidth());
			} catch (Exception e) {
				return padLeft("", range.getWidth());
			}
		case OUT_PASS_X: // PASS_X
			return padRight(member.getPassThroughs().get(range.getSourceName()), range.getWidth());
		case OUT_PHCC: // PHCC
      return padRight(buildOutputForListOfInts(plContext.getResult().getHccsProspective(), Result.NO_OF_HCCS),
          range.getWidth());
		case OUT_PREDAG_Y: // PREDAG
      // If an age-sex model is paired with the last model id, its score is printed; otherwise the
      // field prints 0.000.
      if (config.getAgeSexModel(lastModelId) != null)
        return getRiskScoreOutput(range.getWidth(), result, true, "OUT_PREDAG_Y", member.getMemberId(), config.getAgeSexModel(lastModelId));
			return padLeft(String.format("%.3f", 0.0), range.getWidth());
		case OUT_PREDID_Y: // PREDID
      return getRiskScoreOutput(range.getWidth(), result, false, "OUT_PREDID_Y", member.getMemberId(), lastModelId);
		case OUT_SEX: // Sex
			return padRight(member.getSex().getValue(), range.getWidth());
		default:
			// Keys with no case here, including the HCC and HRXG variants handled only by the
			// custom formatter, return null and leave their columns blank.
			return null;
		}
	}

	/**
	 * Returns a padded text for the corresponding source. Source name is the same
	 * as range name
	 *
	 * @param plContext
	 * @param range
	 * @param configFieldKey
	 * @return paddedText
	 */
	private String getPaddedTextForCustomRange(PipelineContext plContext, Range range, ConfigFieldKey configFieldKey) {
    IMember member = plContext.getMember();
    IConfig config = plContext.getConfig();
    IResult result = plContext.getResult();
		ConfigParser configParser = new ConfigParser();
    // Same last-model rule as the default formatter. This switch has no ADCG, DCG, PREDAG, PREDID,
    // GROUP_X or PASS_X cases, so those keys return null here.
    int lastModelId = config.getModelIds().get(config.getModelIds().size() - 1);
		// The diagnosis-file guard here also covers the current and prospective HCC variants
		// offered only in custom output.
		if (config.getDiagFile().isEmpty()) {
			switch (configFieldKey) {
			case OUT_ACC:
			case OUT_CC:
			case OUT_DXG:
			case OUT_NODIAG:
			case OUT_NOHCC:
			case OUT_NOVALID:
			case OUT_RCC:
			case OUT_CHCC:
			case OUT_PHCC:
			case OUT_RPHCC:
			case OUT_APHCC:
			case OUT_ACHCC:
			case OUT_RCHCC:
				return padRight("", range.getWidth());
        default:
          break;
			}
		}
		// The Rx guard adds the HRXG fields and both no-Rx-group indicators to the default list.
		if (config.getRxFile().isEmpty()) {
			switch (configFieldKey) {
			case OUT_ARXG:
			case OUT_NORX:
			case OUT_RXG:
      case OUT_AHRXG:
			case OUT_HRXG:
			case OUT_NORXGROUP:
			case OUT_NOVALIDRX:
				return padRight("", range.getWidth());
        default:
          break;
			}
		}

		switch (configFieldKey) {
		case OUT_ACC: // ACC
      return padRight(buildOutputForListOfInts(result.getAccs(), Result.NO_OF_ACCS), range.getWidth());
		case OUT_AGE: // Age
			return padLeft(member.getAge(), range.getWidth());
		case OUT_AGESEXGROUP: // AgeSex Group
      return padLeft(plContext.getClassificationResult().getAgeSexGroup(), range.getWidth());
		case OUT_CC: // CC
      return padRight(buildOutputForListOfInts(result.getCcs(), Result.NO_OF_CCS), range.getWidth());
		case OUT_CHCC: // CHCC
      return padRight(buildOutputForListOfInts(result.getHccs(), Result.NO_OF_HCCS), range.getWidth());
		case OUT_CHILD: // Child Indicator
			return padRight(member.getChildInd(), range.getWidth());
		case OUT_DOB: // Date of Birth
      return padRight(ConfigParserUtility.stringFromCalendar(member.getDateOfBirth(), OUTPUT_DATE_FORMAT), range.getWidth());
		case OUT_DXG: // DXG
      return buildOutputForListOfInts(result.getDxgs(), range.getWidth());
		case OUT_ECAT: // Eligibility Category
			try {
				if (configParser.hasMedicaidModel(config))
					return padLeft(member.getMedicaidEligibilityCategory().getValue(), range.getWidth());
				return padLeft("", range.getWidth());
			} catch (Exception e) {
				return padLeft("", range.getWidth());
			}
		case OUT_ELDERLY: // Elderly Indicator
			return padRight(member.getElderlyInd(), range.getWidth());
		case OUT_ELIG1: // Elig1
			return padLeft(member.getEligibleMonths(), range.getWidth());
		case OUT_ELIGF1: // Eligf1
      return padLeft(String.format("%1.3f", member.getDividedEligibleMonths()), range.getWidth());
		case OUT_EXP1: // Exp1
			return padLeft(String.format("%11.2f", member.getMedExpenditureAmount()), range.getWidth());
		case OUT_EXPRX1: // Exprx1
			return padLeft(String.format("%11.2f", member.getRxExpenditureAmount()), range.getWidth());
		case OUT_NODIAG: // No Diagnosis Indicator
			return padRight((result.isNoClaimsDiagInd() ? 1 : 0), range.getWidth());
		case OUT_NOHCC: // No HCC Indicator
			return padRight((result.getCcs().isEmpty() ? 1 : 0), range.getWidth());
		case OUT_NOVALID: // No Valid Indicator
      return padRight(getNoClaimValidInd(plContext.getResult().getDxgs()), range.getWidth());
		case OUT_RCC: // RCC
      return padRight(buildOutputForListOfInts(result.getRccs(), Result.NO_OF_RCCS), range.getWidth());
		case OUT_ARXG: // ARXG
      return padRight(buildOutputForListOfInts(result.getArxgs(), Result.NO_OF_ARXGS), range.getWidth());
		case OUT_ID: // Member Identification
			return padRight(member.getMemberId(), range.getWidth());
		case OUT_MALE: // Male Indicator
			return padRight(member.getMaleInd(), range.getWidth());
		case OUT_NORX: // No RX Indicator
			return padRight(getNoRxInd(member), range.getWidth());
		case OUT_RXG: // RXG
      return padRight(buildOutputForListOfInts(result.getRxgs(), Result.NO_OF_RXGS), range.getWidth());
		case OUT_MCAID: // Medicaid
			try {
        if (XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE)
					return padLeft(member.isMedicaid() ? 1 : 0, range.getWidth());
				return padLeft("", range.getWidth());
			} catch (Exception e) {
				return padLeft("", range.getWidth());
			}
		case OUT_OREC: // OREC
			try {
        if (XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE)
					return padLeft(member.getOrec().getValue(), range.getWidth());
				return padLeft("", range.getWidth());
			} catch (Exception e) {
				return padLeft("", range.getWidth());
			}
		case OUT_PHCC: // PHCC
      return padRight(buildOutputForListOfInts(plContext.getResult().getHccsProspective(), Result.NO_OF_HCCS),
          range.getWidth());
		case OUT_SEX: // Sex
			return padRight(member.getSex().getValue(), range.getWidth());
		case OUT_RPHCC: // RPHCC
      // The prospective and current R/A HCC lists reuse the RCC and ACC count constants from
      // Result.
      return padRight(buildOutputForListOfInts(plContext.getResult().getRhccsProspective(), Result.NO_OF_RCCS),
          range.getWidth());
		case OUT_APHCC: // APHCC
      return padRight(buildOutputForListOfInts(plContext.getResult().getAhccsProspective(), Result.NO_OF_ACCS),
          range.getWidth());
		case OUT_ACHCC: // ACHCC
      return padRight(buildOutputForListOfInts(result.getAhccs(), Result.NO_OF_ACCS), range.getWidth());
		case OUT_RCHCC: // RCHCC
      return padRight(buildOutputForListOfInts(result.getRhccs(), Result.NO_OF_RCCS), range.getWidth());
		case OUT_AHRXG: // AHRXG
      return padRight(buildOutputForListOfInts(result.getAhrxgs(), Result.NO_OF_AHRXGS), range.getWidth());
		case OUT_HRXG: // HRXG
      return padRight(buildOutputForListOfInts(result.getHrxgs(), Result.NO_OF_HRXGS), range.getWidth());
		case OUT_NORXGROUP: //NORXGROUP
			// 1 when no RXG was produced for the member, regardless of the pharmacy records.
			return padRight(result.getRxgs().isEmpty() ? 1:0, range.getWidth());
		case OUT_NOVALIDRX: // NOVALIDRX
			// 1 only when no RXG was produced although getNoRxInd reports usable pharmacy records,
			// for example when valid records exist but the RXG set is empty.
			return padRight((result.getRxgs().isEmpty() && "0".equals(getNoRxInd(member))) ? 1:0, range.getWidth());
		default:
			return null;
		}
	}

	/**
	 * Returns NoRxInd which is 1 if the member has no pharmacy records or every
	 * record is invalid for a reason other than Rx grouping, and 0 otherwise
	 *
	 * @param member
	 * @return "1" or "0"
	 */
  public static String getNoRxInd(IMember member) {
    String hasNoRx = "1";
    String hasRx = "0";
		List<IPharmacy> pharmacyRecords = member.getPharmacyRecords();
		if (pharmacyRecords.isEmpty())
			return hasNoRx;

		// Counts invalid records whose reasons include no DxCGRxGroupingException. A record that
		// is invalid through Rx grouping is not counted, so it still counts as Rx.
		int invalidRecordsNotGrouped = 0;
    for (IPharmacy pharmacy : pharmacyRecords) {
			if (pharmacy.isInvalid()) {
        boolean invalidRxGrouping = false;
				for (Exception exception : pharmacy.getInvalidReasons()) {
          if (exception instanceof DxCGRxGroupingException) {
						invalidRxGrouping = true;
						break;
					}
				}
				if (!invalidRxGrouping) {
					invalidRecordsNotGrouped++;
				}
			}
		}
    // Example: three records, two invalid for other reasons and one valid, give a count of 2
    // against 3, so "0". Two records both invalid for other reasons give 2 == 2, so "1".
    return (invalidRecordsNotGrouped == pharmacyRecords.size()) ? hasNoRx : hasRx;
	}

  /**
   * Formats one model's predicted risk score with three decimals. In the age-sex path, a model
   * that is not age-sex prints 0.000. Otherwise the raw score is read and, for likelihood models,
   * clamped by boundProbability. Any exception while looking up the model or score is logged with
   * OUTPUT_ERROR_CODE, the field name and the member id, and the field is returned as a padded
   * empty string.
   */
  private String getRiskScoreOutput(int width, IResult result, boolean isAgeSex, String fieldName, String memberId,
      int modelId) {
    try {
      if (isAgeSex) {
        if (XmlObjectFactory.getInstance().getModel(modelId).isAgeSexModel())
          return padLeft(String.format("%.3f", result.getPredictedRiskScores().get(modelId)),
              width);
        return padLeft(String.format("%.3f", 0.0), width);
      }
      double rawRiskScore = result.getPredictedRiskScores().get(modelId);
      double boundedRiskScore = rawRiskScore;
      // A likelihood score of 1.2 prints 0.999 and 0.0004 prints 0.001. Other models print
      // unclamped, so 3.4567 appears as 3.457.
      if (ConfigParser.isLikelihoodModel(modelId))
        boundedRiskScore = boundProbability(rawRiskScore);
      return padLeft(String.format("%.3f", boundedRiskScore), width);
    } catch (Exception e) {
      LOGGER.error(DxCGExceptionUtility.setErrorMessage(OUTPUT_ERROR_CODE, fieldName, memberId, ""));
      return padLeft("", width);
    }
  }

  /**
   * Values exactly at a bound pass through unchanged, and NaN fails both comparisons, so it is
   * returned as is.
   */
  private double boundProbability(double rawRiskScore) {
    if (rawRiskScore > PROBABILITY_UPPER_BOUND)
      return PROBABILITY_UPPER_BOUND;
    if (rawRiskScore < PROBABILITY_LOWER_BOUND)
      return PROBABILITY_LOWER_BOUND;
    return rawRiskScore;
  }

  /**
   * For "OUT_NOVALID" field in Results file. Returns 1 when every DXG of the member
   * is 1011 or 1012 (or there are none), otherwise 0.
   *
   * @param listOfDxgs - DXGs of the member
   * @return 0 or 1
   */
  public static int getNoClaimValidInd(Set<Integer> listOfDxgs) {
		// A DXG is skipped only when it equals one of the two invalid-diagnosis positions and is
		// not the no-diagnosis position; the first other value returns 0. An empty set returns 1,
		// so {AGE_SEX_INVALID_DIAG_IND_POS} gives 1, while adding any other DXG gives 0.
		for (int i : listOfDxgs) {
			if (i != Result.NO_DIAG_RECORDS_IND_POS && (i == Result.AGE_SEX_INVALID_DIAG_IND_POS || i == Result.NUMERICALLY_INVALID_DIAG_IND_POS))
				continue;
			return 0;
		}
		return 1;
	}
}
