package com.dormera.dxcg.domain.input;

import com.dormera.dxcg.domain.DefaultValues;
import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.output.IEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * A class representing one row of diagnosis data.
 */
public class Diagnosis implements Serializable, IDiagnosis, IEvent {

    /**
     * Kept fixed so stored serialized instances still deserialize after compatible edits; change
     * it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 2326722823028917745L;

    /**
     * The Expenditure amount.
     */
    private double expenditureAmount;

    /**
     * The date of first service.
     */
    private Calendar dateFrom = DefaultValues.getDefaultDate();

    /**
     * The date of last service.
     */
    private Calendar dateTo = DefaultValues.getDefaultDate();

    /**
     * The Diagnosis codes.
     */
    private List<String> diagnosisCodes = new ArrayList<String>();

    /**
     * The ICD version.
     */
    private IDiagnosisEnums.IcdVersion icdVersion = IDiagnosisEnums.IcdVersion.NOT_SPECIFIED;

    /**
     * Invalid reasons for this object.
     */
    private List<Exception> invalidReasons = Collections.synchronizedList(new ArrayList<Exception>());

    /**
     * Whether diagnosis is a surgical diagnosis.
     */
    private boolean isDiagSurgical = false;

    /**
     * Whether the source is valid for the current model.
     */
    private boolean isSourceValidForModel = true;

    /**
     * Is this object valid for calculations.
     */
    private boolean isInvalid;

    /**
     * LOS.
     */
    private int lengthOfStay;

    /**
     * Member ID.
     */
    private String memberId = "";

    /**
     * The Paid Date.
     */
    private Calendar paidDate = DefaultValues.getDefaultDate();

    /**
     * The place of service.
     */
    private IDiagnosisEnums.ServiceLocation serviceLocation = IDiagnosisEnums.ServiceLocation.N;

    /**
     * The encounter source.
     */
    private IDiagnosisEnums.Source source = IDiagnosisEnums.Source.NOT_SPECIFIED;

    /**
     * Default constructor.
     */
    public Diagnosis() {	
    }

    /**
     * Construct a Diagnosis object with the given member id.
     */
    public Diagnosis(String memberId) {
        // Replaces the empty-string default; passing null leaves getMemberId returning null. All
        // other fields keep their defaults.
        this.memberId = memberId;
    }

    /**
     * Gets date from.
     *
     * @return the date from
     */
    @Override
	public Calendar getDateFrom() {
        // Returns the stored Calendar itself, not a copy; Calendar is mutable, so changing the
        // result changes this record.
        return dateFrom;
    }

    /**
     * Gets date to.
     *
     * @return the date to
     */
    @Override
	public Calendar getDateTo() {
        return dateTo;
    }

    /**
     * Gets diagnosis codes.
     *
     * @return the diagnosis codes
     */
    @Override
	public List<String> getDiagnosisCodes() {
        // Returns the live list, empty by default; codes the caller adds to it are added to this
        // record.
        return diagnosisCodes;
    }

    /**
     * Gets expenditure amount.
     *
     * @return the expenditure amount
     */
    @Override
	public double getExpenditureAmount() {
        return expenditureAmount;
    }

    /**
     * Gets icd version.
     *
     * @return the icd version
     */
    @Override
	public IDiagnosisEnums.IcdVersion getIcdVersion() {
        return icdVersion;
    }

    /**
     * Gets invalid reasons.
     *
     * @return the invalid reasons
     */
    @Override
	public List<Exception> getInvalidReasons() {
        // The default list is wrapped by Collections.synchronizedList, so single calls such as add
        // are serialized across threads, but iterating it still needs a lock on the list.
        return invalidReasons;
    }

    /**
     * Gets length of stay.
     *
     * @return the length of stay
     */
    @Override
	public int getLengthOfStay() {
        return lengthOfStay;
    }

    /**
     * Gets member id.
     *
     * @return the member id
     */
    @Override
	public String getMemberId() {
        return memberId;
    }

    /**
     * Gets paid date.
     *
     * @return the paid date
     */
    @Override
	public Calendar getPaidDate() {
        return paidDate;
    }

    /**
     * Gets service location.
     *
     * @return the service location
     */
    @Override
	public IDiagnosisEnums.ServiceLocation getServiceLocation() {
        // Defaults to N, and source and ICD version default to NOT_SPECIFIED, so an unset record
        // reports the unspecified value rather than null.
        return serviceLocation;
    }

    /**
     * Gets source.
     *
     * @return the source
     */
    @Override
	public IDiagnosisEnums.Source getSource() {
        return source;
    }

    /**
     * Is diag surgical.
     *
     * @return the boolean
     */
    @Override
	public boolean isDiagSurgical() {
        return isDiagSurgical;
    }

    /**
     * Is invalid.
     *
     * @return the boolean
     */
    @Override
	public boolean isInvalid() {
        return isInvalid;
    }

    /**
     * Is source valid for model.
     *
     * @return the boolean
     */
    @Override
	public boolean isSourceValidForModel() {
        // Starts true while the invalid flag starts false, so a new record counts as usable until
        // one of them is changed.
        return isSourceValidForModel;
    }

    /**
     * Sets date from.
     *
     * @param dateFrom
     *            the date from
     */
    @Override
	public void setDateFrom(Calendar dateFrom) {
        // Stores the caller's Calendar without copying; later changes by the caller show up here
        // and in toString. The same holds for setDateTo and setPaidDate.
        this.dateFrom = dateFrom;
    }

    /**
     * Sets date to.
     *
     * @param dateTo
     *            the date to
     */
    @Override
	public void setDateTo(Calendar dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Sets diagnosis codes.
     *
     * @param diagnosisCodes
     *            the diagnosis codes
     */
    @Override
	public void setDiagnosisCodes(List<String> diagnosisCodes) {
        // Replaces the list reference; passing null makes getDiagnosisCodes return null instead of
        // an empty list.
        this.diagnosisCodes = diagnosisCodes;
    }

    /**
     * Sets diag surgical.
     *
     * @param isDiagSurgical
     *            the is diag surgical
     */
    @Override
	public void setDiagSurgical(boolean isDiagSurgical) {
        this.isDiagSurgical = isDiagSurgical;
    }

    /**
     * Sets expenditure amount.
     *
     * @param expenditureAmount
     *            the expenditure amount
     */
    @Override
	public void setExpenditureAmount(double expenditureAmount) {
        this.expenditureAmount = expenditureAmount;
    }

    /**
     * Sets icd version.
     *
     * @param icdVersion
     *            the icd version
     */
    @Override
	public void setIcdVersion(IDiagnosisEnums.IcdVersion icdVersion) {
        this.icdVersion = icdVersion;
    }

    /**
     * Sets invalid.
     *
     * @param isInvalid
     *            the is invalid
     */
    @Override
	public void setInvalid(boolean isInvalid) {
        // Does not touch the invalid reasons; the flag and the reason list are set separately.
        this.isInvalid = isInvalid;
    }

    /**
     * Sets invalid reasons.
     *
     * @param invalidReasons
     *            the invalid reasons
     */
    @Override
	public void setInvalidReasons(List<Exception> invalidReasons) {
        // The list is used as given and replaces the synchronized default, so it is only
        // synchronized if the caller wrapped it.
        this.invalidReasons = invalidReasons;
    }

    /**
     * Sets length of stay.
     *
     * @param lengthOfStay
     *            the length of stay
     */
    @Override
	public void setLengthOfStay(int lengthOfStay) {
        this.lengthOfStay = lengthOfStay;
    }

    /**
     * Sets member id.
     *
     * @param memberId
     *            the member id
     */
    @Override
	public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Sets paid date.
     *
     * @param paidDate
     *            the paid date
     */
    @Override
	public void setPaidDate(Calendar paidDate) {
        this.paidDate = paidDate;
    }

    /**
     * Sets service location.
     *
     * @param serviceLocation
     *            the service location
     */
    @Override
	public void setServiceLocation(IDiagnosisEnums.ServiceLocation serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    /**
     * Sets source.
     *
     * @param source
     *            the source
     */
    @Override
	public void setSource(IDiagnosisEnums.Source source) {
        this.source = source;
    }

    /**
     * Sets source valid for model.
     *
     * @param isSourceValidForModel
     *            the is source valid for model
     */
    @Override
	public void setSourceValidForModel(boolean isSourceValidForModel) {
        this.isSourceValidForModel = isSourceValidForModel;
    }

    @Override
    public String toString() {
        // Produces the invalid flag and both service dates in YYYYMMDD form, joined by pipes;
        // member id, codes and amounts are left out.
        return isInvalid + "|"
        + ConfigParserUtility.stringFromCalendar(dateFrom, IConfigOptions.DateFormat.YYYYMMDD) + "|"
        + ConfigParserUtility.stringFromCalendar(dateTo, IConfigOptions.DateFormat.YYYYMMDD);
    }
}
