package com.dormera.dxcg.domain.input;

import java.util.Calendar;
import java.util.List;

/**
 * An interface representing the behavior of an object that holds Diagnosis
 * information.
 */
public interface IDiagnosis extends IClaim {

    /**
     * Gets date from.
     *
     * @return the date from
     */
    Calendar getDateFrom();

    /**
     * Gets date to.
     *
     * @return the date to
     */
    Calendar getDateTo();

    /**
     * Gets diagnosis codes.
     *
     * @return the diagnosis codes
     */
    List<String> getDiagnosisCodes();

    /**
     * Gets icd version.
     *
     * @return the icd version
     */
    IDiagnosisEnums.IcdVersion getIcdVersion();

    /**
     * Gets length of stay.
     *
     * @return the length of stay
     */
    int getLengthOfStay();

    /**
     * Gets service location.
     *
     * @return the service location
     */
    IDiagnosisEnums.ServiceLocation getServiceLocation();

    /**
     * Gets source.
     *
     * @return the source
     */
    IDiagnosisEnums.Source getSource();

    /**
     * Is diag surgical boolean.
     *
     * @return the boolean
     */
    boolean isDiagSurgical();

    /**
     * Is source valid for model boolean.
     *
     * @return the boolean
     */
    boolean isSourceValidForModel();

    /**
     * Sets date from.
     *
     * @param dateFrom
     *            the date from
     */
    void setDateFrom(Calendar dateFrom);

    /**
     * Sets date to.
     *
     * @param dateTo
     *            the date to
     */
    void setDateTo(Calendar dateTo);

    /**
     * Sets diagnosis codes.
     *
     * @param diagnosisCodes
     *            the diagnosis codes
     */
    void setDiagnosisCodes(List<String> diagnosisCodes);

    /**
     * Sets diag surgical.
     *
     * @param isDiagSurgical
     *            the is diag surgical
     */
    void setDiagSurgical(boolean isDiagSurgical);

    /**
     * Sets icd version.
     *
     * @param icdVersion
     *            the icd version
     */
    void setIcdVersion(IDiagnosisEnums.IcdVersion icdVersion);

    /**
     * Sets length of stay.
     *
     * @param lengthOfStay
     *            the length of stay
     */
    void setLengthOfStay(int lengthOfStay);

    /**
     * Sets service location.
     *
     * @param serviceLocation
     *            the service location
     */
    void setServiceLocation(IDiagnosisEnums.ServiceLocation serviceLocation);

    /**
     * Sets source.
     *
     * @param source
     *            the source
     */
    void setSource(IDiagnosisEnums.Source source);

    /**
     * Sets source valid for model.
     *
     * @param isSourceValidForModel
     *            the is source valid for model
     */
    void setSourceValidForModel(boolean isSourceValidForModel);
}
