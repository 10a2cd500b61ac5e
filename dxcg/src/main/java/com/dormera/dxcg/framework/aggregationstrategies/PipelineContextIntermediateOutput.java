/*
 * Writes one fixed-width text line of research intermediate variables per member and appends it to
 * a shared builder. updateOutput pads a line to the width config.calculateMaxWidth reports, then
 * overwrites each OutputRange's columns with text from getPaddedTextForOutputRange. That method
 * maps a field key to a value from the member, the result or the intermediate results. Counts,
 * flags and expenditures go through padLeft, lists and the member ID through padRight. Rx fields
 * are blanked for Medicare runs and four Medicare-only fields are blanked otherwise, judged by the
 * population group of the last configured model.
 */
package com.dormera.dxcg.framework.aggregationstrategies;

import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.config.OutputRange;
import com.dormera.dxcg.domain.grouper.PopGroup;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.output.IIntermediateResults;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.output.IntermediateResults;
import com.dormera.dxcg.domain.output.Result;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

public class PipelineContextIntermediateOutput extends PipelineContextOutputAggregationStrategy {

	/**
	 * Minimum width 14 with two decimals, e.g. 1234.5 becomes seven spaces plus "1234.50"; larger
	 * values grow past 14 characters rather than being cut.
	 */
	private static final String CURRENCY_FORMAT = "%14.2f";
	
	/*
	 * (non-Javadoc)
	 * @see com.dormera.dxcg.framework.aggregationstrategies.IPipelineContextOutputAggregationStrategy#updateOutput(java.lang.StringBuilder, com.dormera.dxcg.domain.pipeline.PipelineContext)
	 */
	@Override
	public void updateOutput(StringBuilder sb, PipelineContext plContext) {
		
		// A separate builder per member keeps replace() offsets relative to this member's line
		// rather than to everything already in sb.
		StringBuilder memberOutput = new StringBuilder();
		
		IConfig config = plContext.getConfig();
		// Only RESEARCH content writes anything; for any other setting this member contributes no
		// line at all.
		if (config.getIntermediateVariablesContent() == IConfigOptions.IntermediateVariablesContent.RESEARCH) {
				
			// pad string builder
			memberOutput.append(padRight("", config.calculateMaxWidth(config.getResearchIntermediateOutputRanges())));
			
			// populate the string builder in the appropriate positions
			for(OutputRange range : config.getResearchIntermediateOutputRanges()) {
				// A null result means the field key has no mapping here, so that range keeps the
				// initial padding.
				String paddedText = getPaddedTextForOutputRange(plContext, range);
				if(paddedText != null) {
					// Ranges are 1-based with an inclusive end: begin 5, end 10 becomes replace(4,
					// 10), covering indices 4 to 9, six characters. The text should match the
					// range width exactly, since replace shifts everything after it when lengths
					// differ and later ranges would then land in the wrong columns.
					memberOutput.replace(range.getBegin() - 1, range.getEnd(), paddedText);
				}
			}
			
			// The platform line separator ends each record, so line endings depend on the system
			// running the job.
			memberOutput.append(System.lineSeparator());
			// Appended only after every range is placed, so sb never holds a partly filled record.
			sb.append(memberOutput.toString());
		}		
	}

	/**
	 * Returns the padded text for one range, or null for field keys not listed below. Nothing is
	 * cached, so every call repeats the model lookup for the last model.
	 */
	private String getPaddedTextForOutputRange(PipelineContext plContext, OutputRange range) {
	
		IMember member = plContext.getMember();
		IResult result = plContext.getResult();
		IIntermediateResults intermediateResult = plContext.getIntermediateResults();
		// Used only by the eligibility-category case to test whether the configuration contains a
		// Medicaid model.
		ConfigParser configParser = new ConfigParser();
		IConfig config = plContext.getConfig();
		// The last configured model decides the population group for every Medicare test below;
		// the configuration must hold at least one model ID, since an empty list makes this
		// get(-1).
		int lastModelId = config.getModelIds().get(config.getModelIds().size() - 1);

		// Rx fields are blank for Medicare models
		try {
			// Any exception from the model lookup is swallowed here, so the Rx fields then fall
			// through to the main switch and get their normal values.
			if(XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE) {
				switch(range.getConfigFieldKey()) {
					case INT_RXINT:
					case INT_SUMALLHRXG:
					case INT_SUMALLRXG:
					case INT_HRXG:
						// A blank of the full range width keeps the columns aligned while leaving
						// the Rx value out.
						return padRight("", range.getWidth());
					default: // do nothing
						break;
				}
			}
		}
		catch (Exception e) {
			// do nothing
		}
		
		switch(range.getConfigFieldKey()) {
			case INT_RXINT: // Interacting Rx-Groups
				// The interaction list is rendered by buildOutputForListOfStrings with
				// NO_OF_RX_INTERACTIONS, then padded on the right to the range width.
				return padRight(buildOutputForListOfStrings(intermediateResult.getRxInteractions(), IntermediateResults.NO_OF_RX_INTERACTIONS), range.getWidth());
			case INT_SUMALLHRXG: // Count of High-Cost RxGroups
				// Counts are list sizes, so an empty list yields 0 rather than a blank field.
				return padLeft(result.getHrxgs().size(), range.getWidth());
			case INT_SUMALLRXG: // Count of RxGroups
				return padLeft(result.getRxgs().size(), range.getWidth());
			case INT_HRXG: // High-Cost Rx-Groups
				return padRight(buildOutputForListOfInts(result.getHrxgs(), Result.NO_OF_HRXGS), range.getWidth());
			case INT_AGE: // Age in years
				return padLeft(member.getAge(), range.getWidth());
			case INT_CHCC: // HCCs
				return padRight(buildOutputForListOfInts(result.getHccs(), Result.NO_OF_HCCS), range.getWidth());
			case INT_COUNTED: // Count of ED Visits Rolling Year
				// The YR key selects the rolling-year count; the Q1 to Q4 cases below read the
				// same map by quarter.
				return padLeft(intermediateResult.getEmergencyVisitCount().get(IIntermediateResults.TimePeriod.YR), range.getWidth());
			case INT_COUNTEDQ1: // Count of ED Visits Q1
				return padLeft(intermediateResult.getEmergencyVisitCount().get(IIntermediateResults.TimePeriod.Q1), range.getWidth());
			case INT_COUNTEDQ2: // Count of ED Visits Q2
				return padLeft(intermediateResult.getEmergencyVisitCount().get(IIntermediateResults.TimePeriod.Q2), range.getWidth());
			case INT_COUNTEDQ3: // Count of ED Visits Q3
				return padLeft(intermediateResult.getEmergencyVisitCount().get(IIntermediateResults.TimePeriod.Q3), range.getWidth());
			case INT_COUNTEDQ4: // Count of ED Visits Q4
				return padLeft(intermediateResult.getEmergencyVisitCount().get(IIntermediateResults.TimePeriod.Q4), range.getWidth());
			case INT_COUNTHOSP: // Count of Inpatient Admissions Rolling Year
				return padLeft(intermediateResult.getAdmissionCount().get(IIntermediateResults.TimePeriod.YR), range.getWidth());
			case INT_COUNTHOSPQ1: // Count of Inpatient Admissions Q1
				return padLeft(intermediateResult.getAdmissionCount().get(IIntermediateResults.TimePeriod.Q1), range.getWidth());
			case INT_COUNTHOSPQ2: // Count of Inpatient Admissions Q2
				return padLeft(intermediateResult.getAdmissionCount().get(IIntermediateResults.TimePeriod.Q2), range.getWidth());
			case INT_COUNTHOSPQ3: // Count of Inpatient Admissions Q3
				return padLeft(intermediateResult.getAdmissionCount().get(IIntermediateResults.TimePeriod.Q3), range.getWidth());
			case INT_COUNTHOSPQ4: // Count of Inpatient Admissions Q4
				return padLeft(intermediateResult.getAdmissionCount().get(IIntermediateResults.TimePeriod.Q4), range.getWidth());
			case INT_DXCINT: // Interacting Dx-Groups
				// Current and prospective Dx interactions pass the same NO_OF_DX_INTERACTIONS
				// argument but come from different lists.
				return padRight(buildOutputForListOfStrings(intermediateResult.getDxInteractions(), IntermediateResults.NO_OF_DX_INTERACTIONS), range.getWidth());
			case INT_DXPINT: // Interacting Dx-Groups (prospective)
				return padRight(buildOutputForListOfStrings(intermediateResult.getDxInteractionsProspective(), IntermediateResults.NO_OF_DX_INTERACTIONS), range.getWidth());
			case INT_ECAT: // Eligibility Category
				try {
					// The category is written only when the configuration includes a Medicaid
					// model; otherwise, or if reading it throws, the field is left blank at full
					// width.
					if(configParser.hasMedicaidModel(config)) {
						return padLeft(member.getMedicaidEligibilityCategory().getValue(), range.getWidth());
					}
					else {
						return padLeft("", range.getWidth());
					}
				}
				catch (Exception e) {
					return padLeft("", range.getWidth());
				}
			case INT_EDEXP: // ED Expenditures Rolling Year
				// Each expenditure is first formatted with CURRENCY_FORMAT and then padded to the
				// range width, so ranges narrower than 14 characters cannot hold the value in
				// place.
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.YR)), range.getWidth());
			case INT_EDQ1: // ED Expenditures Q1
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.Q1)), range.getWidth());
			case INT_EDQ2: // ED Expenditures Q2
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.Q2)), range.getWidth());
			case INT_EDQ3: // ED Expenditures Q3
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.Q3)), range.getWidth());
			case INT_EDQ4: // ED Expenditures Q4
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.Q4)), range.getWidth());
			case INT_IPEXP: // Inpatient Expenditures Rolling Year
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getInpatientExpenditures().get(IIntermediateResults.TimePeriod.YR)), range.getWidth());
			case INT_IPQ1: // Inpatient Expenditures Q1
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getInpatientExpenditures().get(IIntermediateResults.TimePeriod.Q1)), range.getWidth());
			case INT_IPQ2: // Inpatient Expenditures Q2
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getInpatientExpenditures().get(IIntermediateResults.TimePeriod.Q2)), range.getWidth());
			case INT_IPQ3: // Inpatient Expenditures Q3
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getInpatientExpenditures().get(IIntermediateResults.TimePeriod.Q3)), range.getWidth());
			case INT_IPQ4: // Inpatient Expenditures Q4
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getInpatientExpenditures().get(IIntermediateResults.TimePeriod.Q4)), range.getWidth());
			case INT_IPSURGICALFLAG: // Inpatient Surgical Flag
				// The surgical flag is written as the text "1" or "0" and padded like the counts.
				return padLeft(intermediateResult.hasIpSurgicalClaim() ? "1" : "0", range.getWidth());
			case INT_LEXP: // Long-Term Care Expenditures Rolling Year
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getLongTermCareExpenditures().get(IIntermediateResults.TimePeriod.YR)), range.getWidth());
			case INT_LQ1: // Long-Term Care Expenditures Q1
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getLongTermCareExpenditures().get(IIntermediateResults.TimePeriod.Q1)), range.getWidth());
			case INT_LQ2: // Long-Term Care Expenditures Q2
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getLongTermCareExpenditures().get(IIntermediateResults.TimePeriod.Q2)), range.getWidth());
			case INT_LQ3: // Long-Term Care Expenditures Q3
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getLongTermCareExpenditures().get(IIntermediateResults.TimePeriod.Q3)), range.getWidth());
			case INT_LQ4: // Long-Term Care Expenditures Q4
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getLongTermCareExpenditures().get(IIntermediateResults.TimePeriod.Q4)), range.getWidth());
			case INT_MCAID1: // Medicaid Indicator
				try {
					// Unlike ECAT, the Medicaid indicator depends on the last model being
					// Medicare, not on a Medicaid model: 1 or 0 for Medicare runs, blank otherwise
					// or on any exception.
					if(XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE) {
						return padLeft(member.isMedicaid() ? 1 : 0, range.getWidth());
					}
					else {
						return padLeft("", range.getWidth());
					}
				}
				catch (Exception e) {
					return padLeft("", range.getWidth());
				}
			case INT_MEDEXP: // Medical Expenditures Rolling Year
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getMedicalExpenditures().get(IIntermediateResults.TimePeriod.YR)), range.getWidth());
			case INT_MEDQ1: // Medical Expenditures Q1
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getMedicalExpenditures().get(IIntermediateResults.TimePeriod.Q1)), range.getWidth());
			case INT_MEDQ2: // Medical Expenditures Q2
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getMedicalExpenditures().get(IIntermediateResults.TimePeriod.Q2)), range.getWidth());
			case INT_MEDQ3: // Medical Expenditures Q3
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getMedicalExpenditures().get(IIntermediateResults.TimePeriod.Q3)), range.getWidth());
			case INT_MEDQ4: // Medical Expenditures Q4
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getMedicalExpenditures().get(IIntermediateResults.TimePeriod.Q4)), range.getWidth());
			case INT_MEMBERID: // Member ID
				// The member ID is the only single value padded with padRight; the other single
				// values use padLeft.
				return padRight(member.getMemberId(), range.getWidth());
			case INT_OEXP: // Other Expenditures Rolling Year
				// The rolling year for other expenditures sits here while its quarters come after
				// the outpatient cases; the order of cases does not affect the output.
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOtherCareExpenditures().get(IIntermediateResults.TimePeriod.YR)), range.getWidth());
			case INT_OPEXP: // Outpatient Expenditures Rolling Year
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.YR)), range.getWidth());
			case INT_OPQ1: // Outpatient Expenditures Q1
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.Q1)), range.getWidth());
			case INT_OPQ2: // Outpatient Expenditures Q2
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.Q2)), range.getWidth());
			case INT_OPQ3: // Outpatient Expenditures Q3
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.Q3)), range.getWidth());
			case INT_OPQ4: // Outpatient Expenditures Q4
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.Q4)), range.getWidth());
			case INT_OQ1: // Other Expenditures Q1
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOtherCareExpenditures().get(IIntermediateResults.TimePeriod.Q1)), range.getWidth());
			case INT_OQ2: // Other Expenditures Q2
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOtherCareExpenditures().get(IIntermediateResults.TimePeriod.Q2)), range.getWidth());
			case INT_OQ3: // Other Expenditures Q3
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOtherCareExpenditures().get(IIntermediateResults.TimePeriod.Q3)), range.getWidth());
			case INT_OQ4: // Other Expenditures Q4
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getOtherCareExpenditures().get(IIntermediateResults.TimePeriod.Q4)), range.getWidth());
			case INT_OREC: // Medicare Originally Enrolled Condition
				try {
					if(XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE) {
						// Writes the OREC enum's value for Medicare runs; a null OREC throws
						// inside the try and leaves the field blank.
						return padLeft(member.getOrec().getValue(), range.getWidth());
					}
					else {
						return padLeft("", range.getWidth());
					}
				}
				catch (Exception e) {
					return padLeft("", range.getWidth());
				}
			case INT_ORED: // Original Reason For Entitlement as Disabled
				try {
					if(XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE) {
						// Uses this class's getOred rule rather than
						// MedicareModelComponent.isOred.
						return padLeft(getOred(plContext), range.getWidth());
					}
					else {
						return padLeft("", range.getWidth());
					}
				}
				catch (Exception e) {
					return padLeft("", range.getWidth());
				}
			case INT_PHCC: // Prospective HCCs
				// Prospective HCCs pass the same NO_OF_HCCS argument as the HCC list in INT_CHCC.
				return padRight(buildOutputForListOfInts(plContext.getResult().getHccsProspective(), Result.NO_OF_HCCS), range.getWidth());
			case INT_RXEXP:	// RX Expenditures Rolling Year
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getRxExpenditures().get(IIntermediateResults.TimePeriod.YR)), range.getWidth());
			case INT_RXQ1: // RX Expenditures Q1
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getRxExpenditures().get(IIntermediateResults.TimePeriod.Q1)), range.getWidth());
			case INT_RXQ2: // RX Expenditures Q2
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getRxExpenditures().get(IIntermediateResults.TimePeriod.Q2)), range.getWidth());
			case INT_RXQ3: // RX Expenditures Q3
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getRxExpenditures().get(IIntermediateResults.TimePeriod.Q3)), range.getWidth());
			case INT_RXQ4: // RX Expenditures Q4
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getRxExpenditures().get(IIntermediateResults.TimePeriod.Q4)), range.getWidth());
			case INT_SUMCHRONICPHCC: // Count of Chronic HCCs
				// Chronic and non-chronic counts come straight from the intermediate results and
				// are not affected by the Medicare checks.
				return padLeft(intermediateResult.getPhccChronicCount(), range.getWidth());
			case INT_SUMINPATIENTLOS: // Medicare Total Length of Stay
				try {
					if(XmlObjectFactory.getInstance().getModel(lastModelId).getModel().getPopGroup() == PopGroup.MEDICARE) {
						// Total length of stay is Medicare-only; for other runs or on any
						// exception it is blank.
						return padLeft(intermediateResult.getAdmissionTotalLos(), range.getWidth());
					}
					else {
						return padLeft("", range.getWidth());
					}
				}
				catch (Exception e) {
					return padLeft("", range.getWidth());
				}
			case INT_SUMNCHRONICPHCC: // Count of Non-Chronic HCCs
				return padLeft(intermediateResult.getPhccNonchronicCount(), range.getWidth());
			case INT_TOTEXP: // Total Expenditures Rolling Year
				// Total expenditures follow the same format-then-pad path as the other currency
				// fields.
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getTotalExpenditures().get(IIntermediateResults.TimePeriod.YR)), range.getWidth());
			case INT_TOTQ1: // Total Expenditures Q1
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getTotalExpenditures().get(IIntermediateResults.TimePeriod.Q1)), range.getWidth());
			case INT_TOTQ2: // Total Expenditures Q2
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getTotalExpenditures().get(IIntermediateResults.TimePeriod.Q2)), range.getWidth());
			case INT_TOTQ3: // Total Expenditures Q3
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getTotalExpenditures().get(IIntermediateResults.TimePeriod.Q3)), range.getWidth());
			case INT_TOTQ4: // Total Expenditures Q4
				return padLeft(String.format(CURRENCY_FORMAT, intermediateResult.getTotalExpenditures().get(IIntermediateResults.TimePeriod.Q4)), range.getWidth());
			default:
				// null tells updateOutput to leave the range untouched, so a key without a case
				// here shows up as blank padding.
				return null;
		}
	}
	
	private int getOred(PipelineContext plContext) {
		// 1 when OREC is DISABILITY or DISABILITY_AND_ERSD, 0 for any other value including null.
		return plContext.getMember().getOrec() == IMember.OREC.DISABILITY || plContext.getMember().getOrec() == IMember.OREC.DISABILITY_AND_ERSD ? 1 : 0;
	}
}
