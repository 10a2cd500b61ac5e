/*
 * Mutable input record for one member: demographics, eligibility, diagnosis and pharmacy claim
 * lists, medical and pharmacy spend, pass-through values, and validity state. Every field has a
 * plain getter and setter with no validation or derivation, so callers must keep related values
 * consistent themselves, such as age with dateOfBirth or isInvalid with invalidReasons. Equality
 * and hashing are computed by reflection over all instance fields, so two members with the same
 * content, including the contents of their lists, compare equal.
 */
package com.dormera.dxcg.domain.input;

import com.dormera.dxcg.domain.DefaultValues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Member implements Serializable, IMember {

    /**
     * Fixed identifier for Java serialization; changing it makes members serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 3592485582735211650L;

    private int age;
    /**
     * Starts at the shared default date from DefaultValues; setAge does not update it, and setting
     * it does not update age.
     */
    private Calendar dateOfBirth = DefaultValues.getDefaultDate();
    /**
     * Collections start empty and the setters store the caller's reference, so getters hand out
     * the live list or map, and later edits by either side affect it.
     */
    private List<IDiagnosis> diagnosisRecords = new ArrayList<>();
    private int eligibleMonths;
    private Map<String, String> groups = new HashMap<>();
    /**
     * Exceptions explaining why the member was rejected; adding to this list does not set
     * isInvalid, which is a separate flag.
     */
    private List<Exception> invalidReasons = new ArrayList<>();
    private boolean isInvalid;
    private boolean isMedicaid = false;
    private MedicaidEligibilityCategory medicaidEligibilityCategory = MedicaidEligibilityCategory.STATUS_UNKNOWN;
    /**
     * Backs the MedExpenditureAmount accessors and is kept apart from rxExpenditureAmount; neither
     * is summed from the claim lists here.
     */
    private double expenditureAmount;
    private String memberId = "";
    private Map<String, String> passThroughs = new HashMap<>();
    private List<IPharmacy> pharmacyRecords = new ArrayList<>();
    private OREC orec = OREC.NOT_APPLICABLE;
    private double rxExpenditureAmount;
    private Sex sex = Sex.UNKNOWN;
    /**
     * Stored as plain ints with no range check; nothing in this class derives them from age or
     * sex.
     */
    private int childInd;
    private int maleInd;
    private int elderlyInd;
    /**
     * Held independently of eligibleMonths; no division is done in this class, so the caller
     * supplies the already computed value.
     */
    private double dividedEligibleMonths;


	@Override
    public boolean equals(Object obj) {
        // The type check runs first, so null and non-IMember objects return false before any
        // reflection.
        if (!(obj instanceof IMember)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        // Compares every non-static, non-transient field by reflection, including list and map
        // contents; objects of unrelated classes that both implement IMember still compare false.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public int hashCode () {
        // Hashes the same fields that equals compares, so an edit to any field or list changes the
        // hash; a member mutated while held in a HashSet or as a HashMap key can no longer be
        // found.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * @return the age
     */
    @Override
    public int getAge() {
        return age;
    }

    /**
     * @param age the age to set
     */
    @Override
    public void setAge(int age) {
        this.age = age;
    }

    /**
     * @return the dateOfBirth
     */
    @Override
    public Calendar getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * @param dateOfBirth the dateOfBirth to set
     */
    @Override
    public void setDateOfBirth(Calendar dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * @return the diagnosisRecords
     */
    @Override
    public List<IDiagnosis> getDiagnosisRecords() {
        return diagnosisRecords;
    }

    /**
     * @param diagnosisRecords the diagnosisRecords to set
     */
    @Override
    public void setDiagnosisRecords(List<IDiagnosis> diagnosisRecords) {
        // The list is stored as given, without copying; passing null makes getDiagnosisRecords
        // return null.
        this.diagnosisRecords = diagnosisRecords;
    }

    /**
     * @return the eligibleMonths
     */
    @Override
    public int getEligibleMonths() {
        return eligibleMonths;
    }

    /**
     * @param eligibleMonths the eligibleMonths to set
     */
    @Override
    public void setEligibleMonths(int eligibleMonths) {
        this.eligibleMonths = eligibleMonths;
    }

    /**
     * @return the groups
     */
    @Override
    public Map<String, String> getGroups() {
        return groups;
    }

    /**
     * @param groups the groups to set
     */
    @Override
    public void setGroups(Map<String, String> groups) {
        this.groups = groups;
    }

    /**
     * @return the isInvalid
     */
    @Override
    public boolean isInvalid() {
        return isInvalid;
    }

    /**
     * @param isInvalid the isInvalid to set
     */
    @Override
    public void setInvalid(boolean isInvalid) {
        // Only the flag changes; invalidReasons is left as it is.
        this.isInvalid = isInvalid;
    }

    /**
     * @return the isMedicaid
     */
    @Override
    public boolean isMedicaid() {
        return isMedicaid;
    }

    /**
     * @param isMedicaid the isMedicaid to set
     */
    @Override
    public void setMedicaid(boolean isMedicaid) {
        this.isMedicaid = isMedicaid;
    }

    /**
     * @return the medicaidEligibilityCategory
     */
    @Override
    public MedicaidEligibilityCategory getMedicaidEligibilityCategory() {
        return medicaidEligibilityCategory;
    }

	/**
	 * @param medicaidEligibilityCategory the medicaidEligibilityCategory to set
	 */
	@Override
	public void setMedicaidEligibilityCategory(MedicaidEligibilityCategory medicaidEligibilityCategory) {
		this.medicaidEligibilityCategory = medicaidEligibilityCategory;
	}

    /**
     * @return the memberId
     */
    @Override
    public String getMemberId() {
        return memberId;
    }

    /**
     * @param memberId the memberId to set
     */
    @Override
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * @return the passThroughs
     */
    @Override
    public Map<String, String> getPassThroughs() {
        return passThroughs;
    }

    /**
     * @param passThroughs the passThroughs to set
     */
    @Override
    public void setPassThroughs(Map<String, String> passThroughs) {
        this.passThroughs = passThroughs;
    }

    /**
     * @return the pharmacyRecords
     */
    @Override
    public List<IPharmacy> getPharmacyRecords() {
        return pharmacyRecords;
    }

    /**
     * @param pharmacyRecords the pharmacyRecords to set
     */
    @Override
    public void setPharmacyRecords(List<IPharmacy> pharmacyRecords) {
        this.pharmacyRecords = pharmacyRecords;
    }

    /**
     * @return the orec
     */
    @Override
    public OREC getOrec() {
        return orec;
    }

    /**
     * @param orec the orec to set
     */
    @Override
    public void setOrec(OREC orec) {
        this.orec = orec;
    }

    /**
     * @return the sex
     */
    @Override
    public Sex getSex() {
        return sex;
    }

    /**
     * @param sex the sex to set
     */
    @Override
    public void setSex(Sex sex) {
        this.sex = sex;
    }

	@Override
	public List<Exception> getInvalidReasons() {
		return invalidReasons;
	}

	@Override
	public void setInvalidReasons(List<Exception> invalidReasons) {
		this.invalidReasons = invalidReasons;
	}

	@Override
	public int getChildInd() {
		return childInd;
	}

	@Override
	public void setChildInd(int childInd) {
		this.childInd = childInd;
	}

	@Override
	public int getMaleInd() {
		return maleInd;
	}

	@Override
	public void setMaleInd(int maleInd) {
		this.maleInd = maleInd;
	}

	@Override
	public int getElderlyInd() {
		return elderlyInd;
	}

	@Override
	public void setElderlyInd(int elderlyInd) {
		this.elderlyInd = elderlyInd;
	}

    @Override
    public void setMedExpenditureAmount(double expenditureAmount) {
        // Writes the field expenditureAmount, the one field whose name differs from its accessors.
        this.expenditureAmount = expenditureAmount;
    }

    @Override
    public double getMedExpenditureAmount() {
        return expenditureAmount;
    }

    @Override
    public void setRxExpenditureAmount(double rxExpenditureAmount) {
        this.rxExpenditureAmount = rxExpenditureAmount;
    }

    @Override
    public double getRxExpenditureAmount() {
        return rxExpenditureAmount;
    }

	@Override
    public double getDividedEligibleMonths() {
        return dividedEligibleMonths;
    }

	@Override
    public void setDividedEligibleMonths(double dividedEligibleMonths) {
        this.dividedEligibleMonths = dividedEligibleMonths;
    }

}
