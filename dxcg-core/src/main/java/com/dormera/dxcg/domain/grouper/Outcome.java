/*
 * Holds a fixed set of outcome constants, each with two string forms: the text JAXB reads and
 * writes in XML, and a code string kept in value. The XML text comes from @XmlEnumValue, or from
 * the constant name for NA. The two forms match for most constants but differ for the spaced
 * names, whose code is the unspaced text shared with an unspaced twin. fromValue maps a code back
 * to a constant by scanning in declaration order, so the order of the constants decides which twin
 * it returns.
 */
package com.dormera.dxcg.domain.grouper;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Outcome")
@XmlEnum
public enum Outcome {


    NA("NA"),


    @XmlEnumValue("MedOnly")
    MED_ONLY("MedOnly"),
    @XmlEnumValue("Medical Risk")
    MEDICAL_RISK("Medical Risk"),
    @XmlEnumValue("MedOnly25")
    MED_ONLY_25("MedOnly25"),
    @XmlEnumValue("Medical Risk 25k")
    MED_RISK_25K("Medical Risk 25k"),
    @XmlEnumValue("MedOnly50")
    MED_ONLY_50("MedOnly50"),
    @XmlEnumValue("MedOnly100")
    MED_ONLY_100("MedOnly100"),
    @XmlEnumValue("Medical Risk 100k")
    MEDICAL_RISK_100K("Medical Risk 100k"),
    @XmlEnumValue("MedOnly250")
    MED_ONLY_250("MedOnly250"),
    @XmlEnumValue("Medical Risk 250k")
    MEDICAL_RISK_250K("Medical Risk 250k"),
    @XmlEnumValue("MedOnly400")
    MED_ONLY_400("MedOnly400"),
    @XmlEnumValue("Pharmacy Risk")
    PHARMACY_RISK("Pharmacy Risk"),
    @XmlEnumValue("Pharmacy Only")
    PHARMACY_ONLY("Pharmacy Only"),
    @XmlEnumValue("RxOnly")
    RX_ONLY("RxOnly"),
    @XmlEnumValue("MedRx")
    MED_RX("MedRx"),
    @XmlEnumValue("Total Risk")
    TOTAL_RISK("Total Risk"),
    @XmlEnumValue("MedRx25")
    MED_RX_25("MedRx25"),
    @XmlEnumValue("MedRx50")
    MED_RX_50("MedRx50"),
    @XmlEnumValue("MedRx100")
    MED_RX_100("MedRx100"),
    @XmlEnumValue("Total Risk 25k")
    TOTAL_RISK_25K("Total Risk 25k"),
    @XmlEnumValue("Total Risk 100k")
    TOTAL_RISK_100K("Total Risk 100k"),
    @XmlEnumValue("Total Risk 200k")
    TOTAL_RISK_200K("Total Risk 200k"),
    @XmlEnumValue("MedRx200")
    MED_RX_200("MedRx200"),
    @XmlEnumValue("MedRx250")
    MED_RX_250("MedRx250"),
    @XmlEnumValue("Total Risk 250k")
    TOTAL_RISK_250K("Total Risk 250k"),
    @XmlEnumValue("Total Risk 500k")
    TOTAL_RISK_500K("Total Risk 500k"),
    @XmlEnumValue("MedRx500")
    MED_RX_500("MedRx500"),
    @XmlEnumValue("RateOfHospitalization")
    RATE_OF_HOSPITALIZATION("RateOfHospitalization"),
    @XmlEnumValue("CountEDVisits")
    COUNT_ED_VISITS("CountEDVisits"),
    /**
     * This shares "CountEDVisits" with COUNT_ED_VISITS, which is declared earlier, so fromValue
     * never returns this constant.
     */
    @XmlEnumValue("Count of Outpatient ED Visits")
    COUNT_OF_OUTPATIENT_ED_VISITS("CountEDVisits"),
    @XmlEnumValue("CountHospitalizations")
    COUNT_HOSPITALIZATIONS("CountHospitalizations"),
    @XmlEnumValue("AdvancedImagingRisk")
    ADVANCED_IMAGING_RISK("AdvancedImagingRisk"),
    /**
     * This and the next constant share a value, and fromValue returns this one. The same
     * first-declared rule applies to each spaced and unspaced pair below.
     */
    @XmlEnumValue("PrimaryCareActivityLevel")
    PRIMARYCAREACTIVITYLEVEL("PrimaryCareActivityLevel"),
    @XmlEnumValue("Primary Care Activity Level")
    PRIMARY_CARE_ACTIVITY_LEVEL("PrimaryCareActivityLevel"),
    @XmlEnumValue("Primary Care Activity Level Tier1")
    PRIMARY_CARE_ACTIVITY_LEVEL_TIER1("PrimaryCareActivityLevelTier1"),
    @XmlEnumValue("Primary Care Activity Level Tier2")
    PRIMARY_CARE_ACTIVITY_LEVEL_TIER2("PrimaryCareActivityLevelTier2"),
    @XmlEnumValue("Primary Care Activity Level Tier3")
    PRIMARY_CARE_ACTIVITY_LEVEL_TIER3("PrimaryCareActivityLevelTier3"),
    @XmlEnumValue("CountAllAdmissionsExcludingObstetricsAndMentalHealth")
    COUNT_ALL_ADMISSIONS_EXCLUDING_OBSTETRICS_AND_MENTAL_HEALTH("CountAllAdmissionsExcludingObstetricsAndMentalHealth"),
    @XmlEnumValue("CountAdmissionsDueToAmbulatoryCareSensitiveConditions")
    COUNT_ADMISSIONS_DUE_TO_AMBULATORY_CARE_SENSITIVE_CONDITIONS("CountAdmissionsDueToAmbulatoryCareSensitiveConditions"),
    @XmlEnumValue("Count of Admissions Due to Ambulatory Care Sensitive Conditions (ACSC)")
    COUNT_OF_ADMISSIONS_DUE_TO_AMBULATORY_CARE_SENSITIVE_CONDITIONS_ACSC("CountAdmissionsDueToAmbulatoryCareSensitiveConditions"),
    @XmlEnumValue("CountofAntibioticScripts")
    COUNTOF_ANTIBIOTIC_SCRIPTS("CountofAntibioticScripts"),
    @XmlEnumValue("CountofAntibioticsofConcernScripts")
    COUNTOF_ANTIBIOTICSOF_CONCERN_SCRIPTS("CountofAntibioticsofConcernScripts"),
    @XmlEnumValue("Readmissions")
    READMISSIONS("Readmissions"),
    @XmlEnumValue("OutpatientImagingRisk")
    OUTPATIENTIMAGINGRISK("OutpatientImagingRisk"),
    @XmlEnumValue("Outpatient Imaging Risk")
    OUTPATIENT_IMAGING_RISK("OutpatientImagingRisk"),
    @XmlEnumValue("CountofAllAdmissionsExcludingOBAndNeonate")
    COUNTOFALLADMISSIONSEXCLUDINGOBANDNEONATE("CountofAllAdmissionsExcludingOBAndNeonate"),
    @XmlEnumValue("Count of All Admissions Excluding OB and Neonate")
    COUNT_OF_ALL_ADMISSIONS_EXCLUDING_OB_AND_NEONATE("CountofAllAdmissionsExcludingOBAndNeonate"),
    @XmlEnumValue("NonImagingSpecialtyTesting")
    NONIMAGINGSPECIALTYTESTING("NonImagingSpecialtyTesting"),
    @XmlEnumValue("Non-imaging, Specialty Testing")
    NON_IMAGING_SPECIALTY_TESTING("NonImagingSpecialtyTesting"),
    @XmlEnumValue("SpecialtyAndOtherNonPrimaryCare")
    SPECIALTYANDOTHERNONPRIMARYCARE("SpecialtyAndOtherNonPrimaryCare"),
    @XmlEnumValue("Specialty and Other Non-Primary Care")
    SPECIALTY_AND_OTHER_NON_PRIMARY_CARE("SpecialtyAndOtherNonPrimaryCare"),
    /**
     * The value "LikelihoodofHospitalization" differs from the XML name in spacing and from its
     * neighbours in case. fromValue matches only this exact string.
     */
    @XmlEnumValue("Likelihood of Hospitalization")
    LIKELIHOOD_OF_HOSPITALIZATION("LikelihoodofHospitalization"),
    /**
     * The XML text here is spaced and the code is camel case with no unspaced twin, so XML carries
     * "Likelihood of Outpatient ED Visit" while fromValue needs "LikelihoodOfOutpatientEdVisit".
     */
    @XmlEnumValue("Likelihood of Outpatient ED Visit")
    LIKELIHOOD_OF_OUTPATIENT_ED_VISIT("LikelihoodOfOutpatientEdVisit"),
    /**
     * The comma before the semicolon is legal Java and ends the constant list. A new constant goes
     * before it, and if its value repeats an earlier one, its position decides which constant
     * fromValue returns.
     */
    @XmlEnumValue("Likelihood of Hospitalization Excluding OB and Neonate")
    LIKELIHOOD_OF_HOSPITALIZATION_EXCLUDING_OB_AND_NEONATE("LikelihoodOfHospitalizationExcludingOBAndNeonate"),;

    /**
     * The constructor sets this once from a literal, so it is never null. Nothing checks that
     * values are unique, which is how the twin constants share one.
     */
    private final String value;

    Outcome(String v) {
        value = v;
    }

    /**
     * Returns the code, not the XML text: OUTPATIENT_IMAGING_RISK.value() is
     * "OutpatientImagingRisk", though JAXB writes that constant as "Outpatient Imaging Risk".
     */
    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive match on value(), not on the XML name, so
     * fromValue("Primary Care Activity Level") throws. A null or unknown string throws an
     * IllegalArgumentException carrying that string.
     */
    public static Outcome fromValue(String v) {
        // values() gives the constants in declaration order, so the scan stops at the first
        // constant whose code matches, and each call walks the list from the start.
        for (Outcome c : Outcome.values()) {
            // Calling equals on the constant's non-null field rather than on v means a null
            // argument does not throw here. It matches nothing and reaches the throw below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
