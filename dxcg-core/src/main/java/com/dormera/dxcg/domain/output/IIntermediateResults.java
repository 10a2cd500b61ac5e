/*
 * Contract for per-member intermediate metrics: admission, emergency visit and expenditure figures
 * keyed by time period, plus interaction sets and condition counts. Period bucketing goes through
 * getQuarter, which needs the config, and both populate methods take that same config.
 */
package com.dormera.dxcg.domain.output;

import com.dormera.dxcg.domain.config.IConfig;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IIntermediateResults {

    /**
     * Four quarters plus YR for the whole year; these are the keys of every per-period map below.
     */
    enum TimePeriod {
        Q1,
        Q2,
        Q3,
        Q4,
        YR
    }

    double getAverageInpatientLos();

    Map<TimePeriod, Long> getAdmissionCount();

    List<IEvent> getAdmissions();

    /**
     * Total length of stay is an int, while the average is a double.
     */
    int getAdmissionTotalLos();

    /**
     * Generic helpers that count or sum a given event list for one period, so any IEvent list,
     * such as admissions, can be measured the same way.
     */
    long getCount(List<IEvent> events, TimePeriod period);

    Set<String> getDxInteractions();

    Set<String> getDxInteractionsProspective();

    Map<TimePeriod, Long> getEmergencyVisitCount();

    Set<Calendar> getEmergencyVisitDates();

    Map<TimePeriod, Double> getEmergencyVisitExpenditures();

    int getEmergencyVisitTotalCount();

    double getExpenditureAmount(List<IEvent> events, TimePeriod period);

    Map<TimePeriod, Double> getInpatientExpenditures();

    Map<TimePeriod, Double> getLongTermCareExpenditures();

    Map<TimePeriod, Double> getMedicalExpenditures();

    Map<TimePeriod, Double> getOtherCareExpenditures();

    Map<TimePeriod, Double> getOutpatientExpenditures();

    int getPhccChronicCount();

    int getPhccNonchronicCount();

    TimePeriod getQuarter(IConfig config, IEvent event);

    Map<TimePeriod, Double> getRxExpenditures();

    Set<String> getRxInteractions();

    Map<TimePeriod, Double> getTotalExpenditures();

    boolean hasIpSurgicalClaim();

    void populateAdmissionMetrics(IConfig config);

    void populateEmergencyVisitCount(IConfig config);

    void setAdmissionTotalLos(int admissionTotalLos);

    void setDxInteractions(Set<String> dxInteractions);

    void setDxInteractionsProspective(Set<String> dxInteractionsProspective);

    void setHasIpSurgicalClaim(boolean hasIpSurgicalClaim);

    void setPhccChronicCount(int phccChronicCount);

    void setPhccNonchronicCount(int phccNonchronicCount);

    void setRxInteractions(Set<String> rxInteractions);
}
