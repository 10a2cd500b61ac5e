/*
 * Computes the prior-cost part of a model's risk score and holds the cap values that model
 * components read. populateCapValues copies one model's configured caps into static fields shared
 * by every instance and subclass. It has to run for a model before calculatePriorCostRiskScore or
 * the static cap getters are used; otherwise the caps are the zero defaults or the values left
 * from the model loaded before. calculatePriorCostRiskScore walks the twenty prior-cost component
 * types and takes each one's configured weight. It multiplies that weight by the matching
 * quarterly expenditure, after applyCostLimitAndCap has applied the cap rules, and sums the
 * products. Subclasses supply the full score through calculateRiskScore.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.CapValues;
import com.dormera.dxcg.domain.grouper.Mapping;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IIntermediateResults;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.camel.Exchange;

abstract class PriorCostModelComponent extends ModelComponent {

	/**
	 * Key of the mapping group that holds the prior-cost weights; each PriorCostComponentType name
	 * is looked up under it.
	 */
	private static final String PRIOR_COST_KEY = "PRIORCOST";

	/**
	 * Variables to hold cap values from the model configuration for use in the ModelComponent classes
	 */

	static int avgiplosCap = 0;
	/**
	 * Count and sum caps are ints read from the configuration, and their getters below widen them
	 * to double; every field here starts at 0 until populateCapValues runs.
	 */
	static int countEdCap = 0;
	static int countEdQ1Cap = 0;
	static int countEdQ2Cap = 0;
	static int countEdQ3Cap = 0;
	static int countEdQ4Cap = 0;
	static int sumChronicPhccCap = 0;
	static int sumNchronicPhccCap = 0;
	static int sumInpatientlosCap = 0;
	static int sumAllHRxGCap = 0;
	static int sumAllPHCCCap = 0;
	static int countHospCap = 0;
	static int countHospQ1Cap = 0;
	static int countHospQ2Cap = 0;
	static int countHospQ3Cap = 0;
	static int countHospQ4Cap = 0;

	/**
	 * Whole-period expenditure caps, each filled by populateCapValues from the CapValues getter of
	 * matching name, with oExpCap from getOeExp and lExpCap from getLeExp.
	 */
	static double prxgCap = 0.0;
	static double rxExpCap = 0.0;
	static double oExpCap = 0.0;
	static double lExpCap = 0.0;
	static double edExpCap = 0.0;
	static double ipExpCap = 0.0;
	static double medExpCap = 0.0;
	static double opExpCap = 0.0;

	/**
	 * Quarterly caps, one per expenditure category and quarter; calculatePriorCostRiskScore passes
	 * each to applyCostLimitAndCap for the matching component type, for example edQ1Cap for EDQ1.
	 */
	static double edQ1Cap = 0.0;
	static double edQ2Cap = 0.0;
	static double edQ3Cap = 0.0;
	static double edQ4Cap = 0.0;

	static double ipQ1Cap = 0.0;
	static double ipQ2Cap = 0.0;
	static double ipQ3Cap = 0.0;
	static double ipQ4Cap = 0.0;

	static double opQ1Cap = 0.0;
	static double opQ2Cap = 0.0;
	static double opQ3Cap = 0.0;
	static double opQ4Cap = 0.0;

	/**
	 * totQ1Cap to totQ4Cap are filled from getTotalQ1 to getTotalQ4 and cap the TOTQ components.
	 */
	static double totQ1Cap = 0.0;
	static double totQ2Cap = 0.0;
	static double totQ3Cap = 0.0;
	static double totQ4Cap = 0.0;

	static double rxQ1Cap = 0.0;
	static double rxQ2Cap = 0.0;
	static double rxQ3Cap = 0.0;
	static double rxQ4Cap = 0.0;

	static double totExpCap = 0.0;


	/* This enumeration is to be used to identify subcomponents for the patient Likelihood Model Components.
	 * The name of each component is identical (except for case) to the variable/subcomponent that is available for the model component.
	 */
	protected enum LikelihoodComponentType {
		AVGIPLOS,
		PHCC,
		PRXG,
		COUNTED,
		COUNTEDQ1,
		COUNTEDQ2,
		COUNTEDQ3,
		COUNTEDQ4,
		COUNTHOSP,
		COUNTHOSPQ1,
		COUNTHOSPQ2,
		COUNTHOSPQ3,
		COUNTHOSPQ4,
		EDEXP,
		IPEXP,
		IPSURGICALFLAG,
		LEXP,
		MEDEXP,
		MCAID1,
		NOHCC,
		OEXP,
		OPEXP,
		ORED,
		RXEXP,
		SUMALLHRXG,
		SUMALLPHCC,
		SUMCHRONICPHCC,
		SUMINPATIENTLOS,
		SUMNCHRONICPHCC,
		TOTEXP
	}

	/**
	 * XML-defined enumerations
	 */
	protected enum PriorCostComponentType {
		/**
		 * Each constant is looked up by its exact name in the PRIORCOST mapping group, so renaming
		 * one changes which weight it finds. The switch in calculatePriorCostRiskScore ties the
		 * prefix to an expenditure map (ED emergency visit, IP inpatient, OP outpatient, RX, TOT
		 * total) and the suffix to the quarter read from it.
		 */
		EDQ1,
		EDQ2,
		EDQ3,
		EDQ4,
		IPQ1,
		IPQ2,
		IPQ3,
		IPQ4,
		OPQ1,
		OPQ2,
		OPQ3,
		OPQ4,
		RXQ1,
		RXQ2,
		RXQ3,
		RXQ4,
		TOTQ1,
		TOTQ2,
		TOTQ3,
		TOTQ4
	}

	/**
	 * Concrete subclasses compute the whole model score here; calculatePriorCostRiskScore is the
	 * shared helper for the prior-cost part and expects populateCapValues to have run for the same
	 * modelId.
	 */
	@Override
	public abstract double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException;

	/**
	 * @param pipelineContext
	 * @return
	 *
	 * The PriorCost component risk score is calculated generically by looping through the possible Prior Cost component types
	 * and looking up the weights defined in the XML configuration for each of those component types. Then the cost value
	 * (ED, IP, OP, RX, TOT) for each time period is limited to the defined Cap value where a cap applies. This value is then
	 * multiplied by the PriorCost component weight defined in the XML and the result is added to the total risk score.
	 */
	@SuppressWarnings({ "fallthrough", "incomplete-switch" })
	protected BigDecimal calculatePriorCostRiskScore(PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		// Running total; every multiply, add and subtract below uses DXCG_CONTEXT from
		// ModelComponent, so each step rounds the same way.
		BigDecimal priorCostRiskScore = BigDecimal.ZERO;

		for (PriorCostComponentType priorCostComponentType : PriorCostComponentType.values()) {
			// The weight is zero for a type with no mapping, so that type adds nothing whatever
			// its cost. BigDecimal.valueOf goes through the double's string form, so a weight of
			// 0.1 becomes exactly 0.1 rather than its binary expansion.
			BigDecimal componentTypeScore = BigDecimal.valueOf(getPriorCostModelComponentCostWeight(priorCostComponentType, modelId));

			// Worked case: EDQ1 weight 0.5, Q1 emergency visit expenditure 1200, edQ1Cap 1000 and
			// no cost limit give min(1000, 1200) = 1000, so 0.5 × 1000 = 500 is added. If
			// populateCapValues never ran, edQ1Cap is 0 and a positive cost is capped to 0
			// whenever the cap applies.
			switch (priorCostComponentType) {
				case EDQ1:
					// The expenditure maps are keyed by IIntermediateResults.TimePeriod. The
					// quarter's value goes to applyCostLimitAndCap as a double with the matching
					// quarterly cap, and the capped BigDecimal is multiplied into the weight.
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.Q1), edQ1Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case EDQ2:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.Q2), edQ2Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case EDQ3:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.Q3), edQ3Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case EDQ4:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getEmergencyVisitExpenditures().get(IIntermediateResults.TimePeriod.Q4), edQ4Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case IPQ1:
					// Inpatient cases repeat the ED pattern with getInpatientExpenditures and the
					// ipQ caps. Pairing a case with the wrong cap or quarter would still compile
					// but shift the score, so keep the suffix, the TimePeriod and the cap field
					// aligned.
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getInpatientExpenditures().get(IIntermediateResults.TimePeriod.Q1), ipQ1Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case IPQ2:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getInpatientExpenditures().get(IIntermediateResults.TimePeriod.Q2), ipQ2Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case IPQ3:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getInpatientExpenditures().get(IIntermediateResults.TimePeriod.Q3), ipQ3Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case IPQ4:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getInpatientExpenditures().get(IIntermediateResults.TimePeriod.Q4), ipQ4Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case OPQ1:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.Q1), opQ1Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case OPQ2:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.Q2), opQ2Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case OPQ3:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.Q3), opQ3Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case OPQ4:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getOutpatientExpenditures().get(IIntermediateResults.TimePeriod.Q4), opQ4Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case RXQ1:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getRxExpenditures().get(IIntermediateResults.TimePeriod.Q1), rxQ1Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case RXQ2:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getRxExpenditures().get(IIntermediateResults.TimePeriod.Q2), rxQ2Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case RXQ3:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getRxExpenditures().get(IIntermediateResults.TimePeriod.Q3), rxQ3Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case RXQ4:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getRxExpenditures().get(IIntermediateResults.TimePeriod.Q4), rxQ4Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case TOTQ1:
					// TOT cases cap each quarter of total expenditure on its own, apart from the
					// YR total that applyCostLimitAndCap compares with the cost limit.
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getTotalExpenditures().get(IIntermediateResults.TimePeriod.Q1), totQ1Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case TOTQ2:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getTotalExpenditures().get(IIntermediateResults.TimePeriod.Q2), totQ2Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case TOTQ3:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getTotalExpenditures().get(IIntermediateResults.TimePeriod.Q3), totQ3Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				case TOTQ4:
					componentTypeScore = componentTypeScore.multiply(applyCostLimitAndCap(pipelineContext.getIntermediateResults().getTotalExpenditures().get(IIntermediateResults.TimePeriod.Q4), totQ4Cap, modelId, pipelineContext), DXCG_CONTEXT);
					break;
				// Every one of the twenty constants has its own case, so only a constant added
				// later without one reaches here, and it would then contribute its bare weight
				// rather than weight times cost.
				default:
					break;
			}

			// Subtracting the absolute value of a negative product gives the same sum as adding
			// it, so each product enters with its own sign; a weight of -0.2 on a capped cost of
			// 500 lowers the total by 100.
			if (componentTypeScore.doubleValue() < 0.0) {
				priorCostRiskScore = priorCostRiskScore.subtract(componentTypeScore.abs(), DXCG_CONTEXT);
			} else {
				priorCostRiskScore = priorCostRiskScore.add(componentTypeScore, DXCG_CONTEXT);
			}
		}

		// The result is the plain sum of the products, rounded only by DXCG_CONTEXT at each step.
		return priorCostRiskScore;
	}

	/**
	 * Returns the weight configured for the given prior cost component type, or zero if none is mapped.
	 *
	 * @param priorCostComponentType
	 * @param modelId
	 * @return
	 * @throws DxCGProcessorException
	 */
	protected double getPriorCostModelComponentCostWeight(PriorCostComponentType priorCostComponentType, int modelId) throws DxCGProcessorException {
		BigDecimal likelihoodComponent = BigDecimal.ZERO;

		// The lookup is repeated for the read below; the enum name must match the mapping key
		// exactly, and only a present entry replaces the zero default.
		if (null != XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId).get(PRIOR_COST_KEY).get(priorCostComponentType.name())) {
			likelihoodComponent = BigDecimal.valueOf(XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId).get(PRIOR_COST_KEY).get(priorCostComponentType.name()).getRiskScore());
		}

		// Returned as a double; calculatePriorCostRiskScore turns it back into a BigDecimal.
		return likelihoodComponent.doubleValue();
	}

	/**
	 * Copies every configured cap of one model into the static fields, so afterwards they hold
	 * that model's values for all instances until the next call with another modelId.
	 */
	protected static void populateCapValues(int modelId) throws DxCGProcessorException {
		// A model that defines no cap values gets an empty set, in which every cap is unsupplied,
		// as for an element left out, so no field keeps the value of the model before.
		if (XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues() == null) {
			XmlObjectFactory.getInstance().getModel(modelId).getModel().setCapValues(new CapValues());
		}
		// This check passes once the step above has put a set in place, so each field below is
		// overwritten on every call.
		if (XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues() != null) {
			// Each field takes whatever its CapValues getter returns, including for an element
			// left out of the configuration; a zero cap read here turns any positive cost to zero
			// wherever that cap applies.
			edQ1Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getEdQ1();
			edQ2Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getEdQ2();
			edQ3Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getEdQ3();
			edQ4Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getEdQ4();

			ipQ1Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getIpQ1();
			ipQ2Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getIpQ2();
			ipQ3Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getIpQ3();
			ipQ4Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getIpQ4();

			opQ1Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getOpQ1();
			opQ2Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getOpQ2();
			opQ3Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getOpQ3();
			opQ4Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getOpQ4();

			countEdCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountEd();
			countEdQ1Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountEdQ1();
			countEdQ2Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountEdQ2();
			countEdQ3Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountEdQ3();
			countEdQ4Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountEdQ4();

			rxQ1Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getRxQ1();
			rxQ2Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getRxQ2();
			rxQ3Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getRxQ3();
			rxQ4Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getRxQ4();

			totQ1Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getTotalQ1();
			totQ2Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getTotalQ2();
			totQ3Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getTotalQ3();
			totQ4Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getTotalQ4();

			sumChronicPhccCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getSumChronicPhcc();
			sumNchronicPhccCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getSumNchronicPhcc();
			sumInpatientlosCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getSumInpatientLos();
			sumAllPHCCCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getSumAllPhcc();
			sumAllHRxGCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getSumAllHrxg();

			rxExpCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getRxExp();
			edExpCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getEdExp();
			oExpCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getOeExp();
			lExpCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getLeExp();
			ipExpCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getIpExp();

			// Hospital count caps follow the ED count caps: one whole-period value and one per
			// quarter.
			countHospCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountHosp();
			countHospQ1Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountHospQ1();
			countHospQ2Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountHospQ2();
			countHospQ3Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountHospQ3();
			countHospQ4Cap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getCountHospQ4();

			// These three come from getters with a Cap suffix, unlike the other CapValues getters.
			medExpCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getMedExpCap();
			opExpCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getOpExpCap();
			totExpCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getTotExpCap();

			prxgCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getPrxg();
			// This is the only cap whose getter in this class returns int; the other getters
			// return double.
			avgiplosCap = XmlObjectFactory.getInstance().getModel(modelId).getModel().getCapValues().getAverageInpatientLos();
		}
	}
  
	/**
	 * Returns the value set by the last populateCapValues call, or 0 if none has run.
	 */
	public static int getAverageInpatientLOSCap() {
    	return avgiplosCap;
    }

	public static double getPrxgCap() {
    	return prxgCap;
    }
	
	/**
	 * Int caps are widened to double on return, so a configured 12 comes back as 12.0.
	 */
	public static double getSumChronicPhccCap() {
    	return sumChronicPhccCap;
    }

	public static double getSumNchronicPhccCap() {
    	return sumNchronicPhccCap;
    }

	public static double getSumAllHRxGCap() {
    	return sumAllHRxGCap;
    }

	public static double getCountHospCap() {
    	return countHospCap;
    }
	
	public static double getCountEdCap() {
    	return countEdCap;
    }

	/**
	 * PHCC has no configured cap; Double.MAX_VALUE makes a min against it return the other value.
	 */
	public static double getPhccCap() {
    	return Double.MAX_VALUE;
    }
	
	/**
	 * Fixed at 1.0 rather than read from the configuration, so a min against it keeps a value at
	 * or below 1.
	 */
	public static double getNoHccCap() {
    	return 1.0;
    }
	
	/**
	 * Also fixed at 1.0 and not changed by populateCapValues.
	 */
	public static double getOredCap() {
    	return 1.0;
    }

	// The cap applies when no cost limit is configured, or when the yearly total reaches the configured cost limit.
	private BigDecimal applyCostLimitAndCap(double inputValue, double capValue, int modelId, PipelineContext pipelineContext) throws DxCGProcessorException {
		// Worked case: with a cost limit of 50000 and a cap of 1000, a yearly total of 60000 turns
		// a quarterly 1200 into 1000, a yearly total of 40000 returns 1200 unchanged, and a total
		// exactly equal to the limit also caps.
		if (null != XmlObjectFactory.getInstance().getModel(modelId).getModel().getCostLimit()) {
			if (pipelineContext.getIntermediateResults().getTotalExpenditures().get(IIntermediateResults.TimePeriod.YR) >= XmlObjectFactory.getInstance().getModel(modelId).getModel().getCostLimit()) {
				// Math.min returns the input unchanged when it is already at or below the cap,
				// negative inputs included.
				return BigDecimal.valueOf(Math.min(capValue, inputValue));
			} else {
				return BigDecimal.valueOf(inputValue);
			}
		} else {
			return BigDecimal.valueOf(Math.min(capValue, inputValue));
		}
	}
}
