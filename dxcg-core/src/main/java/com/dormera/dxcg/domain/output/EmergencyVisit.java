package com.dormera.dxcg.domain.output;

import com.dormera.dxcg.domain.input.IDiagnosisEnums;

import java.util.Calendar;

public class EmergencyVisit extends Event {

    /**
     * ServiceLocation of emergency visits
     */
    public static final IDiagnosisEnums.ServiceLocation SERVICE_LOCATION = IDiagnosisEnums.ServiceLocation.E;

    /**
     * Constructor.
     *
     * @param fromDate          fromDate
     * @param toDate            toDate
     * @param expenditureAmount expenditureAmount
     */
    public EmergencyVisit(Calendar fromDate, Calendar toDate, double expenditureAmount) {
        super(fromDate, toDate, expenditureAmount);
    }
}
