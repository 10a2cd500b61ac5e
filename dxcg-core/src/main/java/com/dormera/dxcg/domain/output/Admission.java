/*
 * Inpatient admission event: a date span and cost held by Event, plus constants naming the service
 * location and source tied to inpatient admissions, and a toString that prints the dates.
 */
package com.dormera.dxcg.domain.output;

import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.input.IDiagnosisEnums;

import java.util.Calendar;

public class Admission extends Event {

    /**
     * ServiceLocation of inpatient admissions
     */
    public static final IDiagnosisEnums.ServiceLocation SERVICE_LOCATION = IDiagnosisEnums.ServiceLocation.I;

    /**
     * Source of inpatient admissions
     */
    public static final IDiagnosisEnums.Source SOURCE = IDiagnosisEnums.Source.INPATIENT_FACILITY;

    /**
     * Constructor.
     *
     * @param fromDate          fromDate
     * @param toDate            toDate
     * @param expenditureAmount expenditureAmount
     */
    public Admission(Calendar fromDate, Calendar toDate, double expenditureAmount) {
        // The dates are stored as passed, not copied.
        super(fromDate, toDate, expenditureAmount);
    }

    @Override
    public String toString() {
        // Both dates are formatted as YYYYMMDD, for example "From: 20200103 To: 20200107"; the
        // cost is not printed.
        return "From: " + ConfigParserUtility.stringFromCalendar(getDateFrom(), IConfigOptions.DateFormat.YYYYMMDD) + " To: "
                + ConfigParserUtility.stringFromCalendar(getDateTo(), IConfigOptions.DateFormat.YYYYMMDD);
    }

}
