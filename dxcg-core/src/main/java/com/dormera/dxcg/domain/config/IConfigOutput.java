/*
 * Describes where each output field sits in an output record. Single fields are given as one
 * OutputRange, and repeated groups such as risk scores, DCGs and pass-through fields are given as
 * lists. Custom layouts are held as maps from a ConfigFieldKey or a String name to a Range. The
 * two calculate methods turn those ranges into a record width.
 */
package com.dormera.dxcg.domain.config;

import java.util.List;
import java.util.Map;

public interface IConfigOutput {
	OutputRange getOutIdRange();
	OutputRange getOutDxGRange();
	List<OutputRange> getOutDcgRange();
	OutputRange getOutPhccRange();
	OutputRange getOutElderlyRange();
	OutputRange getOutChildRange();
	List<OutputRange> getOutAdcgRange();
	List<OutputRange> getOutRiskScoreRanges();
	OutputRange getOutNoDiagClaimsIndRange();
	OutputRange getOutNoValidClaimsIndRange();
	List<OutputRange> getResearchIntermediateOutputRanges();
	OutputRange getOutAgeSexGroupRange();
	List<OutputRange> getOutAgeSexRiskScoreRanges();
	OutputRange getOutNoHccRange();
	OutputRange getOutRccRange();
	OutputRange getOutAgeRange();
	OutputRange getOutDobRange();
	OutputRange getOutGenderRange();
	OutputRange getOutEligibleMonthsRange();
	OutputRange getOutDividedEligibleMonthsRange();
	List<OutputRange> getOutGroupRanges();
	List<OutputRange> getOutPassRanges();
	List<OutputRange> getDefaultOutputRanges();
	OutputRange getOutAccRange();
	OutputRange getOutCcRange();

	OutputRange getOutNoRxRange();
	OutputRange getOutRxgRange();
	OutputRange getOutArxgRange();

	OutputRange getOutMedicalExpenditureRange();
	OutputRange getOutRxExpenditureRange();
	Map<ConfigFieldKey, Range> getCustomOutputRanges();
	Map<String, Range> getMultiModelOutputRanges();

	/**
	 * The pass-through and custom group-variable maps are the only parts of this contract with
	 * setters. Every other range is read-only here.
	 */
	void setPassThruXCustomRange(Map<String, Range> passThruXCustomRange);
	Map<String, Range> getPassThruXCustomRange();
	void setCustomGroupVariablesXRange(Map<String, Range> customGroupVariablesXRange);
	Map<String, Range> getCustomGroupVariablesXRange();
	OutputRange getOutMaleRange();
	OutputRange getOutChccRange();
	/**
	 * Takes the four custom maps as arguments instead of reading them, so callers pass what
	 * getCustomOutputRanges, getCustomGroupVariablesXRange, getPassThruXCustomRange and
	 * getMultiModelOutputRanges return.
	 */
	int calculateMaxWidthCustomOutput(Map<ConfigFieldKey, Range> customOutputRanges,
			Map<String, Range> customGroupVariablesXRange,
			Map<String, Range> passThruXCustomRange, Map<String, Range> multiModelOutputRanges);
	/**
	 * Gives the record width for a fixed list of ranges, such as getDefaultOutputRanges.
	 */
	int calculateMaxWidth(List<OutputRange> outputRangeList);
}
