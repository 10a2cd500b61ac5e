/*
 * Stores report counters as long fields plus a Calendar start time, with a plain getter and setter
 * for each, as declared in ICount. All counters start at 0 and startTime starts null. Setters
 * overwrite the value without range or sign checks, so a caller that tallies must read, add and
 * set. No field is derived from another: totals, unique counts and per-reason breakdowns are all
 * set independently. Implementing Serializable lets a whole set of counts be written out as one
 * object.
 */
package com.dormera.dxcg.domain.reports;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Every field is a primitive long or a Calendar, and Calendar is itself Serializable, so default
 * Java serialization covers the whole object.
 */
public class Count implements Serializable, ICount {
	
	/**
	 * Keeps the stream identity stable across recompiles; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 3293737605112539531L;

    /**
     * This is the only non-primitive field, and it starts null; reading it before setStartTime
     * gives null.
     */
    private Calendar startTime;
    /**
     * Counters start at 0 per Java defaults, so a zero from a getter cannot tell an unset count
     * from a real zero.
     */
    private long totalMemberCount;
	private long countOfMemberAndDiagnosis;
	private long countOfMemberAndPharmacy;
	private long pharmacyCount;
	private long uniquePhramacyCount;
	private long countOfUniquePhramacyNotInMember;
	private long countOfPhramacyNotInMember;
	private long diagnosisCount;
	private long countOfDiagnosisNotInMember;
	private long uniqueDiagnosisCount;
	private long countOfUniqueDiagnosisNotInMember;
	private long countOfMemberIncludedInOutput;
	/**
	 * Nothing here sums the five per-reason counters below or checks them against this total, so
	 * each must be set on its own.
	 */
	private long countOfInvalidMembers;
	private long countOfInvalidMembersWithInvalidId;
	private long countOfInvalidMembersWithInvalidAge;
	private long countOfInvalidMembersWithInvalidGender;
	private long countOfInvalidMembersWithInvalidEligibility;
	private long countOfInvalidMembersWithInvalidOrec;
	private long countOfDiagnosisInMember;
	private long countOfDiagnosisCodesInMember;
	/**
	 * The ICD9 and ICD10 flag counters are independent of countOfDiagnosisCodesInMember; the class
	 * does not check that they add up to it.
	 */
	private long countOfDiagnosisCodesFlaggedICD9;
	private long countOfDiagnosisCodesFlaggedICD10;
	private long countOfPharmacyInMember;
	private long countOfAverageRecords;
	private long countOfAverageRecordsInModeling;
	private long countOfUniqueAveragePharmacyCodes;
	private long countOfUniqueAveragePharmacyCodesInModeling;
	private long countOfNoPharmacyCode;
	private long countOfMembersInOutput;
	private long countOfMembersWithNoDiagnosis;
	private long countOfMembersWithAtleastOneDiagnosis;
	private long countOfMembersWithOneValidDiagnosis;
	
	/**
	 * Returns the stored total, which is 0 if setTotalMemberCount was never called.
	 */
	@Override
	public long getTotalMemberCount() {
		return totalMemberCount;
	}
	
	/**
	 * Overwrites rather than adds: calling it with 5 and then 3 leaves 3, not 8.
	 */
	@Override
	public void setTotalMemberCount(long totalMemberCount) {
		this.totalMemberCount = totalMemberCount;
	}
	
	/**
	 * pharmacyCount and diagnosisCount are separate from their unique and not-in-member
	 * counterparts; setting one does not update the others.
	 */
	@Override
	public long getPharmacyCount() {
		return pharmacyCount;
	}
	
	@Override
	public void setPharmacyCount(long pharmacyCount) {
		this.pharmacyCount = pharmacyCount;
	}
	
	@Override
	public long getDiagnosisCount() {
		return diagnosisCount;
	}
	
	@Override
	public void setDiagnosisCount(long diagnosisCount) {
		this.diagnosisCount = diagnosisCount;
	}
	
	@Override
	public long getCountOfMemberAndDiagnosis() {
		return countOfMemberAndDiagnosis;
	}
	
	@Override
	public void setCountOfMemberAndDiagnosis(long countOfMemberAndDiagnosis) {
		this.countOfMemberAndDiagnosis = countOfMemberAndDiagnosis;
	}
	
	@Override
	public long getCountOfMemberAndPharmacy() {
		return countOfMemberAndPharmacy;
	}
	
	@Override
	public void setCountOfMemberAndPharmacy(long countOfMemberAndPharmacy) {
		this.countOfMemberAndPharmacy = countOfMemberAndPharmacy;
	}
	
	/**
	 * The unique pharmacy counts are kept apart from pharmacyCount, with no check that the unique
	 * value stays at or below it.
	 */
	@Override
	public long getUniquePhramacyCount() {
		return uniquePhramacyCount;
	}
	
	@Override
	public void setUniquePhramacyCount(long uniquePhramacyCount) {
		this.uniquePhramacyCount = uniquePhramacyCount;
	}
	
	@Override
	public long getCountOfUniquePhramacyNotInMember() {
		return countOfUniquePhramacyNotInMember;
	}
	
	@Override
	public void setCountOfUniquePhramacyNotInMember(long countOfUniquePhramacyNotInMember) {
		this.countOfUniquePhramacyNotInMember = countOfUniquePhramacyNotInMember;
	}
	
	@Override
	public long getCountOfPhramacyNotInMember() {
		return countOfPhramacyNotInMember;
	}
	
	@Override
	public void setCountOfPhramacyNotInMember(long countOfPhramacyNotInMember) {
		this.countOfPhramacyNotInMember = countOfPhramacyNotInMember;
	}
	
	@Override
	public long getCountOfDiagnosisNotInMember() {
		return countOfDiagnosisNotInMember;
	}
	
	@Override
	public void setCountOfDiagnosisNotInMember(long countOfDiagnosisNotInMember) {
		this.countOfDiagnosisNotInMember = countOfDiagnosisNotInMember;
	}
	
	/**
	 * In the same way, uniqueDiagnosisCount is not bounded here by diagnosisCount.
	 */
	@Override
	public long getUniqueDiagnosisCount() {
		return uniqueDiagnosisCount;
	}
	
	@Override
	public void setUniqueDiagnosisCount(long uniqueDiagnosisCount) {
		this.uniqueDiagnosisCount = uniqueDiagnosisCount;
	}
	
	@Override
	public long getCountOfUniqueDiagnosisNotInMember() {
		return countOfUniqueDiagnosisNotInMember;
	}
	
	@Override
	public void setCountOfUniqueDiagnosisNotInMember(long countOfUniqueDiagnosisNotInMember) {
		this.countOfUniqueDiagnosisNotInMember = countOfUniqueDiagnosisNotInMember;
	}	
	
	/**
	 * countOfMemberIncludedInOutput and countOfMembersInOutput are two separate fields with
	 * separate accessors; setting one leaves the other at its own value.
	 */
	@Override
	public long getCountOfMemberIncludedInOutput() {
		return countOfMemberIncludedInOutput;
	}
	
	@Override
	public void setCountOfMemberIncludedInOutput(long countOfMemberIncludedInOutput) {
		this.countOfMemberIncludedInOutput = countOfMemberIncludedInOutput;
	}
	
	/**
	 * Returns only the value last set; it is not computed from the per-reason invalid counts that
	 * follow.
	 */
	@Override
	public long getCountOfInvalidMembers() {
		return countOfInvalidMembers;
	}
	
	@Override
	public void setCountOfInvalidMembers(long countOfInvalidMembers) {
		this.countOfInvalidMembers = countOfInvalidMembers;
	}
	
	@Override
	public long getCountOfInvalidMembersWithInvalidId() {
		return countOfInvalidMembersWithInvalidId;
	}
	
	@Override
	public void setCountOfInvalidMembersWithInvalidId(long countOfInvalidMembersWithInvalidId) {
		this.countOfInvalidMembersWithInvalidId = countOfInvalidMembersWithInvalidId;
	}
	
	@Override
	public long getCountOfInvalidMembersWithInvalidAge() {
		return countOfInvalidMembersWithInvalidAge;
	}
	
	@Override
	public void setCountOfInvalidMembersWithInvalidAge(long countOfInvalidMembersWithInvalidAge) {
		this.countOfInvalidMembersWithInvalidAge = countOfInvalidMembersWithInvalidAge;
	}
	
	@Override
	public long getCountOfInvalidMembersWithInvalidGender() {
		return countOfInvalidMembersWithInvalidGender;
	}
	
	@Override
	public void setCountOfInvalidMembersWithInvalidGender(long countOfInvalidMembersWithInvalidGender) {
		this.countOfInvalidMembersWithInvalidGender = countOfInvalidMembersWithInvalidGender;
	}
	
	@Override
	public long getCountOfInvalidMembersWithInvalidEligibility() {
		return countOfInvalidMembersWithInvalidEligibility;
	}
	
	@Override
	public void setCountOfInvalidMembersWithInvalidEligibility(long countOfInvalidMembersWithInvalidEligibility) {
		this.countOfInvalidMembersWithInvalidEligibility = countOfInvalidMembersWithInvalidEligibility;
	}
	
	@Override
	public long getCountOfInvalidMembersWithInvalidOrec() {
		return countOfInvalidMembersWithInvalidOrec;
	}
	
	@Override
	public void setCountOfInvalidMembersWithInvalidOrec(long countOfInvalidMembersWithInvalidOrec) {
		this.countOfInvalidMembersWithInvalidOrec = countOfInvalidMembersWithInvalidOrec;
	}	
	
	/**
	 * countOfDiagnosisInMember and countOfDiagnosisCodesInMember are distinct fields, and neither
	 * is ever copied to the other.
	 */
	@Override
	public long getCountOfDiagnosisInMember() {
		return countOfDiagnosisInMember;
	}
	
	@Override
	public void setCountOfDiagnosisInMember(long countOfDiagnosisInMember) {
		this.countOfDiagnosisInMember = countOfDiagnosisInMember;
	}
	
	@Override
	public long getCountOfDiagnosisCodesInMember() {
		return countOfDiagnosisCodesInMember;
	}
	
	@Override
	public void setCountOfDiagnosisCodesInMember(long countOfDiagnosisCodesInMember) {
		this.countOfDiagnosisCodesInMember = countOfDiagnosisCodesInMember;
	}
	
	@Override
	public long getCountOfDiagnosisCodesFlaggedICD9() {
		return countOfDiagnosisCodesFlaggedICD9;
	}
	
	@Override
	public void setCountOfDiagnosisCodesFlaggedICD9(long countOfDiagnosisCodesFlaggedICD9) {
		this.countOfDiagnosisCodesFlaggedICD9 = countOfDiagnosisCodesFlaggedICD9;
	}
	
	@Override
	public long getCountOfDiagnosisCodesFlaggedICD10() {
		return countOfDiagnosisCodesFlaggedICD10;
	}
	
	@Override
	public void setCountOfDiagnosisCodesFlaggedICD10(long countOfDiagnosisCodesFlaggedICD10) {
		this.countOfDiagnosisCodesFlaggedICD10 = countOfDiagnosisCodesFlaggedICD10;
	}
		
	
	@Override
	public long getCountOfPharmacyInMember() {
		return countOfPharmacyInMember;
	}
	
	@Override
	public void setCountOfPharmacyInMember(long countOfPharmacyInMember) {
		this.countOfPharmacyInMember = countOfPharmacyInMember;
	}
	
	/**
	 * The average-record counters and their InModeling variants are each independent fields, with
	 * no link kept between them.
	 */
	@Override
	public long getCountOfAverageRecords() {
		return countOfAverageRecords;
	}
	
	@Override
	public void setCountOfAverageRecords(long countOfAverageRecords) {
		this.countOfAverageRecords = countOfAverageRecords;
	}
	
	@Override
	public long getCountOfAverageRecordsInModeling() {
		return countOfAverageRecordsInModeling;
	}
	
	@Override
	public void setCountOfAverageRecordsInModeling(long countOfAverageRecordsInModeling) {
		this.countOfAverageRecordsInModeling = countOfAverageRecordsInModeling;
	}
	
	@Override
	public long getCountOfUniqueAveragePharmacyCodes() {
		return countOfUniqueAveragePharmacyCodes;
	}
	
	@Override
	public void setCountOfUniqueAveragePharmacyCodes(long countOfUniqueAveragePharmacyCodes) {
		this.countOfUniqueAveragePharmacyCodes = countOfUniqueAveragePharmacyCodes;
	}
	
	@Override
	public long getCountOfUniqueAveragePharmacyCodesInModeling() {
		return countOfUniqueAveragePharmacyCodesInModeling;
	}
	
	@Override
	public void setCountOfUniqueAveragePharmacyCodesInModeling(long countOfUniqueAveragePharmacyCodesInModeling) {
		this.countOfUniqueAveragePharmacyCodesInModeling = countOfUniqueAveragePharmacyCodesInModeling;
	}
	
	@Override
	public long getCountOfNoPharmacyCode() {
		return countOfNoPharmacyCode;
	}
	
	/**
	 * Like every setter here, stores the argument as given, and a negative value is accepted.
	 */
	@Override
	public void setCountOfNoPharmacyCode(long countOfNoPharmacyCode) {
		this.countOfNoPharmacyCode = countOfNoPharmacyCode;
	}
	
	@Override
	public long getCountOfMembersInOutput() {
		return countOfMembersInOutput;
	}
	
	@Override
	public void setCountOfMembersInOutput(long countOfMembersInOutput) {
		this.countOfMembersInOutput = countOfMembersInOutput;
	}
	
	/**
	 * The no-diagnosis and at-least-one-diagnosis counters are not checked against
	 * totalMemberCount, so their sum can differ from it if they are set inconsistently.
	 */
	@Override
	public long getCountOfMembersWithNoDiagnosis() {
		return countOfMembersWithNoDiagnosis;
	}
	
	@Override
	public void setCountOfMembersWithNoDiagnosis(long countOfMembersWithNoDiagnosis) {
		this.countOfMembersWithNoDiagnosis = countOfMembersWithNoDiagnosis;
	}
	
	@Override
	public long getCountOfMembersWithAtleastOneDiagnosis() {
		return countOfMembersWithAtleastOneDiagnosis;
	}
	
	@Override
	public void setCountOfMembersWithAtleastOneDiagnosis(long countOfMembersWithAtleastOneDiagnosis) {
		this.countOfMembersWithAtleastOneDiagnosis = countOfMembersWithAtleastOneDiagnosis;
	}
	
	/**
	 * Separate from the at-least-one counter; no ordering between the two is enforced.
	 */
	@Override
	public long getCountOfMembersWithOneValidDiagnosis() {
		return countOfMembersWithOneValidDiagnosis;
	}
	
	@Override
	public void setCountOfMembersWithOneValidDiagnosis(long countOfMembersWithOneValidDiagnosis) {
		this.countOfMembersWithOneValidDiagnosis = countOfMembersWithOneValidDiagnosis;
	}

    /**
     * Returns the stored Calendar itself, not a copy; because Calendar is mutable, changing the
     * returned object changes the start time held here.
     */
    @Override
    public Calendar getStartTime() {
        return startTime;
    }

    /**
     * Keeps the caller's Calendar reference, so later changes the caller makes to that object also
     * show up here; null is accepted.
     */
    @Override
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }	
	
}
