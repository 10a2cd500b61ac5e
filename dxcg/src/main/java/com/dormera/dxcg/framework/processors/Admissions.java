/*
 * When the configuration has a likelihood model, groups a member's inpatient claims into
 * admissions. process takes the pipeline context from the exchange. generateAdmissions walks the
 * member's diagnoses in stored order, which is by from date after BuildMembers.readyMember, and
 * merges claims whose dates touch or overlap. It sums their expenditure and appends each finished
 * Admission to the intermediate results. The admission metrics and emergency visit count are
 * populated afterwards on that same results object.
 */
package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.domain.DefaultValues;
import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.input.IDiagnosis;
import com.dormera.dxcg.domain.input.IDiagnosisEnums;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.output.Admission;
import com.dormera.dxcg.domain.output.IIntermediateResults;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.framework.processors.modeler.ModelComponent;

import java.math.BigDecimal;
import java.util.Calendar;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class Admissions implements Processor {

	public void process(Exchange exchange) throws Exception {
		PipelineContext plContext = (PipelineContext)exchange.getIn().getBody(PipelineContext.class);		
		if (ConfigParser.hasLikelihoodModel(plContext.getConfig())) {			
			generateAdmissions(plContext.getMember(), plContext.getIntermediateResults());
			plContext.getIntermediateResults().populateAdmissionMetrics(plContext.getConfig());
			plContext.getIntermediateResults().populateEmergencyVisitCount(plContext.getConfig());
		}
	}
	
	private void generateAdmissions(IMember member, IIntermediateResults intermediateResults) {		
		Calendar currentAdmissionFromDate = DefaultValues.getDefaultDate();
		Calendar currentAdmissionToDate = DefaultValues.getDefaultDate();
		BigDecimal currentAdmissionExpense = BigDecimal.ZERO;
		boolean isFirstAdmission = true;
		boolean hasAdmissionClaims = false; 
				
		for (IDiagnosis diagnosis : member.getDiagnosisRecords()) {
			
			// Checked before the inpatient filter below, so every diagnosis can set the surgical
			// flag, whether or not it becomes part of an admission.
			if (diagnosis.getSource() == IDiagnosisEnums.Source.INPATIENT_FACILITY
					&& diagnosis.getServiceLocation() == IDiagnosisEnums.ServiceLocation.I
					&& diagnosis.isDiagSurgical()) {
				intermediateResults.setHasIpSurgicalClaim(true);
			}
			// Skip any records that are not in an inpatient setting
			if (diagnosis.getServiceLocation() != Admission.SERVICE_LOCATION || diagnosis.getSource() != Admission.SOURCE) {
				continue;
			}
			
			if (isFirstAdmission) {
				currentAdmissionFromDate = diagnosis.getDateFrom();
				currentAdmissionToDate = diagnosis.getDateTo();				
				currentAdmissionExpense = BigDecimal.valueOf(diagnosis.getExpenditureAmount());
				isFirstAdmission = false;
				hasAdmissionClaims = true;
				continue;
			}
			
			// Cloned because Calendar.add changes the object in place, and currentAdmissionToDate
			// can be the very Calendar held by an earlier diagnosis.
			Calendar currentAdmissionToDateToCompare = (Calendar) currentAdmissionToDate.clone();
			currentAdmissionToDateToCompare.add(Calendar.DATE, 1); // We always increment the date to account for date inclusive counting
			// Example: an admission spanning day 1 to day 5 is compared against day 6. A claim
			// from day 6 merges into it, while one from day 7 starts a new admission. Merging
			// relies on claims arriving sorted by from date.
			if (diagnosis.getDateFrom().compareTo(currentAdmissionToDateToCompare) <= 0) { // We have a contiguous admission claim
				
				// Only a later to date extends the admission, so a claim nested inside the span
				// adds its expense without shrinking the span.
				if (diagnosis.getDateTo().compareTo(currentAdmissionToDate) > 0) {
					currentAdmissionToDate = diagnosis.getDateTo();
				}
				currentAdmissionExpense = currentAdmissionExpense.add(BigDecimal.valueOf(diagnosis.getExpenditureAmount()), ModelComponent.DXCG_CONTEXT);								
			} else { // Complete the current admission and start a new admission
				intermediateResults.getAdmissions().add(new Admission(currentAdmissionFromDate, currentAdmissionToDate, currentAdmissionExpense.doubleValue()));
				
				currentAdmissionFromDate = diagnosis.getDateFrom();
				currentAdmissionToDate = diagnosis.getDateTo();											
				currentAdmissionExpense = BigDecimal.valueOf(diagnosis.getExpenditureAmount());
			}			
		}
		
		// Insert any last records
		if (hasAdmissionClaims) {
			// The open admission never reaches the else branch, so it is added here. With no
			// inpatient claims, nothing is added.
			intermediateResults.getAdmissions().add(new Admission(currentAdmissionFromDate, currentAdmissionToDate, currentAdmissionExpense.doubleValue()));
		}		
	}	
}
