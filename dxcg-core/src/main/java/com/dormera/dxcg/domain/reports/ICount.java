/*
 * Declares the report counters as pairs of long getters and setters, plus a Calendar start time.
 * There is no increment or reset operation, so callers change a counter only by passing a full new
 * value to its setter. Count implements it, PipelineContext holds one instance reached through
 * getCount, and the report writer methods take it as input.
 */
package com.dormera.dxcg.domain.reports;

import java.util.Calendar;

/**
 * Callers that hold only an ICount see just these accessors; nothing here promises that the values
 * are consistent with one another.
 */
public interface ICount {

  /**
   * All counters are long, so totals above the int range fit without overflow.
   */
  long getTotalMemberCount();
  
  void setTotalMemberCount(long totalMemberCount);
  
  long getPharmacyCount();
  
  void setPharmacyCount(long pharmacyCount);
  
  long getDiagnosisCount();
  
  void setDiagnosisCount(long diagnosisCount);
  
  long getCountOfMemberAndDiagnosis();
  
  void setCountOfMemberAndDiagnosis(long countOfMemberAndDiagnosis);
  
  long getCountOfMemberAndPharmacy();
  
  void setCountOfMemberAndPharmacy(long countOfMemberAndPharmacy);
  
  long getUniquePhramacyCount();
  
  void setUniquePhramacyCount(long uniquePhramacyCount);
  
  /**
   * The NotInMember counters sit beside the plain and unique counts as separate values; no method
   * here derives one from another.
   */
  long getCountOfUniquePhramacyNotInMember();
  
  void setCountOfUniquePhramacyNotInMember(long countOfUniquePhramacyNotInMember);
  
  long getCountOfPhramacyNotInMember();
  
  void setCountOfPhramacyNotInMember(long countOfPhramacyNotInMember);
  
  long getCountOfDiagnosisNotInMember();
  
  void setCountOfDiagnosisNotInMember(long countOfDiagnosisNotInMember);
  
  long getUniqueDiagnosisCount();
  
  void setUniqueDiagnosisCount(long uniqueDiagnosisCount);
  
  long getCountOfUniqueDiagnosisNotInMember();
  
  void setCountOfUniqueDiagnosisNotInMember(long countOfUniqueDiagnosisNotInMember);
  
  long getCountOfMemberIncludedInOutput();
  
  void setCountOfMemberIncludedInOutput(long countOfMemberIncludedInOutput);
  
  /**
   * The five InvalidWith counters that follow are kept apart from this total, and the interface
   * declares no relation between them.
   */
  long getCountOfInvalidMembers();
  
  void setCountOfInvalidMembers(long countOfInvalidMembers);
  
  long getCountOfInvalidMembersWithInvalidId();
  
  void setCountOfInvalidMembersWithInvalidId(long countOfInvalidMembersWithInvalidId);
  
  long getCountOfInvalidMembersWithInvalidAge();
  
  void setCountOfInvalidMembersWithInvalidAge(long countOfInvalidMembersWithInvalidAge);
  
  long getCountOfInvalidMembersWithInvalidGender();
  
  void setCountOfInvalidMembersWithInvalidGender(long countOfInvalidMembersWithInvalidGender);
  
  long getCountOfInvalidMembersWithInvalidEligibility();
  
  void setCountOfInvalidMembersWithInvalidEligibility(long countOfInvalidMembersWithInvalidEligibility);
  
  long getCountOfInvalidMembersWithInvalidOrec();
  
  void setCountOfInvalidMembersWithInvalidOrec(long countOfInvalidMembersWithInvalidOrec);  
  
  long getCountOfDiagnosisInMember();
  
  void setCountOfDiagnosisInMember(long countOfDiagnosisInMember);
  
  long getCountOfDiagnosisCodesInMember();
  
  void setCountOfDiagnosisCodesInMember(long countOfDiagnosisCodesInMember);
  
  /**
   * ICD9 and ICD10 flags have their own counters, separate from the diagnosis code total above.
   */
  long getCountOfDiagnosisCodesFlaggedICD9();
  
  void setCountOfDiagnosisCodesFlaggedICD9(long countOfDiagnosisCodesFlaggedICD9);
  
  long getCountOfDiagnosisCodesFlaggedICD10();
  
  void setCountOfDiagnosisCodesFlaggedICD10(long countOfDiagnosisCodesFlaggedICD10);

  long getCountOfPharmacyInMember();
  
  void setCountOfPharmacyInMember(long countOfPharmacyInMember);
  
  long getCountOfAverageRecords();
  
  void setCountOfAverageRecords(long countOfAverageRecords);
  
  /**
   * Each average-records and average-pharmacy-codes counter has an InModeling variant declared as
   * its own pair.
   */
  long getCountOfAverageRecordsInModeling();
  
  void setCountOfAverageRecordsInModeling(long countOfAverageRecordsInModeling);
  
  long getCountOfUniqueAveragePharmacyCodes();
  
  void setCountOfUniqueAveragePharmacyCodes(long countOfUniqueAveragePharmacyCodes);
  
  long getCountOfUniqueAveragePharmacyCodesInModeling();
  
  void setCountOfUniqueAveragePharmacyCodesInModeling(long countOfUniqueAveragePharmacyCodesInModeling);
  
  long getCountOfNoPharmacyCode();
  
  void setCountOfNoPharmacyCode(long countOfNoPharmacyCode);
  
  long getCountOfMembersInOutput();
  
  void setCountOfMembersInOutput(long countOfMembersInOutput);
  
  /**
   * The three member-diagnosis counters that follow are each set independently; the interface does
   * not tie their sum to the total member count.
   */
  long getCountOfMembersWithNoDiagnosis();
  
  void setCountOfMembersWithNoDiagnosis(long countOfMembersWithNoDiagnosis);
  
  long getCountOfMembersWithAtleastOneDiagnosis();
  
  void setCountOfMembersWithAtleastOneDiagnosis(long countOfMembersWithAtleastOneDiagnosis);
  
  long getCountOfMembersWithOneValidDiagnosis();
  
  void setCountOfMembersWithOneValidDiagnosis(long countOfMembersWithOneValidDiagnosis);
  
  /**
   * This is the only non-long value, and it uses the mutable Calendar type, so an implementation
   * that returns its stored instance, as Count does, lets callers change it.
   */
  Calendar getStartTime();
  
  void setStartTime(Calendar startTime);

}
