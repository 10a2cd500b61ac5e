/*
 * Stores the settings behind IConfig: input and output file paths, option enums with defaults, the
 * column Range of each input field in the member, diagnosis and rx records, and maps of extra
 * named ranges. The constructor builds two fixed output layouts, the default one and the research
 * intermediate one, by placing the OutputRange field objects into two lists, and calculateMaxWidth
 * turns such a list into a record width. Getters hand back the stored objects themselves, so a
 * caller that edits a returned list, map or Range edits this config. A few interface methods
 * return fixed values and keep nothing from their setters. Equality and hashing cover every field
 * by reflection.
 */
package com.dormera.dxcg.domain.config;

import com.dormera.dxcg.domain.grouper.HashModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Holds input file paths, the column ranges read from each input record, and two fixed output
 * layouts. Both layouts are built once in the constructor from the OutputRange fields. Start and
 * end read as inclusive 1-based columns: 406 to 406 is one column, and each range starts one past
 * the previous end.
 */
public class Config implements IConfig {
	/**
	 * File paths and the client name default to empty strings rather than null.
	 */
	private String clientName = "";
	/**
	 * Keyed by ConfigFieldKey rather than by name. It is replaced only through
	 * setcustomOutputRange and read back as a live map through getCustomOutputRanges.
	 * calculateMaxWidthCustomOutput sees it only when a caller passes it in.
	 */
	private Map<ConfigFieldKey, Range> customOutputRange = new HashMap<ConfigFieldKey, Range>();
	
	
	/**
	 * Has a getter but no setter. It can be filled only through the live map that
	 * getMultiModelOutputRanges returns.
	 */
	private Map<String, Range> multiModelOutputRange = new HashMap<String, Range>();
	/**
	 * Defaults to MMDDYYYY until setDateFormat is called, and that setter also accepts null.
	 */
	private IConfigOptions.DateFormat dateFormat = IConfigOptions.DateFormat.MMDDYYYY;
	/**
	 * Read and written through getRxDaysSuppliedRange and setRxDaysSuppliedRange, whose names
	 * differ from this field's.
	 */
	private Range daysSuppliedRange = new Range();
	/**
	 * Starts empty. The constructor fills it once through setDefaultOutputRanges, and no setter
	 * replaces it.
	 */
	private List<OutputRange> defaultOutputRanges = new ArrayList<>();
	/**
	 * Named diagnosis ranges, keyed by string, read and replaced through getDiagDiagXRanges and
	 * setDiagDiagXRanges.
	 */
	private Map<String, Range> diagDiagXRanges = new HashMap<>();
	/**
	 * Diagnosis-record input ranges. Each starts as a separate Range from the no-argument
	 * constructor, so its getter returns a non-null object unless a setter has stored null.
	 */
	private Range diagExpendRange = new Range();
	private String diagFile = "";
	private Range diagFromDateRange = new Range();
	private Range diagIcdVersionRange = new Range();
	private Range diagIdRange = new Range();
	private Range diagServiceLocationRange = new Range();
	private Range diagSourceRange = new Range();
	private Range diagSurgicalRange = new Range();
	private Range diagToDateRange = new Range();
	/**
	 * No default; stays null until setEndDate is called.
	 */
	private Calendar endDate;
	/**
	 * Defaults to the P constant until setExpenditureLocation is called.
	 */
	private IConfigOptions.ExpenditureLocation expenditureLocation = IConfigOptions.ExpenditureLocation.P;
	/**
	 * Set through setCustomGroupVariablesXRange and read through getCustomGroupVariablesXRange. It
	 * is separate from groupVariablesXRange on the next line, which goes through the Member
	 * group-variable accessors.
	 */
	private Map<String, Range> groupVariablesXCustomRange = new HashMap<String, Range>();
	private Map<String, Range> groupVariablesXRange = new HashMap<>();
	/**
	 * These fields, like modelIds and modelYears, are package-private. Classes in this package can
	 * change them without going through the setters.
	 */
	boolean hasAnyRxModel = false;
	/**
	 * setHashModels stores the caller's list here, and getHashModels returns that same list.
	 */
	List<HashModel> hashModels = new ArrayList<>();
	/**
	 * Stored independently of hasAnyRxModel. No code here keeps the two flags consistent, and
	 * isAllModelsRx does not read either of them.
	 */
	boolean hasOnlyRxModels = false;
	/**
	 * Only stored and returned. setPrepared and isPrepared are the only methods here that touch it
	 * apart from the reflective equals and hashCode.
	 */
	private boolean prepared = false;
	/**
	 * Defaults: ICD10CM for the ICD modification, CHARACTER ids and RESEARCH intermediate content.
	 */
	private IConfigOptions.IcdModification icdModification = IConfigOptions.IcdModification.ICD10CM;
	private IConfigOptions.IdFormat idFormat = IConfigOptions.IdFormat.CHARACTER;
	private IConfigOptions.IntermediateVariablesContent intermediateVariablesContent = IConfigOptions.IntermediateVariablesContent.RESEARCH;
	private String intermediateVariablesFile = "";
	private String riskDriverFile = "";
	/**
	 * Research intermediate layout, filled contiguously. Member id takes 1-50 and age 51-53. Ten
	 * 4-column counts take 54-93, and the two 86-column blocks take 94-179 and 180-265. The
	 * 14-column expenditure fields start at 266, for example 266-279. The layout ends with HRXG at
	 * 1738-1989, so calculateMaxWidth returns 1989 for it.
	 */
	private OutputRange intOutAge = new OutputRange(51, 53, ConfigFieldKey.INT_AGE);
	/**
	 * 1737 - 1344 + 1 = 394 columns, the same width as intOutPhcc at 950-1343, which sits directly
	 * before it.
	 */
	private OutputRange intOutChcc = new OutputRange(1344, 1737, ConfigFieldKey.INT_CHCC);
	private OutputRange intOutCountEd = new OutputRange(54, 57, ConfigFieldKey.INT_COUNTED);
	private OutputRange intOutCountEdQ1 = new OutputRange(58, 61, ConfigFieldKey.INT_COUNTEDQ1);
	private OutputRange intOutCountEdQ2 = new OutputRange(62, 65, ConfigFieldKey.INT_COUNTEDQ2);
	private OutputRange intOutCountEdQ3 = new OutputRange(66, 69, ConfigFieldKey.INT_COUNTEDQ3);
	private OutputRange intOutCountEdQ4 = new OutputRange(70, 73, ConfigFieldKey.INT_COUNTEDQ4);
	private OutputRange intOutCountHosp = new OutputRange(74, 77, ConfigFieldKey.INT_COUNTHOSP);
	private OutputRange intOutCountHospQ1 = new OutputRange(78, 81, ConfigFieldKey.INT_COUNTHOSPQ1);
	private OutputRange intOutCountHospQ2 = new OutputRange(82, 85, ConfigFieldKey.INT_COUNTHOSPQ2);
	private OutputRange intOutCountHospQ3 = new OutputRange(86, 89, ConfigFieldKey.INT_COUNTHOSPQ3);
	private OutputRange intOutCountHospQ4 = new OutputRange(90, 93, ConfigFieldKey.INT_COUNTHOSPQ4);
	/**
	 * 265 - 180 + 1 = 86 columns. It is declared before intOutDxPInt but placed after it, because
	 * DxP takes 94-179.
	 */
	private OutputRange intOutDxCInt = new OutputRange(180, 265, ConfigFieldKey.INT_DXCINT);
	private OutputRange intOutDxPInt = new OutputRange(94, 179, ConfigFieldKey.INT_DXPINT);
	/**
	 * Two columns, 948-949, set between intOutOrec at 947 and intOutPhcc starting at 950.
	 */
	private OutputRange intOutEligCat = new OutputRange(948, 949, ConfigFieldKey.INT_ECAT);
	private OutputRange intOutEdExp = new OutputRange(266, 279, ConfigFieldKey.INT_EDEXP);
	private OutputRange intOutEdQ1 = new OutputRange(280, 293, ConfigFieldKey.INT_EDQ1);
	private OutputRange intOutEdQ2 = new OutputRange(294, 307, ConfigFieldKey.INT_EDQ2);
	private OutputRange intOutEdQ3 = new OutputRange(308, 321, ConfigFieldKey.INT_EDQ3);
	private OutputRange intOutEdQ4 = new OutputRange(322, 335, ConfigFieldKey.INT_EDQ4);
	/**
	 * 1989 - 1738 + 1 = 252 columns, the same width as outRxgRange in the default layout.
	 */
	private OutputRange intOutHrxg = new OutputRange(1738, 1989, ConfigFieldKey.INT_HRXG);
	private OutputRange intOutIpExp = new OutputRange(336, 349, ConfigFieldKey.INT_IPEXP);
	private OutputRange intOutIpQ1 = new OutputRange(350, 363, ConfigFieldKey.INT_IPQ1);
	private OutputRange intOutIpQ2 = new OutputRange(364, 377, ConfigFieldKey.INT_IPQ2);
	private OutputRange intOutIpQ3 = new OutputRange(378, 391, ConfigFieldKey.INT_IPQ3);
	private OutputRange intOutIpQ4 = new OutputRange(392, 405, ConfigFieldKey.INT_IPQ4);
	private OutputRange intOutIpSurgicalFlag = new OutputRange(406, 406, ConfigFieldKey.INT_IPSURGICALFLAG);
	private OutputRange intOutLExp = new OutputRange(407, 420, ConfigFieldKey.INT_LEXP);
	private OutputRange intOutLQ1 = new OutputRange(421, 434, ConfigFieldKey.INT_LQ1);
	private OutputRange intOutLQ2 = new OutputRange(435, 448, ConfigFieldKey.INT_LQ2);
	private OutputRange intOutLQ3 = new OutputRange(449, 462, ConfigFieldKey.INT_LQ3);
	private OutputRange intOutLQ4 = new OutputRange(463, 476, ConfigFieldKey.INT_LQ4);
	/**
	 * Built from a single position. In this layout Mcaid1, OREC and ORED each fill the one column
	 * left between their neighbours: 946, 947 and 687.
	 */
	private OutputRange intOutMcaid1 = new OutputRange(946, ConfigFieldKey.INT_MCAID1);
	private OutputRange intOutMedExp = new OutputRange(477, 490, ConfigFieldKey.INT_MEDEXP);
	private OutputRange intOutMedQ1 = new OutputRange(491, 504, ConfigFieldKey.INT_MEDQ1);
	private OutputRange intOutMedQ2 = new OutputRange(505, 518, ConfigFieldKey.INT_MEDQ2);
	private OutputRange intOutMedQ3 = new OutputRange(519, 532, ConfigFieldKey.INT_MEDQ3);
	private OutputRange intOutMedQ4 = new OutputRange(533, 546, ConfigFieldKey.INT_MEDQ4);
	private OutputRange intOutMemberId = new OutputRange(1, 50, ConfigFieldKey.INT_MEMBERID);
	private OutputRange intOutOExp = new OutputRange(547, 560, ConfigFieldKey.INT_OEXP);
	private OutputRange intOutOpExp = new OutputRange(561, 574, ConfigFieldKey.INT_OPEXP);
	private OutputRange intOutOpQ1 = new OutputRange(575, 588, ConfigFieldKey.INT_OPQ1);
	private OutputRange intOutOpQ2 = new OutputRange(589, 602, ConfigFieldKey.INT_OPQ2);
	private OutputRange intOutOpQ3 = new OutputRange(603, 616, ConfigFieldKey.INT_OPQ3);
	private OutputRange intOutOpQ4 = new OutputRange(617, 630, ConfigFieldKey.INT_OPQ4);
	private OutputRange intOutOQ1 = new OutputRange(631, 644, ConfigFieldKey.INT_OQ1);
	private OutputRange intOutOQ2 = new OutputRange(645, 658, ConfigFieldKey.INT_OQ2);
	private OutputRange intOutOQ3 = new OutputRange(659, 672, ConfigFieldKey.INT_OQ3);
	private OutputRange intOutOQ4 = new OutputRange(673, 686, ConfigFieldKey.INT_OQ4);
	private OutputRange intOutOrec = new OutputRange(947, ConfigFieldKey.INT_OREC);
	/**
	 * 687 is the single column between intOutOQ4, which ends at 686, and intOutRxExp, which starts
	 * at 688.
	 */
	private OutputRange intOutOred = new OutputRange(687, ConfigFieldKey.INT_ORED);
	private OutputRange intOutPhcc = new OutputRange(950, 1343, ConfigFieldKey.INT_PHCC);
	private OutputRange intOutRxExp = new OutputRange(688, 701, ConfigFieldKey.INT_RXEXP);
	/**
	 * 799 - 702 + 1 = 98 columns, placed between intOutRxExp, which ends at 701, and the rx
	 * quarters from 800.
	 */
	private OutputRange intOutRxInt = new OutputRange(702, 799, ConfigFieldKey.INT_RXINT);
	private OutputRange intOutRxQ1 = new OutputRange(800, 813, ConfigFieldKey.INT_RXQ1);
	private OutputRange intOutRxQ2 = new OutputRange(814, 827, ConfigFieldKey.INT_RXQ2);
	private OutputRange intOutRxQ3 = new OutputRange(828, 841, ConfigFieldKey.INT_RXQ3);
	private OutputRange intOutRxQ4 = new OutputRange(842, 855, ConfigFieldKey.INT_RXQ4);
	/**
	 * Five 4-column sums fill 856-875, from 856-859 up to 872-875, and intOutTotExp follows at
	 * 876.
	 */
	private OutputRange intOutSumAllHrxg = new OutputRange(856, 859, ConfigFieldKey.INT_SUMALLHRXG);
	private OutputRange intOutSumAllRxg = new OutputRange(860, 863, ConfigFieldKey.INT_SUMALLRXG);
	private OutputRange intOutSumChronicPhcc = new OutputRange(864, 867, ConfigFieldKey.INT_SUMCHRONICPHCC);
	private OutputRange intOutSumInPatientLos = new OutputRange(868, 871, ConfigFieldKey.INT_SUMINPATIENTLOS);
	private OutputRange intOutSumNChronicPhcc = new OutputRange(872, 875, ConfigFieldKey.INT_SUMNCHRONICPHCC);
	/**
	 * The total block runs 876-945, one 14-column total plus four 14-column quarters. intOutMcaid1
	 * then takes 946.
	 */
	private OutputRange intOutTotExp = new OutputRange(876, 889, ConfigFieldKey.INT_TOTEXP);
	private OutputRange intOutTotQ1 = new OutputRange(890, 903, ConfigFieldKey.INT_TOTQ1);
	private OutputRange intOutTotQ2 = new OutputRange(904, 917, ConfigFieldKey.INT_TOTQ2);
	private OutputRange intOutTotQ3 = new OutputRange(918, 931, ConfigFieldKey.INT_TOTQ3);
	private OutputRange intOutTotQ4 = new OutputRange(932, 945, ConfigFieldKey.INT_TOTQ4);
	/**
	 * Defaults to UNSPECIFIED until setInvalidDiagCriteria is called.
	 */
	private IConfigOptions.InvalidDiagCriteria invalidDiagCriteria = IConfigOptions.InvalidDiagCriteria.UNSPECIFIED;
	private String invalidDiagFile = "";
	private String invalidMemberFile = "";
	private String invalidRxFile = "";
	/**
	 * Member-record input ranges. Two accessors use other names: eligCatRange goes through
	 * get/setMemberEligCatRange, and medicaid1Range goes through getMemberMcaid1CatRange and
	 * setMemberMcaid1Range.
	 */
	private Range memberAgeRange = new Range();
	private Range memberDiagExpendRange = new Range();
	private Range memberDobRange = new Range();
	private Range memberElig1Range = new Range();
	private String memberFile = "";
	private Range memberGenderRange = new Range();
	private Range memberIdRange = new Range();
	private Range medicaid1Range = new Range();
	private Range orecRange = new Range();
	private Range eligCatRange = new Range();
	private Range memberRxExpendRange = new Range();
	/**
	 * getModelId reads the last element of this list, and setModelIds replaces the list itself.
	 */
	List<Integer> modelIds = new ArrayList<>();
	Set<Integer> modelYears = new HashSet<>();
	/**
	 * Default output layout, contiguous from ID 1-50 through RXG 1718-1969, with single-position
	 * fields taking one column. Its last column is 1969, which is what calculateMaxWidth returns
	 * for the default layout.
	 */
	private OutputRange outAccRange = new OutputRange(138, 168, ConfigFieldKey.OUT_ACC);
	/**
	 * Empty until the constructor adds outDefaultAdcgRange, so it holds one entry after
	 * construction. outAgeSexRiskScoreRanges, outDcgRanges and outRiskScoreRanges get their single
	 * default entry the same way.
	 */
	private List<OutputRange> outAdcgRanges = new ArrayList<>();
	private OutputRange outAgeRange = new OutputRange(59, 61, ConfigFieldKey.OUT_AGE);
	private OutputRange outAgeSexGroupRange = new OutputRange(63, 64, ConfigFieldKey.OUT_AGESEXGROUP);
	private List<OutputRange> outAgeSexRiskScoreRanges = new ArrayList<>();
	private OutputRange outArxgRange = new OutputRange(1697, 1717, ConfigFieldKey.OUT_ARXG);
	/**
	 * 682 - 286 + 1 = 397 columns, placed between outRccRange, which ends at 285, and outDxGRange,
	 * which starts at 683.
	 */
	private OutputRange outCcRange = new OutputRange(286, 682, ConfigFieldKey.OUT_CC);
	/**
	 * Built with a key only and not added to the default layout, like outPhccRange, so neither
	 * adds to that layout's width.
	 */
	private OutputRange outChccRange = new OutputRange(ConfigFieldKey.OUT_CHCC);
	/**
	 * One of seven one-column flags in a run: OREC 103, CHILD 104, MALE 105, ELDERLY 106, NOHCC
	 * 107, NOVALID 108 and NODIAG 109.
	 */
	private OutputRange outChildRange = new OutputRange(104, ConfigFieldKey.OUT_CHILD);

	private List<OutputRange> outDcgRanges = new ArrayList<>();
	/**
	 * The four default model columns follow the flags: ADCG 110-115 and DCG 116-121 take six
	 * columns each, and the two predictions take eight each, 122-129 and 130-137.
	 */
	private OutputRange outDefaultAdcgRange = new OutputRange(110, 115, ConfigFieldKey.OUT_ADCGID_Y);
	private OutputRange outDefaultAgeSexRiskScoreRange = new OutputRange(122, 129, ConfigFieldKey.OUT_PREDAG_Y);
	private OutputRange outDefaultDcgRange = new OutputRange(116, 121, ConfigFieldKey.OUT_DCGID_Y);
	private OutputRange outDefaultRiskScoreRange = new OutputRange(130, 137, ConfigFieldKey.OUT_PREDID_Y);
	private OutputRange outDividedEligibleMonthsRange = new OutputRange(67, 71, ConfigFieldKey.OUT_ELIGF1);
	private OutputRange outDobRange = new OutputRange(51, 58, ConfigFieldKey.OUT_DOB);
	/**
	 * 1695 - 683 + 1 = 1013 columns, the widest range in the default layout.
	 */
	private OutputRange outDxGRange = new OutputRange(683, 1695, ConfigFieldKey.OUT_DXG);
	private OutputRange outElderlyRange = new OutputRange(106, ConfigFieldKey.OUT_ELDERLY);
	/**
	 * Two columns, 100-101, directly after outRxExpenditureRange ends at 99.
	 */
	private OutputRange outEligCat = new OutputRange(100, 101, ConfigFieldKey.OUT_ECAT);
	private OutputRange outEligibleMonthsRange = new OutputRange(65, 66, ConfigFieldKey.OUT_ELIG1);
	private OutputRange outGenderRange = new OutputRange(62, ConfigFieldKey.OUT_SEX);
	/**
	 * These start empty and, like outPassRanges, are not part of the default layout.
	 */
	private List<OutputRange> outGroupRanges = new ArrayList<>();
	private OutputRange outIdRange = new OutputRange(1, 50, ConfigFieldKey.OUT_ID);
	private OutputRange outMaleRange = new OutputRange(105, ConfigFieldKey.OUT_MALE);
	private OutputRange outMcaidRange = new OutputRange(102, ConfigFieldKey.OUT_MCAID);
	private OutputRange outMedicalExpenditureRange = new OutputRange(72, 85, ConfigFieldKey.OUT_EXP1);
	private OutputRange outNoDiagClaimsIndRange = new OutputRange(109, ConfigFieldKey.OUT_NODIAG);
	private OutputRange outNoHccRange = new OutputRange(107, ConfigFieldKey.OUT_NOHCC);
	/**
	 * The one column between outDxGRange, which ends at 1695, and outArxgRange, which starts at
	 * 1697.
	 */
	private OutputRange outNoRxRange = new OutputRange(1696, ConfigFieldKey.OUT_NORX);
	private OutputRange outNoValidClaimsIndRange = new OutputRange(108, ConfigFieldKey.OUT_NOVALID);
	private OutputRange outOrecRange = new OutputRange(103, ConfigFieldKey.OUT_OREC);
	private List<OutputRange> outPassRanges = new ArrayList<>();
	/**
	 * Like outChccRange, it is created with only a key, so neither has the explicit columns the
	 * other output ranges get.
	 */
	private OutputRange outPhccRange = new OutputRange(ConfigFieldKey.OUT_PHCC);
	/**
	 * Defaults: DEFAULT output content written as TEXT.
	 */
	private IConfigOptions.OutputContent outputContent = IConfigOptions.OutputContent.DEFAULT;
	private String outputFile = "";
	private IConfigOptions.OutputType outputType = IConfigOptions.OutputType.TEXT;
	private OutputRange outRccRange = new OutputRange(169, 285, ConfigFieldKey.OUT_RCC);
	private List<OutputRange> outRiskScoreRanges = new ArrayList<>();
	private OutputRange outRxExpenditureRange = new OutputRange(86, 99, ConfigFieldKey.OUT_EXPRX1);
	private OutputRange outRxgRange = new OutputRange(1718, 1969, ConfigFieldKey.OUT_RXG);
	/**
	 * Pass-through ranges through get/setMemberPassThruXRange. The custom map on the next line
	 * goes through get/setPassThruXCustomRange instead.
	 */
	private Map<String, Range> passThruXRange = new HashMap<String, Range>();
	private Map<String, Range> passThruXCustomRange = new HashMap<String, Range>();
	/**
	 * Defaults to Long.MAX_VALUE, the largest long value.
	 */
	private long personLimit = Long.MAX_VALUE;
	/**
	 * Defaults to false. runPartialEligibility below defaults to true.
	 */
	private boolean processOver64 = false;
	private String reportDataFolder = "";
	/**
	 * Starts empty and holds 68 entries once the constructor has run
	 * setResearchIntermediateOutputRanges.
	 */
	private List<OutputRange> researchIntermediateOutputRanges = new ArrayList<>();
	private boolean runPartialEligibility = true;
	private IConfigOptions.RxClassification rxClassification = IConfigOptions.RxClassification.NDCUS;
	private Range rxCodeRange = new Range();
	private Range rxExpendRange = new Range();
	private String rxFile = "";
	private Range rxIdRange = new Range();
	private Range serviceDateRange = new Range();
	/**
	 * Defaults to 1991. setYearLegalDiagCodes stores any int without a range check.
	 */
	private int yearLegalDiagCodes = 1991;
	/**
	 * Has no setter. It is filled only through the live map that getModelAgeSexModelMapping
	 * returns, and getAgeSexModel looks ids up in it.
	 */
	private Map<Integer, Integer> modelAgeSexModelMapping = new HashMap<>();

	/**
	 * All lists and OutputRange objects come from instance field initialisers, so each new Config
	 * gets its own layouts and sharing happens only within one instance.
	 */
	public Config() {
		// Runs after all field initialisers, so every OutputRange field is already set when the
		// two layouts are built. The lists hold the same objects as the fields, so a range changed
		// through one getter changes in both places.
		setDefaultOutputRanges(defaultOutputRanges);
		setResearchIntermediateOutputRanges(researchIntermediateOutputRanges);
	}

	/**
	 * Adds in alphabetical field order, not column order. This has no effect on the computed
	 * width, which is the largest end. Calling it twice would duplicate every entry.
	 */
	private void setResearchIntermediateOutputRanges(List<OutputRange> ranges) {
		// Each add stores a reference to the field object, not a copy. A later change to, say,
		// intOutAge's columns through the list also shows in the field.
		ranges.add(intOutAge);
		ranges.add(intOutChcc);
		ranges.add(intOutCountEd);
		ranges.add(intOutCountEdQ1);
		ranges.add(intOutCountEdQ2);
		ranges.add(intOutCountEdQ3);
		ranges.add(intOutCountEdQ4);
		ranges.add(intOutCountHosp);
		ranges.add(intOutCountHospQ1);
		ranges.add(intOutCountHospQ2);
		ranges.add(intOutCountHospQ3);
		ranges.add(intOutCountHospQ4);
		ranges.add(intOutDxCInt);
		ranges.add(intOutDxPInt);
		ranges.add(intOutEligCat);
		ranges.add(intOutEdExp);
		ranges.add(intOutEdQ1);
		ranges.add(intOutEdQ2);
		ranges.add(intOutEdQ3);
		ranges.add(intOutEdQ4);
		ranges.add(intOutHrxg);
		ranges.add(intOutIpExp);
		ranges.add(intOutIpQ1);
		ranges.add(intOutIpQ2);
		ranges.add(intOutIpQ3);
		ranges.add(intOutIpQ4);
		ranges.add(intOutIpSurgicalFlag);
		ranges.add(intOutLExp);
		ranges.add(intOutLQ1);
		ranges.add(intOutLQ2);
		ranges.add(intOutLQ3);
		ranges.add(intOutLQ4);
		ranges.add(intOutMcaid1);
		ranges.add(intOutMedExp);
		ranges.add(intOutMedQ1);
		ranges.add(intOutMedQ2);
		ranges.add(intOutMedQ3);
		ranges.add(intOutMedQ4);
		ranges.add(intOutMemberId);
		ranges.add(intOutOExp);
		ranges.add(intOutOpExp);
		ranges.add(intOutOpQ1);
		ranges.add(intOutOpQ2);
		ranges.add(intOutOpQ3);
		ranges.add(intOutOpQ4);
		ranges.add(intOutOQ1);
		ranges.add(intOutOQ2);
		ranges.add(intOutOQ3);
		ranges.add(intOutOQ4);
		ranges.add(intOutOrec);
		ranges.add(intOutOred);
		ranges.add(intOutPhcc);
		ranges.add(intOutRxExp);
		ranges.add(intOutRxInt);
		ranges.add(intOutRxQ1);
		ranges.add(intOutRxQ2);
		ranges.add(intOutRxQ3);
		ranges.add(intOutRxQ4);
		ranges.add(intOutSumAllHrxg);
		ranges.add(intOutSumAllRxg);
		ranges.add(intOutSumChronicPhcc);
		ranges.add(intOutSumInPatientLos);
		ranges.add(intOutSumNChronicPhcc);
		ranges.add(intOutTotExp);
		ranges.add(intOutTotQ1);
		ranges.add(intOutTotQ2);
		ranges.add(intOutTotQ3);
		ranges.add(intOutTotQ4);
	}

	/**
	 * Returns the largest end in the list, or 0 for an empty list. Every entry must be non-null.
	 * For the default layout the result is 1969, and for the research intermediate layout it is
	 * 1989.
	 */
	@Override
	public int calculateMaxWidth(List<OutputRange> ranges) {
		// Starting at 0 means a list whose ends are all 0 or negative also yields 0.
		int max = 0;
		for (Range range : ranges) {
			// The comparison is strict, so equal ends leave max unchanged. For ends 50, 1969 and
			// 61 the value moves 0 -> 50 -> 1969 and stays there.
			if (range.getEnd() > max) {
				max = range.getEnd();
			}
		}
		return max;
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof check rejects null and non-config objects before any reflection.
		// reflectionEquals compares every non-static, non-transient field, including lists, maps
		// and endDate. It returns false for an IConfig whose class is unrelated to this one. A
		// field added later joins the comparison automatically.
		if (!(obj instanceof IConfig)) {
			return false;
		}
		// Reached only for IConfig instances. Identity returns true before the costlier reflective
		// comparison.
		if (obj == this) {
			return true;
		}
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String getClientName() {
		return this.clientName;
	}

	@Override
	public IConfigOptions.DateFormat getDateFormat() {
		return dateFormat;
	}

	@Override
	public List<OutputRange> getDefaultOutputRanges() {
		return defaultOutputRanges;
	}

	@Override
	public Map<String, Range> getDiagDiagXRanges() {
		return diagDiagXRanges;
	}

	@Override
	public Range getDiagExpendRange() {
		return diagExpendRange;
	}

	@Override
	public String getDiagFile() {
		return diagFile;
	}

	@Override
	public Range getDiagFromDateRange() {
		return diagFromDateRange;
	}

	@Override
	public Range getDiagIcdVersionRange() {
		return diagIcdVersionRange;
	}

	@Override
	public Range getDiagIdRange() {
		return diagIdRange;
	}

	@Override
	public Range getDiagPaidDateRange() {
		// Always null, whatever was passed to setDiagPaidDateRange, so callers must check for null
		// before using it. getRxPaidDateRange behaves the same way.
		return null;
	}

	@Override
	public Range getDiagServiceLocationRange() {
		return diagServiceLocationRange;
	}

	@Override
	public Range getDiagSourceRange() {
		return diagSourceRange;
	}

	@Override
	public Range getDiagSurgicalRange() {
		return diagSurgicalRange;
	}

	@Override
	public Range getDiagToDateRange() {
		return diagToDateRange;
	}

	@Override
	public Calendar getEndDate() {
		return endDate;
	}

	@Override
	public IConfigOptions.ExpenditureLocation getExpenditureLocation() {
		return expenditureLocation;
	}

	@Override
	public List<HashModel> getHashModels() {
		return hashModels;
	}

	@Override
	public String getHistoricalEligFile() {
		// Always null, and setHistoricalEligFile keeps nothing. getHistoricalInvalidEligFile below
		// behaves the same way.
		return null;
	}

	@Override
	public String getHistoricalInvalidEligFile() {
		return null;
	}

	@Override
	public IConfigOptions.IcdModification getIcdModification() {
		return icdModification;
	}

	@Override
	public IConfigOptions.IdFormat getIdFormat() {
		return idFormat;
	}

	@Override
	public IConfigOptions.IntermediateVariablesContent getIntermediateVariablesContent() {
		return intermediateVariablesContent;
	}

	@Override
	public String getIntermediateVariablesFile() {
		return intermediateVariablesFile;
	}

	@Override
	public IConfigOptions.InvalidDiagCriteria getInvalidDiagCriteria() {
		return invalidDiagCriteria;
	}

	@Override
	public String getInvalidDiagFile() {
		return invalidDiagFile;
	}

	@Override
	public String getInvalidMemberFile() {
		return invalidMemberFile;
	}

	@Override
	public String getInvalidRxFile() {
		return invalidRxFile;
	}

	@Override
	public Range getMemberAgeRange() {
		return memberAgeRange;
	}

	@Override
	public Range getMemberDiagExpendRange() {
		return memberDiagExpendRange;
	}

	@Override
	public Range getMemberDobRange() {
		return memberDobRange;
	}

	@Override
	public Range getMemberElig1Range() {
		return memberElig1Range;
	}

	@Override
	public Range getMemberEligCatRange() {
		// Reads the field eligCatRange, not a field with Member in its name.
		return eligCatRange;
	}

	@Override
	public String getMemberFile() {
		return memberFile;
	}

	@Override
	public Range getMemberGenderRange() {
		return memberGenderRange;
	}

	@Override
	public Map<String, Range> getMemberGroupVariablesXRange() {
		return groupVariablesXRange;
	}

	@Override
	public List<GroupVariable> getMemberGroupX() {
		// Returns a new empty list on each call, so adding to it changes nothing in this config.
		// getMemberPassThruX behaves the same way.
		return new ArrayList<GroupVariable>();
	}

	@Override
	public Range getMemberIdRange() {
		return memberIdRange;
	}

	@Override
	public int getMemberLimit() {
		// Always 0. setMemberLimit keeps nothing, and the person count limit lives in the separate
		// long personLimit.
		return 0;
	}

	@Override
	public Range getMemberMcaid1CatRange() {
		// Reads medicaid1Range, which setMemberMcaid1Range writes.
		return medicaid1Range;
	}

	@Override
	public Range getMemberOrecRange() {
		return orecRange;
	}

	@Override
	public List<GroupVariable> getMemberPassThruX() {
		return new ArrayList<GroupVariable>();
	}

	@Override
	public Map<String, Range> getMemberPassThruXRange() {
		return passThruXRange;
	}

	@Override
	public Range getMemberRxExpendRange() {
		return memberRxExpendRange;
	}

	@Override
	public List<Integer> getModelIds() {
		// Returns the stored list itself. Appending an id here changes what getModelId returns
		// next.
		return modelIds;
	}

	@Override
	public Integer getAgeSexModel(Integer modelId) {
		// Returns null for an id with no entry in the mapping. Unboxing that result into an int
		// throws NullPointerException.
		return getModelAgeSexModelMapping().get(modelId);
	}

	@Override
	public Map<Integer, Integer> getModelAgeSexModelMapping() {
		return modelAgeSexModelMapping;
	}

	@Override
	public Integer getModelId() {
		// Returns the last id in modelIds, or 0 when the list is empty. For example, [3, 7] gives
		// 7.
		return modelIds.isEmpty() ? Integer.valueOf(0) : modelIds.get(modelIds.size() - 1);
	}

	@Override
	public OutputRange getOutAccRange() {
		return outAccRange;
	}

	@Override
	public List<OutputRange> getOutAdcgRange() {
		// Returns the list that setDefaultOutputRanges copied from during construction.
		return outAdcgRanges;
	}

	@Override
	public OutputRange getOutAgeRange() {
		return outAgeRange;
	}

	@Override
	public OutputRange getOutAgeSexGroupRange() {
		return outAgeSexGroupRange;
	}

	@Override
	public List<OutputRange> getOutAgeSexRiskScoreRanges() {
		return outAgeSexRiskScoreRanges;
	}

	@Override
	public OutputRange getOutArxgRange() {
		return outArxgRange;
	}

	@Override
	public OutputRange getOutCcRange() {
		return outCcRange;
	}

	@Override
	public OutputRange getOutChccRange() {
		// Returns the range built with only OUT_CHCC, which is not placed in the default layout.
		return outChccRange;
	}

	@Override
	public OutputRange getOutChildRange() {
		return outChildRange;
	}

	@Override
	public List<OutputRange> getOutDcgRange() {
		return outDcgRanges;
	}

	@Override
	public OutputRange getOutDividedEligibleMonthsRange() {
		return outDividedEligibleMonthsRange;
	}

	@Override
	public OutputRange getOutDobRange() {
		return outDobRange;
	}

	@Override
	public OutputRange getOutDxGRange() {
		return outDxGRange;
	}

	@Override
	public OutputRange getOutElderlyRange() {
		return outElderlyRange;
	}

	@Override
	public OutputRange getOutEligibleMonthsRange() {
		return outEligibleMonthsRange;
	}

	@Override
	public OutputRange getOutGenderRange() {
		return outGenderRange;
	}

	@Override
	public List<OutputRange> getOutGroupRanges() {
		return outGroupRanges;
	}

	@Override
	public OutputRange getOutIdRange() {
		return outIdRange;
	}

	@Override
	public OutputRange getOutMaleRange() {
		return outMaleRange;
	}

	@Override
	public OutputRange getOutMedicalExpenditureRange() {
		return outMedicalExpenditureRange;
	}

	@Override
	public OutputRange getOutNoDiagClaimsIndRange() {
		return outNoDiagClaimsIndRange;
	}

	@Override
	public OutputRange getOutNoHccRange() {
		return outNoHccRange;
	}

	@Override
	public OutputRange getOutNoRxRange() {
		return outNoRxRange;
	}

	@Override
	public OutputRange getOutNoValidClaimsIndRange() {
		return outNoValidClaimsIndRange;
	}

	@Override
	public List<OutputRange> getOutPassRanges() {
		return outPassRanges;
	}

	@Override
	public OutputRange getOutPhccRange() {
		return outPhccRange;
	}

	@Override
	public IConfigOptions.OutputContent getOutputContent() {
		return outputContent;
	}

	@Override
	public String getOutputFile() {
		return outputFile;
	}

	@Override
	public IConfigOptions.OutputType getOutputType() {
		return outputType;
	}

	@Override
	public OutputRange getOutRccRange() {
		return outRccRange;
	}

	@Override
	public List<OutputRange> getOutRiskScoreRanges() {
		return outRiskScoreRanges;
	}

	@Override
	public OutputRange getOutRxExpenditureRange() {
		return outRxExpenditureRange;
	}

	@Override
	public OutputRange getOutRxgRange() {
		return outRxgRange;
	}

	@Override
	public long getPersonLimit() {
		// Long.MAX_VALUE unless setPersonLimit has been called.
		return personLimit;
	}

	@Override
	public boolean getProcessOver64() {
		return processOver64;
	}

	@Override
	public List<OutputRange> getResearchIntermediateOutputRanges() {
		// The same list the constructor filled. An entry added here with an end past 1989 raises
		// what calculateMaxWidth returns for this layout.
		return researchIntermediateOutputRanges;
	}

	@Override
	public String getRiskDriverFilePath() {
		return riskDriverFile;
	}

	@Override
	public boolean getRunPartialEligibility() {
		return runPartialEligibility;
	}

	@Override
	public IConfigOptions.RxClassification getRxClassification() {
		return rxClassification;
	}

	@Override
	public Range getRxCodeRange() {
		return rxCodeRange;
	}

	@Override
	public Range getRxDaysSuppliedRange() {
		// Returns the field daysSuppliedRange.
		return daysSuppliedRange;
	}

	@Override
	public Range getRxExpendRange() {
		return rxExpendRange;
	}

	@Override
	public String getRxFile() {
		return rxFile;
	}

	@Override
	public Range getRxIdRange() {
		return rxIdRange;
	}

	@Override
	public Range getRxPaidDateRange() {
		// Always null, and setRxPaidDateRange keeps nothing.
		return null;
	}

	@Override
	public Range getRxServiceDateRange() {
		return serviceDateRange;
	}

	@Override
	public int getYearLegalDiagCodes() {
		return yearLegalDiagCodes;
	}

	@Override
	public boolean hasAnyRxModel() {
		// Written by setHasAnyRxModels, whose name is plural, or directly by classes in this
		// package.
		return hasAnyRxModel;
	}

	@Override
	public int hashCode() {
		// Built from all fields by reflection so it agrees with equals. Every setter changes a
		// field and so changes the hash. A Config must not be mutated while it is a key in a
		// hash-based collection.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean hasOnlyRxModels() {
		return hasOnlyRxModels;
	}

	public boolean isAllModelsDx() {
		// The four is... methods return fixed values: false, false, false, then true for
		// isAnyModelsRequireDx. None of them reads hashModels, modelIds or the two rx flags.
		return false;
	}

	public boolean isAllModelsRx() {
		return false;
	}

	public boolean isAnyModelRequireRx() {
		return false;
	}

	public boolean isAnyModelsRequireDx() {
		return true;
	}

	@Override
	public boolean isPrepared() {
		// False until setPrepared(true) is called.
		return prepared;
	}

	@Override
	public void setClientName(String clientName) {
		// Stores whatever it is given. After setClientName(null), getClientName returns null
		// instead of the empty-string default. The other String setters behave the same way.
		this.clientName = clientName;

	}

	@Override
	public void setDateFormat(IConfigOptions.DateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	/**
	 * Builds the default output layout in place. The ADCG, age/sex risk score, DCG and risk score
	 * lists each get their default entry first and are then copied in with addAll. Entries added
	 * to those lists later therefore never reach the default layout. Calling this a second time
	 * would add every range again. List order is not column order, and calculateMaxWidth uses only
	 * the largest end.
	 */
	private void setDefaultOutputRanges(List<OutputRange> ranges) {
		ranges.add(outAccRange);
		ranges.add(outAgeRange);
		ranges.add(outAgeSexGroupRange);
		ranges.add(outArxgRange);

		// outAdcgRanges is empty before this add, so addAll copies exactly one entry, 110-115,
		// into the layout.
		outAdcgRanges.add(outDefaultAdcgRange);
		ranges.addAll(outAdcgRanges);
		outAgeSexRiskScoreRanges.add(outDefaultAgeSexRiskScoreRange);
		ranges.addAll(outAgeSexRiskScoreRanges);
		
		ranges.add(outCcRange);
		ranges.add(outChildRange);
		// As with the ADCG list, outDcgRanges contributes only its default DCG range, 116-121.
		outDcgRanges.add(outDefaultDcgRange);
		ranges.addAll(outDcgRanges);
		ranges.add(outDobRange);
		ranges.add(outDividedEligibleMonthsRange);
		ranges.add(outDxGRange);
		ranges.add(outElderlyRange);
		ranges.add(outEligCat);
		ranges.add(outEligibleMonthsRange);
		ranges.add(outGenderRange);
		ranges.add(outIdRange);
		ranges.add(outMaleRange);
		ranges.add(outMcaidRange);
		ranges.add(outMedicalExpenditureRange);
		ranges.add(outNoDiagClaimsIndRange);
		ranges.add(outNoHccRange);
		ranges.add(outNoRxRange);
		ranges.add(outNoValidClaimsIndRange);
		ranges.add(outOrecRange);
		ranges.add(outRccRange);
		// The layout's last model range is the risk score at 130-137, taken from
		// outRiskScoreRanges right after its default entry is added.
		outRiskScoreRanges.add(outDefaultRiskScoreRange);
		ranges.addAll(outRiskScoreRanges);
		ranges.add(outRxgRange);
		ranges.add(outRxExpenditureRange);
	}

	@Override
	public void setDiagDiagXRanges(Map<String, Range> diagXRange) {
		// Setters like this one store the given map or list itself, not a copy. Later changes made
		// by the caller show up in this config. A null argument makes the matching getter return
		// null.
		this.diagDiagXRanges = diagXRange;
	}

	@Override
	public void setDiagExpendRange(Range expendRange) {
		this.diagExpendRange = expendRange;
	}

	@Override
	public void setDiagFile(String diagFile) {
		this.diagFile = diagFile;
	}

	@Override
	public void setDiagFromDateRange(Range fromDateRange) {
		this.diagFromDateRange = fromDateRange;
	}

	@Override
	public void setDiagIcdVersionRange(Range icdVersionRange) {
		this.diagIcdVersionRange = icdVersionRange;
	}

	@Override
	public void setDiagIdRange(Range idRange) {
		this.diagIdRange = idRange;
	}

	@Override
	public void setDiagPaidDateRange(Range paidDateRange) {
	}

	@Override
	public void setDiagServiceLocationRange(Range serviceLocationRange) {
		this.diagServiceLocationRange = serviceLocationRange;
	}

	@Override
	public void setDiagSourceRange(Range sourceRange) {
		this.diagSourceRange = sourceRange;
	}

	@Override
	public void setDiagSurgicalRange(Range surgicalRange) {
		this.diagSurgicalRange = surgicalRange;
	}

	@Override
	public void setDiagToDateRange(Range diagToDateRange) {
		this.diagToDateRange = diagToDateRange;
	}

	@Override
	public void setEndDate(Calendar endDate) {
		// Keeps the caller's Calendar object, so changing that Calendar later changes getEndDate's
		// result.
		this.endDate = endDate;
	}

	@Override
	public void setExpenditureLocation(IConfigOptions.ExpenditureLocation location) {
		this.expenditureLocation = location;
	}

	@Override
	public void setHasAnyRxModels(boolean hasAnyRxModel) {
		this.hasAnyRxModel = hasAnyRxModel;
	}

	@Override
	public void setHashModels(List<HashModel> models) {
		// Keeps the caller's list. Passing null makes getHashModels return null.
		this.hashModels = models;
	}

	@Override
	public void setHasOnlyRxModels(boolean hasOnlyRxModels) {
		this.hasOnlyRxModels = hasOnlyRxModels;
	}

	@Override
	public void setHistoricalEligFile(String filename) {
	}

	@Override
	public void setHistoricalInvalidEligFile(String filePath) {
	}

	@Override
	public void setIcdModification(IConfigOptions.IcdModification icdModification) {
		this.icdModification = icdModification;
	}

	@Override
	public void setIdFormat(IConfigOptions.IdFormat idFormat) {
		this.idFormat = idFormat;
	}

	@Override
	public void setIntermediateVariablesContent(IConfigOptions.IntermediateVariablesContent intermediateVariablesContent) {
		this.intermediateVariablesContent = intermediateVariablesContent;
	}

	@Override
	public void setIntermediateVariablesFile(String intermediateVariablesFile) {
		this.intermediateVariablesFile = intermediateVariablesFile;
	}

	@Override
	public void setInvalidDiagCriteria(IConfigOptions.InvalidDiagCriteria criteria) {
		this.invalidDiagCriteria = criteria;
	}

	@Override
	public void setInvalidDiagFile(String invalidDiagFile) {
		this.invalidDiagFile = invalidDiagFile;

	}

	@Override
	public void setInvalidMemberFile(String invalidMemberFile) {
		this.invalidMemberFile = invalidMemberFile;
	}

	@Override
	public void setInvalidRxFile(String invalidRxFile) {
		this.invalidRxFile = invalidRxFile;
	}

	@Override
	public void setMemberAgeRange(Range memberAgeRange) {
		this.memberAgeRange = memberAgeRange;
	}

	@Override
	public void setMemberDiagExpendRange(Range diagExpendRange) {
		this.memberDiagExpendRange = diagExpendRange;
	}

	@Override
	public void setMemberDobRange(Range memberDobRange) {
		this.memberDobRange = memberDobRange;
	}

	@Override
	public void setMemberElig1Range(Range elig1Range) {
		this.memberElig1Range = elig1Range;
	}

	@Override
	public void setMemberEligCatRange(Range eligCatRange) {
		this.eligCatRange = eligCatRange;
	}

	@Override
	public void setMemberFile(String memberFile) {
		this.memberFile = memberFile;
	}

	@Override
	public void setMemberGenderRange(Range memberGenderRange) {
		this.memberGenderRange = memberGenderRange;
	}

	@Override
	public void setMemberGroupVariablesXRange(Map<String, Range> groupVariablesXRange) {
		this.groupVariablesXRange = groupVariablesXRange;
	}

	@Override
	public void setMemberGroupX(List<GroupVariable> groupVariables) {
	}

	@Override
	public void setMemberIdRange(Range memberIdRange) {
		this.memberIdRange = memberIdRange;
	}

	@Override
	public void setMemberLimit(int memberLimit) {
	}

	@Override
	public void setMemberMcaid1Range(Range medicaid1Range) {
		this.medicaid1Range = medicaid1Range;
	}

	@Override
	public void setMemberOrecRange(Range orecRange) {
		this.orecRange = orecRange;
	}

	@Override
	public void setMemberPassThruX(List<GroupVariable> passThruVariables) {
	}

	@Override
	public void setMemberPassThruXRange(Map<String, Range> passThruXRange) {
		this.passThruXRange = passThruXRange;
	}

	@Override
	public void setMemberRxExpendRange(Range memberRxExpendRange) {
		this.memberRxExpendRange = memberRxExpendRange;
	}

	@Override
	public void setModelIds(List<Integer> modelIds) {
		// Passing null makes a later getModelId throw NullPointerException, because it calls
		// isEmpty on the list.
		this.modelIds = modelIds;
	}

	@Override
	public void setOutputContent(IConfigOptions.OutputContent outputContent) {
		this.outputContent = outputContent;
	}

	@Override
	public void setOutputFile(String outputFile) {
		this.outputFile = outputFile;
	}

	@Override
	public void setOutputType(IConfigOptions.OutputType outputType) {
		this.outputType = outputType;
	}

	@Override
	public void setPersonLimit(long personLimit) {
		// Accepts any long, including 0 and negative values, with no check.
		this.personLimit = personLimit;
	}

	@Override
	public void setPrepared(boolean prepared) {
		// Only stored. Nothing in this class changes behaviour based on the flag.
		this.prepared = prepared;
	}

	@Override
	public void setProcessOver64(boolean processOver64) {
		this.processOver64 = processOver64;
	}

	@Override
	public void setRiskDriverFilePath(String filePath) {
		this.riskDriverFile = filePath;
	}

	@Override
	public void setRunPartialEligibility(boolean partialEligibility) {
		this.runPartialEligibility = partialEligibility;

	}

	@Override
	public void setRxClassification(IConfigOptions.RxClassification rxClassification) {
		this.rxClassification = rxClassification;
	}

	@Override
	public void setRxCodeRange(Range rxCodeRange) {
		this.rxCodeRange = rxCodeRange;
	}

	@Override
	public void setRxDaysSuppliedRange(Range daysSuppliedRange) {
		this.daysSuppliedRange = daysSuppliedRange;

	}

	@Override
	public void setRxExpendRange(Range rxExpendRange) {
		this.rxExpendRange = rxExpendRange;
	}

	@Override
	public void setRxFile(String rxFile) {
		this.rxFile = rxFile;
	}

	@Override
	public void setRxIdRange(Range rxIdRange) {
		this.rxIdRange = rxIdRange;
	}

	@Override
	public void setRxPaidDateRange(Range paidDateRange) {
	}

	@Override
	public String getReportDataFolder() {
		return reportDataFolder;
	}

	@Override
	public void setReportDataFolder(String reportDataFolder) {
		this.reportDataFolder = reportDataFolder;
	}

	@Override
	public void setRxServiceDateRange(Range serviceDateRange) {
		this.serviceDateRange = serviceDateRange;
	}

	@Override
	public void setYearLegalDiagCodes(int year) {
		yearLegalDiagCodes = year;
	}

	@Override
	public void setPassThruXCustomRange(Map<String, Range> passThruXCustomRange) {
		// Replaces the custom pass-through map. Code still holding the previous map no longer
		// affects this config.
		this.passThruXCustomRange = passThruXCustomRange;

	}

	@Override
	public Map<String, Range> getPassThruXCustomRange() {
		return passThruXCustomRange;
	}
	
	@Override
	public Map<ConfigFieldKey, Range> getCustomOutputRanges() {
		// Returns the live map, so entries put through it become part of this config and of its
		// equality and hash.
		return customOutputRange;
	}
	
	@Override
	public Map<String, Range> getMultiModelOutputRanges() {
		return multiModelOutputRange;
	}
	
	@Override
	public void setCustomGroupVariablesXRange(Map<String, Range> groupVariablesXCustomRange) {
		this.groupVariablesXCustomRange = groupVariablesXCustomRange;

	}

	@Override
	public Map<String, Range> getCustomGroupVariablesXRange() {
		return groupVariablesXCustomRange;
	}
	
	public void setcustomOutputRange(Map<ConfigFieldKey, Range> customOutputRange) {
		this.customOutputRange = customOutputRange;
	}
	
	/**
	 * Uses only its arguments, never this instance's ranges. Every map must be non-null, because
	 * values() is called on each one. The running maximum starts at 0 and is passed through each
	 * ConfigValidatorUtility call in turn.
	 */
	@Override
	public int calculateMaxWidthCustomOutput(Map<ConfigFieldKey, Range> customOutRanges, Map<String, Range> outGroupRanges,
			Map<String, Range> outPassRanges, Map<String, Range> multimodelOutputRanges) {
		
		// The parameters outGroupRanges and outPassRanges hide the List fields of the same names,
		// so here those names mean the map arguments. Each call's return becomes the next call's
		// start, in the order custom, group, pass-through, then multi-model.
		int max = 0;
		max = ConfigValidatorUtility.calculateMaxWidthFromGivenRange(customOutRanges.values(), max);
		max = ConfigValidatorUtility.calculateMaxWidthFromGivenRange(outGroupRanges.values(), max);
		max = ConfigValidatorUtility.calculateMaxWidthFromGivenRange(outPassRanges.values(), max);
		max = ConfigValidatorUtility.calculateMaxWidthFromGivenRange(multimodelOutputRanges.values(), max);
		return max;
		
	}

}
