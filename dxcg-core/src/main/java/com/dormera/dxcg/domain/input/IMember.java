package com.dormera.dxcg.domain.input;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An interface representing the behavior of an object that holds Member
 * information.
 */
public interface IMember extends InputRecord {

    /**
     * The Enum Medicaid eligibility code.
     */
    public enum MedicaidEligibilityCategory {

        /** Not specified. */
        NOT_SPECIFIED("-1"),
        /** Not eligible. */
        NOT_ELIGIBLE("0"),
        /** Aged individual. */
        AGED_INDIVIDUAL("1"),
        /** Blind/Disabled. */
        BLIND_DISABLED("2"),
        /** Not used. */
        NOT_USED("3"),
        /** Child. */
        CHILD("4"),
        /** Adult. */
        ADULT("5"),
        /** CHILD of Unemployed Adult. */
        CHILD_OF_UNEMPLOYED_ADULT("6"),
        /** Unemployed Adult. */
        UNEMPLOYED_ADULT("7"),
        /** Foster Care. */
        FOSTER_CARE_CHILD("8"),
        /** Unknown. */
        STATUS_UNKNOWN("9"),
        /** Breast And Cervical Cancer category. */
        BREAST_AND_CERVICAL_CANCER("A");

        /** The value. */
        private final String value;

        /** The lookup. */
        private static final Map<String, MedicaidEligibilityCategory> lookup;

        static {
            // Keys are the exact string codes, so lookup is case- and space-sensitive: "A" matches
            // BREAST_AND_CERVICAL_CANCER but "a" or " 1" do not. Values must stay unique or a
            // later constant replaces an earlier one.
            lookup = new HashMap<String, MedicaidEligibilityCategory>();

            for (MedicaidEligibilityCategory eligCat : EnumSet.allOf(MedicaidEligibilityCategory.class)) {
                lookup.put(eligCat.getValue(), eligCat);
            }
        }

        /**
         * Codes are strings because one of them is the letter A; NOT_SPECIFIED uses "-1", kept
         * apart from the codes "0" to "9" and "A".
         */
        MedicaidEligibilityCategory(String value) {
            this.value = value;
        }

        /**
         * Gets the value.
         *
         * @return the value
         */
        public String getValue() {
            // Returns the code, which differs from name(); BLIND_DISABLED gives "2".
            return value;
        }

        /**
         * Returns null for any unmapped string, including null, rather than NOT_SPECIFIED; callers
         * wanting a default must apply it themselves.
         */
        public static MedicaidEligibilityCategory get(String value) {
            return lookup.get(value);
        }
    }

    /**
     * Enum for the OREC value.
     */
    public enum OREC {

        /** Not Applicable. */
        NOT_APPLICABLE(-1),
        /** Old Age. */
        OLD_AGE(0),
        /** Disability. */
        DISABILITY(1),
        /** ERSD. */
        ERSD(2),
        /** Disability and ERSD. */
        DISABILITY_AND_ERSD(3);

        /** The value. */
        private final int value;

        /**
         * OREC has no lookup map, so turning a number into a constant means scanning values(); -1
         * marks NOT_APPLICABLE.
         */
        OREC(int value) {
            this.value = value;
        }

        /**
         * Gets the value.
         *
         * @return the value
         */
        public int getValue() {
            // The code differs from the ordinal: NOT_APPLICABLE has ordinal 0 but value -1, and
            // OLD_AGE has ordinal 1 but value 0.
            return value;
        }
    }

    /**
     * The Enum Member Sex.
     */
    public enum Sex {

        /** Male. */
        MALE(1, "Male"),
        /** Female. */
        FEMALE(2, "Female"),
        /** Unknown. */
        UNKNOWN(9, "Unknown");

        /** The value. */
        private final int value;
        /** The description. */
        private final String description;

        /**
         * Codes are 1, 2 and 9 with no lookup map; 9 is UNKNOWN, and values such as 0 or 3 match
         * no constant.
         */
        Sex(int value, String description) {
            this.value = value;
            this.description = description;
        }

        /**
         * Gets the value.
         *
         * @return the value
         */
        public int getValue() {
            // The code differs from the ordinal: MALE has ordinal 0 and value 1, UNKNOWN has
            // ordinal 2 and value 9.
            return value;
        }

        /**
         * Gets description.
         *
         * @return the description
         */
        public String getDescription() {
            return description;
        }
    }

    /**
     * Gets age.
     *
     * @return the member's age
     */
    int getAge();

    /**
     * Sets member's age.
     *
     * @param memberAge
     *            the member age
     */
    void setAge(int memberAge);

    /**
     * Get the member's Date of Birth
     * 
     * @return the member's DOB
     */
    Calendar getDateOfBirth();

    /**
     * Sets member's date of birth.
     *
     * @param dob
     *            the member dob
     */
    void setDateOfBirth(Calendar dob);

    /**
     * Gets diagnosis records.
     *
     * @return the diagnosis records
     */
    List<IDiagnosis> getDiagnosisRecords();

    /**
     * Sets diagnosis records.
     *
     * @param diagnosisRecords
     *            the diagnosis records
     */
    void setDiagnosisRecords(List<IDiagnosis> diagnosisRecords);

    /**
     * Get the months that a Member is eligible for the model
     *
     * @return the member's eligible months
     */
    int getEligibleMonths();

    /**
     * Sets member's eligible months.
     *
     * @param memberEligibleMonths
     *            the member eligible months
     */
    void setEligibleMonths(int memberEligibleMonths);

    /**
     * Get the groups in which the member belongs. The Map key is the group name,
     * and the Value is the group id.
     * 
     * @return the member's groups
     */
    Map<String, String> getGroups();

    /**
     * Sets member groups
     * @param groups
     *            the member's groups
     */
    void setGroups(Map<String, String> groups);

    /*
     * (non-Javadoc)
     * 
     * @see com.dormera.dxcg.domain.input.InputRecord#getInvalidReasons()
     */
    @Override
    List<Exception> getInvalidReasons();

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.dormera.dxcg.domain.input.InputRecord#setInvalidReasons(java.util.List)
     */
    @Override
    void setInvalidReasons(List<Exception> invalidReasons);

    /*
     * (non-Javadoc)
     * 
     * @see com.dormera.dxcg.domain.input.InputRecord#setInvalid(boolean)
     */
    @Override
    void setInvalid(boolean isInvalid);

    /**
     * Is medicaid.
     * 
     * @return is medicaid
     */
    boolean isMedicaid();

    /**
     * Nothing in this interface ties this flag to getMedicaidEligibilityCategory; each is set
     * separately, so the two can disagree.
     */
    void setMedicaid(boolean isMedicaid);

    /**
     * Gets medicaid eligibility code.
     *
     * @return the Medicaid eligibility code
     */
    MedicaidEligibilityCategory getMedicaidEligibilityCategory();

    /**
     * A value from MedicaidEligibilityCategory.get is null for an unknown code, and this signature
     * does not forbid passing it.
     */
    void setMedicaidEligibilityCategory(MedicaidEligibilityCategory medicaidEligibilityCategory);

    /**
     * Redeclared from InputRecord without changing its contract, as are the invalid-reason methods
     * above.
     */
    @Override
    String getMemberId();

    @Override
    void setMemberId(String memberId);

    /**
     * Gets the Member's pass through
     * 
     * @return the Member's pass through map
     */
    Map<String, String> getPassThroughs();

    /**
     * Sets the Member's pass through map
     * 
     * @param passThroughs
     *            the Member's pass through map
     */
    void setPassThroughs(Map<String, String> passThroughs);

    /**
     * Gets pharmacy records.
     *
     * @return the pharmacy records
     */
    List<IPharmacy> getPharmacyRecords();

    /**
     * Sets pharmacy records.
     *
     * @param pharmacyRecords
     *            the pharmacy records
     */
    void setPharmacyRecords(List<IPharmacy> pharmacyRecords);

    /**
     * Gets orec.
     *
     * @return the orec
     */
    OREC getOrec();

    /**
     * Sets orec.
     *
     * @param orec
     *            the orec
     */
    void setOrec(OREC orec);

    /**
     * Gets sex.
     *
     * @return the sex
     */
    Sex getSex();

    /**
     * Sets sex.
     *
     * @param sex
     *            the sex
     */
    void setSex(Sex sex);

    /**
     * Gets child ind.
     *
     * @return the child ind
     */
    int getChildInd();

    /**
     * Sets child ind.
     *
     * @param childInd
     *            the child ind
     */
    void setChildInd(int childInd);

    /**
     * Gets male ind.
     *
     * @return the male ind
     */
    int getMaleInd();

    /**
     * Sets male ind.
     *
     * @param maleInd
     *            the male ind
     */
    void setMaleInd(int maleInd);

    /**
     * Gets elderly ind.
     *
     * @return the elderly ind
     */
    int getElderlyInd();

    /**
     * Sets elderly ind.
     *
     * @param elderlyInd
     *            the elderly ind
     */
    void setElderlyInd(int elderlyInd);

    /**
     * Get divided eligible months.
     *
     * @return the double
     */
    double getDividedEligibleMonths();

    /**
     * Sets divided eligible months.
     *
     * @param dividedEligibleMonths the divided eligible months
     */
    void setDividedEligibleMonths(double dividedEligibleMonths);

    /**
     * Sets medical expenditure.
     *
     * @param medExpenditureAmount
     *            the Medical expenditure amount
     */
    void setMedExpenditureAmount(double medExpenditureAmount);

    /**
     * Gets medical expenditure.
     *
     * @return the Medical expenditure amount
     */
    double getMedExpenditureAmount();

    /**
     * Sets Rx expenditure.
     *
     * @param rxExpenditureAmount
     *            the RxExpenditureAmount
     */
    void setRxExpenditureAmount(double rxExpenditureAmount);

    /**
     * Gets Rx expenditure.
     *
     * @return the Rx expenditure amount
     */
    double getRxExpenditureAmount();
}
