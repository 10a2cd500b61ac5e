/*
 * Declares the per-member output of a scoring run: risk scores and age-sex model ids looked up by
 * model number, per-model risk driver lists, integer code sets such as ccs, hccs and rxgs with
 * their prospective variants, expenditure amounts, eligibility and demographic values, and
 * separate lists of rejected dx and rx inputs. Nearly every value comes as a getter and setter
 * pair, so an implementation is filled in through setters and read back through getters; which
 * values get set, and in what order, is left to the implementation.
 */
package com.dormera.dxcg.domain.output;

import com.dormera.dxcg.domain.input.IMember;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RiskScoreResult interface
 * 
 *
 */
public interface IResult {

  /**
   * Takes a model number, the same key that setAgeGenderModelIds uses for its map.
   */
  double getRiskScore(int modelNumber);

  int getAgeGenderModelId(int modelNumber);

  /**
   * The age-sex model of each model of the run's model chains, keyed by model number.
   */
  void setAgeGenderModelIds(Map<Integer, Integer> ageGenderModelIds);

  Set<Integer> getAccs();

  void setAccs(Set<Integer> accs);

  /**
   * Unlike the plain integer sets around it, adcgs and dcgs pair each integer code with a float
   * value.
   */
  Map<Integer, Float> getAdcgs();

  void setAdcgs(Map<Integer, Float> adcgs);

  Set<Integer> getAhccs();

  void setAhccs(Set<Integer> ahccs);

  Set<Integer> getAhccsProspective();

  void setAhccsProspective(Set<Integer> ahccsProspective);

  Set<Integer> getAhrxgs();

  void setAhrxgs(Set<Integer> ahrxgs);

  Set<Integer> getArxgs();

  void setArxgs(Set<Integer> arxgs);

  Set<Integer> getCcs();

  void setCcs(Set<Integer> ccs);

  /**
   * Pairs each rxg code with an integer days-supply value.
   */
  Map<Integer, Integer> getDaysSupplyByRxg();

  void setDaysSupplyByRxg(Map<Integer, Integer> daysSupplyByRxg);

  Map<Integer, Float> getDcgs();

  void setDcgs(Map<Integer, Float> dcgs);

  Set<Integer> getDxgs();

  void setDxgs(Set<Integer> dxgs);

  int getEligibleMonths();

  void setEligibleMonths(int eligibleMonths);

  List<String> getGroups();

  void setGroups(List<String> groups);

  Set<Integer> getHccs();

  void setHccs(Set<Integer> hccs);

  Set<Integer> getHccsProspective();

  void setHccsProspective(Set<Integer> hccsProspective);

  Set<Integer> getHrxgs();

  void setHrxgs(Set<Integer> hrxgs);

  /**
   * Rejected dx and rx inputs are kept in two separate lists of IInvalidResult.
   */
  List<IInvalidResult> getInvalidDxResults();

  void setInvalidDxResults(List<IInvalidResult> invalidDxResults);

  List<IInvalidResult> getInvalidRxResults();

  void setInvalidRxResults(List<IInvalidResult> invalidRxResults);

  boolean isMedicaid();

  void setMedicaid(boolean medicaid);

  IMember.MedicaidEligibilityCategory getMedicaidEligibilityCategory();

  void setMedicaidEligibilityCategory(IMember.MedicaidEligibilityCategory medicaidEligibilityCategory);

  double getMedicalExpenditures();

  void setMedicalExpenditures(double medicalExpenditures);

  double getMedicalExpendituresProspective();

  void setMedicalExpendituresProspective(double medicalExpendituresProspective);

  List<String> getPassThroughs();

  void setPassThroughs(List<String> passThroughs);

  Map<Integer, Double> getPredictedRiskScores();

  void setPredictedRiskScores(Map<Integer, Double> predictedRiskScores);

  IMember.OREC getOrec();

  void setOrec(IMember.OREC orec);

  Set<Integer> getRccs();

  void setRccs(Set<Integer> rccs);

  Set<Integer> getRhccs();

  void setRhccs(Set<Integer> rhccs);

  Set<Integer> getRhccsProspective();

  void setRhccsProspective(Set<Integer> rhccsProspective);

  /**
   * Lists are read and set per model number, so each model can carry its own drivers; the key is a
   * boxed Integer here, unlike the int taken by getRiskScore.
   */
  List<IRiskDriver> getRiskDrivers(Integer modelNumber);

  void setRiskDrivers(Integer modelNumber, List<IRiskDriver> riskDrivers);

  double getRxExpenditures();

  void setRxExpenditures(double rxExpenditures);

  double getRxExpendituresProspective();

  void setRxExpendituresProspective(double rxExpendituresProspective);

  Set<Integer> getRxgs();

  void setRxgs(Set<Integer> rxgs);

  int getChildInd();

  void setChildInd(int childInd);

  int getMaleInd();

  void setMaleInd(int maleInd);

  int getElderlyInd();

  void setElderlyInd(int elderlyInd);

  double getDividedEligibleMonths();

  void setDividedEligibleMonths(double dividedEligibleMonths);

  /**
   * Read-only through this interface: no matching setter is declared.
   */
  boolean isNoClaimsDiagInd();

}
