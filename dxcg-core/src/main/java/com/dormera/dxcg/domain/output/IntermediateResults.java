/*
 * Accumulates a member's intermediate figures while records are processed: maps from each
 * TimePeriod to admission and emergency-visit counts and to expenditure amounts by care setting,
 * plus admission events, emergency-visit dates and sets of interaction strings. The getters return
 * the fields themselves, so changes made through them show up here. After admissions and visit
 * dates are in place, populateAdmissionMetrics and populateEmergencyVisitCount place each event in
 * a quarter through getQuarter, which derives quarter ranges from the config's end date, and also
 * add it to the YR total. getAverageInpatientLos then reads the YR admission count and the summed
 * length of stay that populateAdmissionMetrics builds.
 */
package com.dormera.dxcg.domain.output;

import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.config.IConfig;

import java.io.Serializable;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * IntermediateResults implementation class. This class is used to carry all intermediate results and
 * summary data through the workflow until the final results are available.
 * 
 *
 */
public class IntermediateResults implements IIntermediateResults, Serializable {

  private static final long serialVersionUID = 2677628816972191133L;

  public static final int NO_OF_DX_INTERACTIONS = 86;

  public static final int NO_OF_RX_INTERACTIONS = 98;

  /**
   * Counts per quarter plus a YR total; the YR entry feeds getAverageInpatientLos.
   */
  private Map<TimePeriod, Long> admissionCount = new HashMap<>();

  private int admissionTotalLos;

  private List<IEvent> admissions = new ArrayList<>();

  private Set<String> dxInteractions = new HashSet<>();

  private Set<String> dxInteractionsProspective = new HashSet<>();

  private Map<TimePeriod, Long> emergencyVisitCount = new HashMap<>();

  /**
   * A Set stores equal Calendar values once, so a repeated date adds nothing to any count.
   */
  Set<Calendar> emergencyVisitDates = new HashSet<>();

  private Map<TimePeriod, Double> emergencyVisitExpenditures = new HashMap<>();

  private boolean hasIpSurgicalClaim = false;

  private Map<TimePeriod, Double> inpatientExpenditures = new HashMap<>();

  private Map<TimePeriod, Double> longTermCareExpenditures = new HashMap<>();

  private Map<TimePeriod, Double> medicalExpenditures = new HashMap<>();

  private Map<TimePeriod, Double> otherCareExpenditures = new HashMap<>();

  private Map<TimePeriod, Double> outpatientExpenditures = new HashMap<>();

  private int phccChronicCount;

  private int phccNonchronicCount;

  private Map<TimePeriod, Double> rxExpenditures = new HashMap<>();

  private Set<String> rxInteractions = new HashSet<>();

  private Map<TimePeriod, Double> totalExpenditures = new HashMap<>();

  /**
   * Class Constructor. Inializes counters and expenditures data to zero.
   */
  public IntermediateResults() {
    // Seeding zeros lets the populate methods do get(period) + 1 without a null check; a missing
    // key would unbox null and throw NullPointerException.
    for (IIntermediateResults.TimePeriod timePeriod : TimePeriod.values()) {
      admissionCount.put(timePeriod, 0L);
      emergencyVisitCount.put(timePeriod, 0L);
      emergencyVisitExpenditures.put(timePeriod, 0.0d);
      inpatientExpenditures.put(timePeriod, 0.0d);
      longTermCareExpenditures.put(timePeriod, 0.0d);
      medicalExpenditures.put(timePeriod, 0.0d);
      otherCareExpenditures.put(timePeriod, 0.0d);
      outpatientExpenditures.put(timePeriod, 0.0d);
      rxExpenditures.put(timePeriod, 0.0d);
      totalExpenditures.put(timePeriod, 0.0d);
    }
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument also fails this test and returns false.
    if (!(obj instanceof IntermediateResults)) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    // Only these four fields decide equality, matching hashCode; the expenditure maps,
    // emergency-visit data and other fields are ignored.
    return new EqualsBuilder().append(admissionCount, ((IntermediateResults) obj).getAdmissionCount())
        .append(admissions, ((IntermediateResults) obj).getAdmissions())
        .append(dxInteractions, ((IntermediateResults) obj).getDxInteractions())
        .append(dxInteractionsProspective, ((IntermediateResults) obj).getDxInteractionsProspective())
        .isEquals();
  }

  @Override
  public double getAverageInpatientLos() {
    // Uses the YR count that populateAdmissionMetrics raises; while it is 0 the method returns 0
    // instead of dividing. Example: 2 admissions with a total of 7 days give 3.5.
    double ipHospitalization = admissionCount.get(TimePeriod.YR);
    double totalLos = getAdmissionTotalLos();

    return ipHospitalization == 0 ? 0 : totalLos / ipHospitalization;
  }

  @Override
  public Map<TimePeriod, Long> getAdmissionCount() {
    return admissionCount;
  }

  @Override
  public List<IEvent> getAdmissions() {
    return admissions;
  }

  @Override
  public int getAdmissionTotalLos() {
    return admissionTotalLos;
  }

  @Override
  public long getCount(List<IEvent> events, TimePeriod quarter) {
    return 0;
  }

  @Override
  public Set<String> getDxInteractions() {
    return dxInteractions;
  }

  @Override
  public Set<String> getDxInteractionsProspective() {
    return dxInteractionsProspective;
  }

  @Override
  public Map<TimePeriod, Long> getEmergencyVisitCount() {
    return emergencyVisitCount;
  }

  @Override
  public Set<Calendar> getEmergencyVisitDates() {
    return emergencyVisitDates;
  }

  @Override
  public Map<TimePeriod, Double> getEmergencyVisitExpenditures() {
    return emergencyVisitExpenditures;
  }

  @Override
  public int getEmergencyVisitTotalCount() {
    // Counts every stored date, including those outside the model window that
    // populateEmergencyVisitCount skips, so it can exceed the YR count.
    return emergencyVisitDates.size();
  }

  @Override
  public double getExpenditureAmount(List<IEvent> events, TimePeriod timePeriod) {
    return 0;
  }

  @Override
  public Map<TimePeriod, Double> getInpatientExpenditures() {
    return inpatientExpenditures;
  }

  @Override
  public Map<TimePeriod, Double> getLongTermCareExpenditures() {
    return longTermCareExpenditures;
  }

  @Override
  public Map<TimePeriod, Double> getMedicalExpenditures() {
    return medicalExpenditures;
  }

  private Calendar getModelQuarterEndDate(IConfig config, TimePeriod timePeriod) {
    // Cloned so that add and set below change a copy, not the Calendar returned by
    // config.getEndDate().
    Calendar quarterEndDate = (Calendar) config.getEndDate().clone();

    int multiplier = getMultiplier(timePeriod);

    // Steps back (multiplier - 1) quarters, then moves to that month's last day: with an end date
    // of Dec 31, Q1 (multiplier 4) goes back 9 months to Mar 31 and Q2 goes back 6 months to Jun
    // 30.
    quarterEndDate.add(Calendar.MONTH, -1 * (multiplier - 1) * 3);
    quarterEndDate.set(Calendar.DATE, quarterEndDate.getActualMaximum(Calendar.DAY_OF_MONTH));

    return quarterEndDate;
  }

  private Calendar getModelQuarterStartDate(IConfig config, TimePeriod timePeriod) {
    Calendar quarterStartDate = (Calendar) config.getEndDate().clone();

    int multiplier = getMultiplier(timePeriod);

    // With end date Dec 31, Q1 steps back 12 months to Dec 31 of the prior year and the loop moves
    // it to Jan 1, giving Q1 = Jan 1 to Mar 31; a date already on the 1st stays put.
    quarterStartDate.add(Calendar.MONTH, -1 * (multiplier) * 3);
    // move forward to the first day of the following month
    while (quarterStartDate.get(Calendar.DAY_OF_MONTH) != 1) {
      quarterStartDate.add(Calendar.DAY_OF_MONTH, 1);
    }

    return quarterStartDate;
  }

  private int getMultiplier(TimePeriod timePeriod) {
    // Q1 is the earliest quarter, four quarters back from the end date, and Q4 the latest;
    // getQuarter calls this with Q1 to Q3 only, and any other period gets 0.
    switch (timePeriod) {
      case Q1:
        return 4;
      case Q2:
        return 3;
      case Q3:
        return 2;
      case Q4:
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public Map<TimePeriod, Double> getOtherCareExpenditures() {
    return otherCareExpenditures;
  }

  @Override
  public Map<TimePeriod, Double> getOutpatientExpenditures() {
    return outpatientExpenditures;
  }

  @Override
  public int getPhccChronicCount() {
    return phccChronicCount;
  }

  @Override
  public int getPhccNonchronicCount() {
    return phccNonchronicCount;
  }

  @Override
  public TimePeriod getQuarter(IConfig config, IEvent event) {
    // Only the event's end date decides its quarter; one ending before the model start or after
    // the config end date gets null, which the populate methods skip.
    if (event.getDateTo().before(ConfigParserUtility.getModelStartDate(config))
        || event.getDateTo().after(config.getEndDate())) {
      return null;
    } else if (event.getDateTo().compareTo(getModelQuarterStartDate(config, TimePeriod.Q1)) >= 0
        && event.getDateTo().compareTo(getModelQuarterEndDate(config, TimePeriod.Q1)) <= 0) {
      return TimePeriod.Q1;
    } else if (event.getDateTo().compareTo(getModelQuarterStartDate(config, TimePeriod.Q2)) >= 0
        && event.getDateTo().compareTo(getModelQuarterEndDate(config, TimePeriod.Q2)) <= 0) {
      return TimePeriod.Q2;
    } else if (event.getDateTo().compareTo(getModelQuarterStartDate(config, TimePeriod.Q3)) >= 0
        && event.getDateTo().compareTo(getModelQuarterEndDate(config, TimePeriod.Q3)) <= 0) {
      return TimePeriod.Q3;
    } else {
      // Any date inside the model window that misses the Q1 to Q3 ranges counts as Q4, including
      // dates before the Q1 start when the model start date is earlier.
      return TimePeriod.Q4;
    }
  }

  @Override
  public Map<TimePeriod, Double> getRxExpenditures() {
    return rxExpenditures;
  }

  @Override
  public Set<String> getRxInteractions() {
    return rxInteractions;
  }

  @Override
  public Map<TimePeriod, Double> getTotalExpenditures() {
    return totalExpenditures;
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, so equal objects hash alike.
    return new HashCodeBuilder(17, 31).append(admissionCount).append(admissions).append(dxInteractions)
        .append(dxInteractionsProspective).toHashCode();
  }

  @Override
  public boolean hasIpSurgicalClaim() {
    return hasIpSurgicalClaim;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void populateAdmissionMetrics(IConfig config) {
    // Adds to the existing counts and length total, so a second call would count every admission
    // again.
    for (IEvent admission : admissions) {
      TimePeriod timePeriod = getQuarter(config, admission);
      // An admission that ends outside the model window is left out, as its records' expenditures
      // are.
      if (timePeriod == null) {
        continue;
      }
      admissionCount.put(timePeriod, admissionCount.get(timePeriod) + 1);
      admissionCount.put(TimePeriod.YR, admissionCount.get(TimePeriod.YR) + 1);

      // Converting to LocalDateTime before Duration.between measures wall-clock time, so a day
      // shortened by a daylight-saving change still counts as a full day.
      LocalDateTime startLocal =
          LocalDateTime.ofInstant(admission.getDateFrom().toInstant(), ZoneId.systemDefault());
      LocalDateTime endLocal =
          LocalDateTime.ofInstant(admission.getDateTo().toInstant(), ZoneId.systemDefault());
      Duration duration = Duration.between(startLocal, endLocal);

      // toDays truncates, so a stay from Jan 1 to Jan 4 adds 3, while a same-day stay or one under
      // 24 hours adds the minimum of 1.
      admissionTotalLos += duration.toDays() == 0 ? 1 : duration.toDays();
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void populateEmergencyVisitCount(IConfig config) {
    // Like populateAdmissionMetrics, this adds to the existing counts, so a second call counts
    // every date again.
    for (Calendar emergencyVisitDate : emergencyVisitDates) {
      // The date is wrapped in an EmergencyVisit only so that getQuarter, which reads the end
      // date, can classify it; the amount 0 plays no part here.
      IEvent emergencyVisit = new EmergencyVisit(emergencyVisitDate, emergencyVisitDate, 0d);
      TimePeriod timePeriod = getQuarter(config, emergencyVisit);
      if (timePeriod == null) {
        continue;
      }
      emergencyVisitCount.put(timePeriod, emergencyVisitCount.get(timePeriod) + 1);
      emergencyVisitCount.put(TimePeriod.YR, emergencyVisitCount.get(TimePeriod.YR) + 1);
    }
  }

  @Override
  public void setAdmissionTotalLos(int admissionTotalLos) {
    this.admissionTotalLos = admissionTotalLos;
  }

  @Override
  public void setDxInteractions(Set<String> dxInteractions) {
    this.dxInteractions = dxInteractions;
  }

  @Override
  public void setDxInteractionsProspective(Set<String> dxInteractionsProspective) {
    this.dxInteractionsProspective = dxInteractionsProspective;
  }

  @Override
  public void setHasIpSurgicalClaim(boolean hasIpSurgicalClaim) {
    this.hasIpSurgicalClaim = hasIpSurgicalClaim;
  }

  @Override
  public void setPhccChronicCount(int phccChronicCount) {
    this.phccChronicCount = phccChronicCount;
  }

  @Override
  public void setPhccNonchronicCount(int phccNonchronicCount) {
    this.phccNonchronicCount = phccNonchronicCount;
  }

  @Override
  public void setRxInteractions(Set<String> rxInteractions) {
    this.rxInteractions = rxInteractions;
  }
}
