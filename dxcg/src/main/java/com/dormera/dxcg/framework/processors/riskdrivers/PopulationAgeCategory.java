/*
 * Maps an age in years to a band, and treats any age below 0 or above 124 as INVALID.
 */
package com.dormera.dxcg.framework.processors.riskdrivers;

public class PopulationAgeCategory {

    public enum AgeCategory {
        INFANT,
        KID,
        ADULT,
        INVALID
    }

    public enum MedicareAgeCategory {
        ELDERLY,
        DISABLED,
        OLD,
        INVALID
    }

    /**
     * Ages 0 to 1 are INFANT, 2 to 17 are KID, and 18 to 124 are ADULT.
     */
    public static AgeCategory getAgeCategory(int age) {
        if (age <0 || age > 124) {
            return AgeCategory.INVALID;
        }

        if (age >= 0 && age <= 1) {
            return AgeCategory.INFANT;
        }

        if (age >= 2 && age <= 17) {
            return AgeCategory.KID;
        }

        return AgeCategory.ADULT;
    }

    /**
     * Ages 75 to 124 are ELDERLY, 0 to 64 are DISABLED, and 65 to 74 are OLD; the ELDERLY test
     * runs first.
     */
    public static MedicareAgeCategory getMedicareAgeCategory(int age) {
        if (age <0 || age > 124) {
            return MedicareAgeCategory.INVALID;
        }

        if (age >= 75) {
            return MedicareAgeCategory.ELDERLY;
        }

        if (age < 65) {
            return MedicareAgeCategory.DISABLED;
        }

        return MedicareAgeCategory.OLD;
    }
}
