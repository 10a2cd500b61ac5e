/*
 * Holds the output computed for one member as a mutable bean: integer code sets, code-to-weight
 * maps, indicator ints, eligibility counts, expenditure totals, per-model risk scores and risk
 * drivers, and lists of invalid Dx and Rx results. Callers fill it through the IResult setters and
 * read it back through the getters. Each setter stores the given collection reference itself, so
 * later changes to that collection show through the getters. Per-model lookups fall back to 0 when
 * a model id is absent, except risk drivers, which return null. equals accepts any IResult,
 * reading the other side through its getters.
 */
package com.dormera.dxcg.domain.output;

import com.dormera.dxcg.domain.input.IMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Default Java serialization writes every non-transient field, so any object placed in these
 * collections must itself be serializable or writing the result fails.
 */
public class Result implements Serializable, IResult {
	/**
	 * Leaves every field at its initializer: empty collections, STATUS_UNKNOWN and NOT_APPLICABLE
	 * for the two enums, zero for numbers and false for isMedicaid.
	 */
	public Result() {

	}

	public static final int NO_OF_ACCS = 31;
	public static final int NO_OF_ARXGS = 21;
	public static final int NO_OF_CCS = 394;
	/**
	 * The three marker constants below are derived from this value, so changing it moves all of
	 * them.
	 */
	public static final int NO_OF_DXGS = 1013;
	public static final int NO_OF_HCCS = 394;
	public static final int NO_OF_HRXGS = 252;
	public static final int NO_OF_RCCS = 117;
	public static final int NO_OF_RXGS = 252;
	/**
	 * Tied to NO_OF_ARXGS, so both always hold the same count, currently 21.
	 */
	public static final int NO_OF_AHRXGS = NO_OF_ARXGS;

	// Constants for invalid diag position
	public static final int AGE_SEX_INVALID_DIAG_IND_POS = NO_OF_DXGS - 1;
	/**
	 * With NO_OF_DXGS at 1013 the markers are 1011 (numerically invalid), 1012 (age-sex invalid)
	 * and 1013 (no diagnosis records); isNoClaimsDiagInd looks for 1013 in the dxgs set, so that
	 * marker shares the set with ordinary values.
	 */
	public static final int NO_DIAG_RECORDS_IND_POS = NO_OF_DXGS;
	public static final int NUMERICALLY_INVALID_DIAG_IND_POS = NO_OF_DXGS - 2;

	/**
	 * Changing this value makes previously serialized Result objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1880407523712734542L;
	/**
	 * Sets compare without regard to order, while the List fields below (groups, passThroughs,
	 * invalid results) compare element by element in order.
	 */
	private Set<Integer> accs = new HashSet<>();
	private Map<Integer, Float> adcgs = new HashMap<>();
	/**
	 * Maps a model id to its age-gender model id; replaced wholesale by setAgeGenderModelIds and
	 * read only through getAgeGenderModelId.
	 */
	private Map<Integer, Integer> ageGenderModelIds = new HashMap<>();
	private Set<Integer> ahccs = new HashSet<>();
	private Set<Integer> ahccsProspective = new HashSet<>();
	private Set<Integer> ahrxgs = new HashSet<>();
	private Set<Integer> arxgs = new HashSet<>();
	private Set<Integer> ccs = new HashSet<>();
	private int childInd;
	private Map<Integer, Integer> daysSupplyByRxg = new HashMap<>();
	private Map<Integer, Float> dcgs = new HashMap<>();
	private double dividedEligibleMonths;
	private Set<Integer> dxgs = new HashSet<>();
	private int elderlyInd;
	private int eligibleMonths;
	private List<String> groups = new ArrayList<>();
	private Set<Integer> hccs = new HashSet<>();
	private Set<Integer> hccsProspective = new HashSet<>();
	private Set<Integer> hrxgs = new HashSet<>();
	private List<IInvalidResult> invalidDxResults = new ArrayList<>();
	private List<IInvalidResult> invalidRxResults = new ArrayList<>();

	/**
	 * This flag and the age-gender model, expenditure, days-supply, divided-months and risk-driver
	 * fields take no part in equals or hashCode. Two results that differ only in these fields
	 * compare equal.
	 */
	private boolean isMedicaid;
	private int maleInd;
	private IMember.MedicaidEligibilityCategory medicaidEligibilityCategory = IMember.MedicaidEligibilityCategory.STATUS_UNKNOWN;
	private double medicalExpenditures;
	private double medicalExpendituresProspective;
	private List<String> passThroughs = new ArrayList<>();
	/**
	 * Read by both getPredictedRiskScores and getRiskScore, so replacing it through the setter
	 * changes both views at once.
	 */
	private Map<Integer, Double> predictedRiskScores = new HashMap<>();
	private IMember.OREC orec = IMember.OREC.NOT_APPLICABLE;
	private Set<Integer> rccs = new HashSet<>();
	private Set<Integer> rhccs = new HashSet<>();
	private Set<Integer> rhccsProspective = new HashSet<>();
	/**
	 * The only collection never replaced as a whole; setRiskDrivers adds or overwrites one entry
	 * per model id.
	 */
	private Map<Integer, List<IRiskDriver>> riskDrivers = new HashMap<>();
	private double rxExpenditures;
	private double rxExpendituresProspective;
	private Set<Integer> rxgs = new HashSet<>();

	@Override
	public boolean equals(final Object obj) {
		// instanceof is false for null, so equals(null) returns false; after this check the other
		// object is read only through IResult getters, so a different IResult implementation with
		// the same contents compares equal.
		if (!(obj instanceof IResult)) {
			return false;
		}
		// Identity shortcut, taken after the type check, that skips building the field-by-field
		// comparison.
		if (obj == this) {
			return true;
		}

		// @formatter:off
		return new EqualsBuilder()
				.append(this.accs, ((IResult) obj).getAccs())
				.append(this.adcgs, ((IResult) obj).getAdcgs())
				.append(this.ahccs, ((IResult) obj).getAhccs())
				.append(this.ahccsProspective, ((IResult) obj).getAhccsProspective())
				.append(this.ahrxgs, ((IResult) obj).getAhrxgs())
				.append(this.arxgs, ((IResult) obj).getArxgs())
				.append(this.ccs, ((IResult) obj).getCcs())
				.append(this.childInd, ((IResult) obj).getChildInd())
				.append(this.dcgs, ((IResult) obj).getDcgs())
				.append(this.dxgs, ((IResult) obj).getDxgs())
				.append(this.elderlyInd, ((IResult) obj).getElderlyInd())
				.append(this.eligibleMonths, ((IResult) obj).getEligibleMonths())
				.append(this.groups, ((IResult) obj).getGroups())
				.append(this.hccs, ((IResult) obj).getHccs())
				.append(this.hccsProspective, ((IResult) obj).getHccsProspective())
				.append(this.hrxgs, ((IResult) obj).getHrxgs())
				.append(this.invalidDxResults, ((IResult) obj).getInvalidDxResults())
				.append(this.invalidRxResults, ((IResult) obj).getInvalidRxResults())
				.append(this.maleInd, ((IResult) obj).getMaleInd())
				.append(this.medicaidEligibilityCategory, ((IResult) obj).getMedicaidEligibilityCategory())
				.append(this.passThroughs, ((IResult) obj).getPassThroughs())
				.append(this.predictedRiskScores, ((IResult) obj).getPredictedRiskScores())
				.append(this.orec, ((IResult) obj).getOrec())
				.append(this.rccs, ((IResult) obj).getRccs())
				.append(this.rhccs, ((IResult) obj).getRhccs())
				.append(this.rhccsProspective, ((IResult) obj).getRhccsProspective())
				.append(this.rxgs, ((IResult) obj).getRxgs())
				.isEquals();
		// @formatter:on
	}
	@Override
	public Set<Integer> getAccs() {
		return this.accs;
	}
	@Override
	public Map<Integer, Float> getAdcgs() {
		return this.adcgs;
	}

	@Override
	public int getAgeGenderModelId(int modelId) {
		// A model outside a chain, or alone in its chain, has no age-sex model.
		Integer ageGenderModelId = ageGenderModelIds.get(modelId);
		// The null check is needed because unboxing a missing entry would throw; for example, with
		// no entry for model 5, getAgeGenderModelId(5) returns 0.
		return ageGenderModelId == null ? 0 : ageGenderModelId;
	}

	@Override
	public void setAgeGenderModelIds(final Map<Integer, Integer> ageGenderModelIds) {
		// The map is stored as given and must not be null, since getAgeGenderModelId calls get on
		// it directly.
		this.ageGenderModelIds = ageGenderModelIds;
	}

	@Override
	public Set<Integer> getAhccs() {
		return this.ahccs;
	}
	@Override
	public Set<Integer> getAhccsProspective() {
		return this.ahccsProspective;
	}
	@Override
	public Set<Integer> getAhrxgs() {
		return this.ahrxgs;
	}
	@Override
	public Set<Integer> getArxgs() {
		return this.arxgs;
	}
	@Override
	public Set<Integer> getCcs() {
		return this.ccs;
	}
	@Override
	public int getChildInd() {
		return this.childInd;
	}
	/**
	 *
	 * @return Returns Map<Integer, Integer> for days supply by Rxg as key
	 */
	@Override
	public Map<Integer, Integer> getDaysSupplyByRxg() {
		return this.daysSupplyByRxg;
	}
	@Override
	public void setDaysSupplyByRxg(final Map<Integer, Integer> daysSupplyByRxg) {
		this.daysSupplyByRxg = daysSupplyByRxg;
	}
	@Override
	public Map<Integer, Float> getDcgs() {
		return this.dcgs;
	}
	@Override
	public double getDividedEligibleMonths() {
		// Kept separately from the int eligibleMonths; nothing in this class derives one from the
		// other.
		return this.dividedEligibleMonths;
	}
	@Override
	public Set<Integer> getDxgs() {
		return this.dxgs;
	}
	@Override
	public int getElderlyInd() {
		return this.elderlyInd;
	}
	@Override
	public int getEligibleMonths() {
		return this.eligibleMonths;
	}
	@Override
	public List<String> getGroups() {
		return this.groups;
	}
	@Override
	public Set<Integer> getHccs() {
		return this.hccs;
	}
	@Override
	public Set<Integer> getHccsProspective() {
		return this.hccsProspective;
	}
	@Override
	public Set<Integer> getHrxgs() {
		return this.hrxgs;
	}
	@Override
	public List<IInvalidResult> getInvalidDxResults() {
		return this.invalidDxResults;
	}
	@Override
	public List<IInvalidResult> getInvalidRxResults() {
		return this.invalidRxResults;
	}

	@Override
	public int getMaleInd() {
		return this.maleInd;
	}
	@Override
	public IMember.MedicaidEligibilityCategory getMedicaidEligibilityCategory() {
		return this.medicaidEligibilityCategory;
	}
	@Override
	public double getMedicalExpenditures() {
		return this.medicalExpenditures;
	}
	@Override
	public double getMedicalExpendituresProspective() {
		return this.medicalExpendituresProspective;
	}
	@Override
	public IMember.OREC getOrec() {
		return this.orec;
	}
	@Override
	public List<String> getPassThroughs() {
		return this.passThroughs;
	}
	@Override
	public Map<Integer, Double> getPredictedRiskScores() {
		return predictedRiskScores;
	}
	@Override
	public Set<Integer> getRccs() {
		return this.rccs;
	}
	@Override
	public Set<Integer> getRhccs() {
		return this.rhccs;
	}
	@Override
	public Set<Integer> getRhccsProspective() {
		return this.rhccsProspective;
	}
	@Override
	public List<IRiskDriver> getRiskDrivers(Integer modelId) {
		// Returns null when no list was set for the model, unlike getRiskScore which falls back to
		// 0, so callers must check before iterating.
		return this.riskDrivers.get(modelId);
	}

	@Override
	public double getRiskScore(int modelId) {
		// A model that was not run has no score.
		Double riskScore = predictedRiskScores.get(modelId);
		// With scores {1: 0.85}, getRiskScore(1) gives 0.85 and getRiskScore(2) gives 0; a stored
		// score of 0.0 cannot be told apart from a model that has no entry.
		return riskScore == null ? 0 : riskScore;
	}

	@Override
	public double getRxExpenditures() {
		return this.rxExpenditures;
	}
	@Override
	public double getRxExpendituresProspective() {
		return this.rxExpendituresProspective;
	}
	@Override
	public Set<Integer> getRxgs() {
		return this.rxgs;
	}
	/**
	 * Appends the same fields that equals compares, so two equal Result objects produce the same
	 * hash; commons-lang requires the two seeds to be odd, which 23 and 33 are. Because the
	 * collections are mutable and shared by reference, changing one after the result is used as a
	 * hash key changes its hash.
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder(23, 33)
				.append(this.accs)
				.append(this.accs)
				.append(this.adcgs)
				.append(this.ahccs)
				.append(this.ahccsProspective)
				.append(this.ahrxgs)
				.append(this.arxgs)
				.append(this.ccs)
				.append(this.childInd)
				.append(this.dcgs)
				.append(this.dxgs)
				.append(this.elderlyInd)
				.append(this.eligibleMonths)
				.append(this.groups)
				.append(this.hccs)
				.append(this.hccsProspective)
				.append(this.hrxgs)
				.append(this.invalidDxResults)
				.append(this.invalidRxResults)
				.append(this.maleInd)
				.append(this.medicaidEligibilityCategory)
				.append(this.passThroughs)
				.append(this.predictedRiskScores)
				.append(this.orec)
				.append(this.rccs)
				.append(this.rhccs)
				.append(this.rhccsProspective)
				.append(this.rxgs)
				.toHashCode();
		// @formatter:on
	}

	@Override
	public boolean isMedicaid() {
		return this.isMedicaid;
	}
	@Override
	public boolean isNoClaimsDiagInd() {
		// True only when the dxgs set contains the marker 1013; the other two markers have no
		// effect here.
		return getDxgs().contains(NO_DIAG_RECORDS_IND_POS);
	}
	@Override
	public void setAccs(final Set<Integer> accs) {
		// Stores the reference, so after setAccs(s) a later s.add(5) also appears in getAccs; the
		// same holds for every collection setter.
		this.accs = accs;
	}
	@Override
	public void setAdcgs(final Map<Integer, Float> adcgs) {
		this.adcgs = adcgs;
	}
	@Override
	public void setAhccs(final Set<Integer> ahccs) {
		this.ahccs = ahccs;
	}
	@Override
	public void setAhccsProspective(final Set<Integer> ahccsProspective) {
		this.ahccsProspective = ahccsProspective;
	}
	@Override
	public void setAhrxgs(final Set<Integer> ahrxgs) {
		this.ahrxgs = ahrxgs;
	}
	@Override
	public void setArxgs(final Set<Integer> arxgs) {
		this.arxgs = arxgs;
	}
	@Override
	public void setCcs(final Set<Integer> ccs) {
		this.ccs = ccs;
	}
	@Override
	public void setChildInd(final int childInd) {
		this.childInd = childInd;
	}
	@Override
	public void setDcgs(final Map<Integer, Float> dcgs) {
		this.dcgs = dcgs;
	}
	@Override
	public void setDividedEligibleMonths(final double dividedEligibleMonths) {
		this.dividedEligibleMonths = dividedEligibleMonths;
	}

	@Override
	public void setDxgs(final Set<Integer> dxgs) {
		// The set must not be null, because isNoClaimsDiagInd calls contains on it.
		this.dxgs = dxgs;
	}
	@Override
	public void setElderlyInd(final int elderlyInd) {
		this.elderlyInd = elderlyInd;
	}
	@Override
	public void setEligibleMonths(final int eligibleMonths) {
		this.eligibleMonths = eligibleMonths;
	}
	@Override
	public void setGroups(final List<String> groups) {
		this.groups = groups;
	}

	@Override
	public void setHccs(final Set<Integer> hccs) {
		this.hccs = hccs;
	}
	@Override
	public void setHccsProspective(final Set<Integer> hccsProspective) {
		this.hccsProspective = hccsProspective;
	}
	@Override
	public void setHrxgs(final Set<Integer> hrxgs) {
		this.hrxgs = hrxgs;
	}
	@Override
	public void setInvalidDxResults(final List<IInvalidResult> invalidDxResults) {
		this.invalidDxResults = invalidDxResults;
	}
	@Override
	public void setInvalidRxResults(final List<IInvalidResult> invalidRxResults) {
		this.invalidRxResults = invalidRxResults;
	}
	@Override
	public void setMaleInd(final int maleInd) {
		this.maleInd = maleInd;
	}
	@Override
	public void setMedicaid(final boolean isMedicaid) {
		// Independent of medicaidEligibilityCategory; setting one leaves the other unchanged.
		this.isMedicaid = isMedicaid;
	}

	@Override
	public void setMedicaidEligibilityCategory(final IMember.MedicaidEligibilityCategory medicaidEligibilityCategory) {
		this.medicaidEligibilityCategory = medicaidEligibilityCategory;
	}

	@Override
	public void setMedicalExpenditures(final double medicalExpenditures) {
		this.medicalExpenditures = medicalExpenditures;
	}

	@Override
	public void setMedicalExpendituresProspective(final double medicalExpendituresProspective) {
		this.medicalExpendituresProspective = medicalExpendituresProspective;
	}
	@Override
	public void setOrec(final IMember.OREC orec) {
		this.orec = orec;
	}

	@Override
	public void setPassThroughs(final List<String> passThroughs) {
		this.passThroughs = passThroughs;
	}

	@Override
	public void setPredictedRiskScores(Map<Integer, Double> predictedRiskScores) {
		// Must not be null, since getRiskScore calls get on this map.
		this.predictedRiskScores = predictedRiskScores;
	}
	@Override
	public void setRccs(final Set<Integer> rccs) {
		this.rccs = rccs;
	}
	@Override
	public void setRhccs(final Set<Integer> rhccs) {
		this.rhccs = rhccs;
	}
	@Override
	public void setRhccsProspective(final Set<Integer> rhccsProspective) {
		this.rhccsProspective = rhccsProspective;
	}
	@Override
	public void setRiskDrivers(Integer modelId, List<IRiskDriver> riskDrivers) {
		// HashMap.put replaces any earlier list for the same model id; storing a null list makes
		// getRiskDrivers return null for that model.
		this.riskDrivers.put(modelId, riskDrivers);
	}

	@Override
	public void setRxExpenditures(final double rxExpenditures) {
		this.rxExpenditures = rxExpenditures;
	}

	@Override
	public void setRxExpendituresProspective(final double rxExpendituresProspective) {
		this.rxExpendituresProspective = rxExpendituresProspective;
	}

	@Override
	public void setRxgs(final Set<Integer> rxgs) {
		this.rxgs = rxgs;
	}

}
