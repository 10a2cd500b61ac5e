/*
 * Reads the member, diagnosis and pharmacy files side by side and hands each member, with its own
 * records attached, to the next stage as a new message. The three files are read as a merge join
 * on member id, so each must be sorted ascending in the configured id format. Event records are
 * advanced past ids below the current member and then collected while the ids match. The progress
 * fields are set in process and read by showProgressNotification for each member sent.
 * prepareMember gives members passed through the API the same intermediate variables and
 * readyMember step.
 */
package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.api.IProcessingStatus;
import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.config.IConfigOptions;
import com.dormera.dxcg.domain.input.IDiagnosis;
import com.dormera.dxcg.domain.input.IDiagnosisEnums;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.input.IPharmacy;
import com.dormera.dxcg.domain.output.IEvent;
import com.dormera.dxcg.domain.output.IIntermediateResults;
import com.dormera.dxcg.domain.output.IIntermediateResults.TimePeriod;
import com.dormera.dxcg.domain.output.IntermediateResults;
import com.dormera.dxcg.domain.output.Result;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.reports.ICount;
import com.dormera.dxcg.exception.DxCGProcessorException;
import com.dormera.dxcg.framework.input.DiagFileParser;
import com.dormera.dxcg.framework.input.FileParser;
import com.dormera.dxcg.framework.input.MemberFileParser;
import com.dormera.dxcg.framework.input.PharmacyFileParser;
import com.dormera.dxcg.framework.processors.modeler.ModelComponent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.math.BigDecimal;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.ProducerTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The purpose of this processor is to construct Person objects from all the
 * events (diagnosis, pharmacy) related to each member.
 */
public class BuildMembers implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(BuildMembers.class);
	/**
	 * Set from the incoming context on each process call; null turns progress reporting off.
	 */
	private IProcessingStatus processingStatus;
	/**
	 * Estimated member count used as the 100 percent mark, capped at the person limit.
	 */
	private long totalMembersToProcess;
	/**
	 * Last percentage reported, so that each multiple of ten is reported once.
	 */
	private int oldProgressPercentage = 0;

	/**
	 * Injected from Spring context.
	 */
	@Autowired
	ProducerTemplate buildMembersTemplate;
		
    public void setBuildMembersTemplate(ProducerTemplate buildMembersTemplate) {
		this.buildMembersTemplate = buildMembersTemplate;
	}

	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("Start BuildMembers.process");

		PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
		IConfig config = inPlContext.getConfig();
		ICount count = inPlContext.getCount();
		processingStatus = inPlContext.getProcessingStatus();
		if (processingStatus != null) {
			// Only estimated when a processing status is present to receive the progress.
			totalMembersToProcess = getTotalLinesFromMemberFile(config.getMemberFile());
			if (totalMembersToProcess > config.getPersonLimit()) {
				totalMembersToProcess = config.getPersonLimit();
			}
		}

		MemberFileParser memberFileParser = new MemberFileParser();
		DiagFileParser diagFileParser = new DiagFileParser();
		PharmacyFileParser pharmacyFileParser = new PharmacyFileParser();
		
		memberFileParser.initializeParser(config);

		boolean hasDiagFile = false;
		boolean hasRxFile = false;

		// Load first diagnostic and rx records
		IDiagnosis currentDiagnosis = null;
		IPharmacy currentPharmacy = null;
		
		// Without hash models no diagnosis is read at all, so members get no diagnosis records and
		// no diagnosis expenditure.
		if (!config.getDiagFile().isEmpty() && !config.getHashModels().isEmpty()) {
			hasDiagFile = true;
			diagFileParser.initializeParser(config);
			// One record is read ahead and carried between members. This is what lets the loops
			// below stop at the first record of the next member without losing it.
			currentDiagnosis = diagFileParser.getNext(config);
		}
		if (!config.getRxFile().isEmpty() && !config.getHashModels().isEmpty()) {
			hasRxFile = true;
			pharmacyFileParser.initializeParser(config);
			currentPharmacy = pharmacyFileParser.getNext(config);
		}

		// Counts members sent on, starting at 1. Members skipped for age do not advance it, so the
		// person limit caps members sent rather than lines read.
		long memberCount = 1;
		IMember currentMember;		
		while (memberCount <= config.getPersonLimit() && (currentMember = memberFileParser.getNext(config)) != null) {
			IntermediateResults results = new IntermediateResults();

			if (hasDiagFile) {
				// Advance the diag records until we are at the member
				// id of the current member
				while (currentDiagnosis != null && !isGreaterThanOrEqualTo(currentDiagnosis.getMemberId(), currentMember.getMemberId(), config)) {
					currentDiagnosis = diagFileParser.getNext(config);
				}

				// Add all of the diagnosis records that belong to the
				// current member
				while (currentDiagnosis != null && isEquals(currentMember.getMemberId(), currentDiagnosis.getMemberId(), config)) {					
					if (!currentDiagnosis.isInvalid()) { // Populate non-invalid diagnosis
						currentMember.getDiagnosisRecords().add(currentDiagnosis);
						
						// Aggregate for stated expenditure
						if (config.getExpenditureLocation() == IConfigOptions.ExpenditureLocation.D) {
							// Only when the configuration places expenditure on the detail records
							// is the member's amount built up here from its claims.
							currentMember.setMedExpenditureAmount(updateExpenditureAmount(currentMember.getMedExpenditureAmount(),
																						 currentDiagnosis.getExpenditureAmount()));
						}						
				    	
						if (ConfigParser.requiresIntermediateVariables(config)) {
							computeIntermediateVariables(config, currentDiagnosis, results);
						}	
					}
					currentDiagnosis = diagFileParser.getNext(config);
				}					
			}

			if (hasRxFile) {
				// Advance the Rx records until we are at the member id of
				// the current member
				while (currentPharmacy != null && !isGreaterThanOrEqualTo(currentPharmacy.getMemberId(), currentMember.getMemberId(), config)) {
					currentPharmacy = pharmacyFileParser.getNext(config);
				}

				// Add all of the pharmacy records that belong to the
				// current member
				while (currentPharmacy != null && isEquals(currentMember.getMemberId(), currentPharmacy.getMemberId(), config)) {
					// Unlike diagnoses, every pharmacy record is attached and feeds the
					// intermediate variables. Validity only decides whether its expenditure is
					// added.
					currentMember.getPharmacyRecords().add(currentPharmacy);
									
					if (!currentPharmacy.isInvalid()) {
						// Aggregate for stated expenditure
						if (config.getExpenditureLocation() == IConfigOptions.ExpenditureLocation.D) {
							currentMember.setRxExpenditureAmount(updateExpenditureAmount(currentMember.getRxExpenditureAmount(),
																						currentPharmacy.getExpenditureAmount()));
						}						
					}
					
					if (ConfigParser.requiresIntermediateVariables(config)) {
						computeIntermediateVariables(config, currentPharmacy, results);
					}	
					currentPharmacy = pharmacyFileParser.getNext(config);
				}					
			}
			
			// Members over 64 are skipped without being counted
			if (config.getProcessOver64() || currentMember.getAge() <= 64) {
				PipelineContext plContext = new PipelineContext();
				plContext.setConfig(config);
				plContext.setMember(currentMember);
				plContext.setIntermediateResults(results);
				readyMember(plContext);
				
				// A fresh GenerateMessage per member copies the output file headers of the
				// incoming exchange onto the message the template sends.
				GenerateMessage newMessageProcessor = new GenerateMessage();
				newMessageProcessor.setInExchange(exchange);				
				newMessageProcessor.setPlContext(plContext);   
				
				buildMembersTemplate.send(newMessageProcessor);				
				// A valid member's line goes to the score file.
				if (!currentMember.isInvalid()) {
					// Invalid members are still sent and counted in the total, but only valid ones
					// count as included in output.
					count.setCountOfMemberIncludedInOutput(count.getCountOfMemberIncludedInOutput() + 1);
				}
            
				if (processingStatus != null) {
					showProgressNotification(memberCount);
				}

				memberCount++;
			}
		}

		// If the member file ended before the person limit, read through the remaining events
		if (memberCount < config.getPersonLimit()) {
			// Reads the rest of each open event file to its end without using the records.
			while (hasDiagFile && diagFileParser.getNext(config) != null) {
			}
			while (hasRxFile && pharmacyFileParser.getNext(config) != null) {
			}
		}
		
		// memberCount ends one past the number of members sent, hence the subtraction.
		count.setTotalMemberCount(memberCount - 1);
		inPlContext.setCount(count);

		memberFileParser.closeParser();
		if (hasDiagFile)
			diagFileParser.closeParser();
		if (hasRxFile)
			pharmacyFileParser.closeParser();

		LOGGER.debug("End BuildMembers.process");
	}

	/**
	 * Readies one member given through the API (IDxCGAPI.processMember and getClassifications) as
	 * process readies a member read from the files: the intermediate variables of its records,
	 * then readyMember. Every record the caller gave is taken; invalid diagnosis lines never reach
	 * a member read from the files.
	 */
	public void prepareMember(PipelineContext plContext) throws DxCGProcessorException {
		IConfig config = plContext.getConfig();
		if (ConfigParser.requiresIntermediateVariables(config)) {
			for (IDiagnosis diagnosis : plContext.getMember().getDiagnosisRecords()) {
				computeIntermediateVariables(config, diagnosis, plContext.getIntermediateResults());
			}
			for (IPharmacy pharmacy : plContext.getMember().getPharmacyRecords()) {
				computeIntermediateVariables(config, pharmacy, plContext.getIntermediateResults());
			}
		}
		readyMember(plContext);
	}

	/**
	 * Sorts the member's diagnoses by their first date, the order in which Admissions merges
	 * claims, and gives a member without diagnoses DxG 1013.
	 */
	private static void readyMember(PipelineContext plContext) {
		// List.sort is stable, so claims with the same from date keep their file order.
		plContext.getMember().getDiagnosisRecords().sort((d1, d2) -> d1.getDateFrom().compareTo(d2.getDateFrom()));
		if (plContext.getMember().getDiagnosisRecords().isEmpty()) {
			plContext.getResult().getDxgs().add(Result.NO_DIAG_RECORDS_IND_POS);
		}
	}

	/**
	 * This method shows the percentage of processed members to the total number
	 * of members.
	 */
	private void showProgressNotification(long processedMemberCount) {
		// A zero estimate, from an empty or unreadable member file, turns the notifications off
		// and avoids dividing by zero.
		if (totalMembersToProcess > 0) {
			// Example: with 250 members, member 25 gives 10 and is reported, while member 26 also
			// gives 10 and is skipped. With 3 members the values are 33, 66 and 100, so only 100
			// is reported.
			int newProgressPercentage = (int) ((100 * processedMemberCount) / totalMembersToProcess);

			if (newProgressPercentage != oldProgressPercentage) {
				if ((newProgressPercentage % 10) == 0) {
					processingStatus.setProgress(newProgressPercentage);
					processingStatus.updateProgress();
					oldProgressPercentage = newProgressPercentage;
					// The completion messages are sent only when the percentage lands exactly on
					// 100.
					if (newProgressPercentage == 100) {
						processingStatus.setMessage(System.lineSeparator() + "Model Complete.");
						processingStatus.updateStatus();
						processingStatus.setMessage(System.lineSeparator() + "Done.");
						processingStatus.updateStatus();
					}
				}
			}
		}
	}
	
	private long getTotalLinesFromMemberFile(String filePath) {
		long linesCount = 0;
		try {
		File file = new File(filePath);
		    long totalLength = file.length();
		
		    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
		            String line = reader.readLine();
		        if (line != null) {
		            int lineLength = line.length();
		            lineLength += System.getProperty("line.separator").length(); // add line separator.
		            // Estimates the line count from the file length, treating every line as the
		            // length of the first. For example, a 1000 byte file whose first line has 48
		            // characters plus a one character separator gives ceil(1000 / 49) = 21.
		            linesCount = (long) Math.ceil((double)totalLength /(double)lineLength);
		        }
		    }
		} catch(Exception ex) {
			// lines couldn't be read.
		}
		// Stays 0 for an empty file or any read failure, which turns progress reporting off.
		return linesCount;
	}
	
	private void computeIntermediateVariables(IConfig config, IDiagnosis diagnosis, IIntermediateResults intermediateResults) {
    	double expenditureAmount = diagnosis.getExpenditureAmount();
    	TimePeriod timePeriod = intermediateResults.getQuarter(config, (IEvent) diagnosis);
		
    	// Ignore records with a time period outside the measurement range 
		if (timePeriod != null) {	
			switch (diagnosis.getServiceLocation()) {
				case I:
					incrementQuarterAndYearValues(intermediateResults.getInpatientExpenditures(), timePeriod, expenditureAmount);
					break;
				case O:
					incrementQuarterAndYearValues(intermediateResults.getOtherCareExpenditures(), timePeriod, expenditureAmount);
					// Fall through
				case L:
					if (diagnosis.getServiceLocation() == IDiagnosisEnums.ServiceLocation.L) {
						incrementQuarterAndYearValues(intermediateResults.getLongTermCareExpenditures(), timePeriod, expenditureAmount);
					}
					// Fall through
				case E:
					if (diagnosis.getServiceLocation() == IDiagnosisEnums.ServiceLocation.E) {	
						incrementQuarterAndYearValues(intermediateResults.getEmergencyVisitExpenditures(), timePeriod, expenditureAmount);
						intermediateResults.getEmergencyVisitDates().add(diagnosis.getDateTo());
					}		
					incrementQuarterAndYearValues(intermediateResults.getOutpatientExpenditures(), timePeriod, expenditureAmount);
					break;
				case N:
					// N records are not counted
					return;
			}
			// Every location but N, including one matched by no case, also adds to medical and
			// total expenditure.
			incrementQuarterAndYearValues(intermediateResults.getMedicalExpenditures(), timePeriod, expenditureAmount);			
			incrementQuarterAndYearValues(intermediateResults.getTotalExpenditures(),timePeriod, expenditureAmount);
		}			    	
    }
    
	private void computeIntermediateVariables(IConfig config, IPharmacy pharmacy, IIntermediateResults intermediateResults) {
    	double expenditureAmount = pharmacy.getExpenditureAmount();
    	TimePeriod timePeriod = intermediateResults.getQuarter(config, (IEvent) pharmacy);
    	
    	// Ignore records with a time period outside the measurement range 
		if (timePeriod != null) { 
    		// Pharmacy spending goes to the Rx and total buckets but never to medical expenditure.
    		incrementQuarterAndYearValues(intermediateResults.getRxExpenditures(), timePeriod, expenditureAmount);
        	incrementQuarterAndYearValues(intermediateResults.getTotalExpenditures(), timePeriod, expenditureAmount);
		}
    }
	
	private void incrementQuarterAndYearValues(Map<TimePeriod, Double> map, TimePeriod timePeriod, double value) {
		// Only periods already present as keys are updated, so the maps must be seeded beforehand.
		// Each call also adds the amount to the YR entry when that key exists.
		if (map.get(timePeriod) != null) {
			// BigDecimal.valueOf takes the shortest decimal form of each double, so adding 0.1 and
			// 0.2 gives 0.3 rather than the 0.30000000000000004 of plain double addition. The sum
			// is then rounded to DXCG_CONTEXT.
			map.put(timePeriod, BigDecimal.valueOf(map.get(timePeriod)).add(BigDecimal.valueOf(value), ModelComponent.DXCG_CONTEXT).doubleValue());						
		}
		if (map.get(TimePeriod.YR) != null) {
			map.put(TimePeriod.YR, BigDecimal.valueOf(map.get(TimePeriod.YR)).add(BigDecimal.valueOf(value), ModelComponent.DXCG_CONTEXT).doubleValue());						
		}
	}
	
	private boolean isGreaterThanOrEqualTo(String memberIdA, String memberIdB, IConfig config) {
		boolean rv = false;
		// Must order ids the same way the input files are sorted, or the skip loops in process
		// pass over or leave unmatched records of members.
		switch (config.getIdFormat()) {
			case CHARACTER:
			{
				rv = (FileParser.characterCompare(memberIdA,memberIdB) >= 0);
				break;
			}
			case CHARACTERASCII:
			{
				// String.compareTo orders by UTF-16 code units, so uppercase letters sort before
				// lowercase ones.
				rv = (memberIdA.compareTo(memberIdB) >= 0);
				break;	
			}
			case NUMERIC:
			{
				// NUMERIC ids are parsed as doubles, so 007 and 7 compare equal, and a non-numeric
				// id throws NumberFormatException.
				rv = (Double.parseDouble(memberIdA) >= Double.parseDouble(memberIdB));
				break;
			}
		}
		return rv;
	}
	
	private boolean isEquals(String memberIdA, String memberIdB, IConfig config) {
		boolean rv = false;
		switch (config.getIdFormat()) {
			case CHARACTER:
			case CHARACTERASCII:
			{
				rv = memberIdA.equals(memberIdB);
				break;	
			}
			case NUMERIC:
			{
				rv = (Double.parseDouble(memberIdA) == Double.parseDouble(memberIdB));
				break;
			}
		}
		return rv;
	}
	
	private double updateExpenditureAmount(double
			originalAmount, double incrementAmount) {
		// Adds through BigDecimal in the same way as incrementQuarterAndYearValues, so summed
		// amounts keep their decimal form up to DXCG_CONTEXT precision.
		return BigDecimal.valueOf(originalAmount).add(BigDecimal.valueOf(incrementAmount), ModelComponent.DXCG_CONTEXT).doubleValue();
		
	}
	
}
