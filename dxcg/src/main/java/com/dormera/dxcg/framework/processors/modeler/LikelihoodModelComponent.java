/*
 * Builds a likelihood score for one model from three parts, then divides the total by the model's
 * mean value. The first part is a sum of weighted, capped member measures, and the other two are
 * optional prior-cost and interaction terms. Each weight comes from the model mapping group named
 * after a component, and it multiplies a measure taken from the context's intermediate results,
 * the member's data or an earlier model result. Interaction terms find their variables and caps
 * through reflection, using method names built from the configured variable names. The inherited
 * cap values are populated before any term is scored.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.Mapping;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.UnderlyingModel;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IIntermediateResults.TimePeriod;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResults;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGProcessorException;
import com.dormera.dxcg.framework.InteractionIntermediateVariables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

import org.apache.camel.Exchange;

/**
 * Calculate and return the Likelihood portion of scores
 * 
 */
public class LikelihoodModelComponent extends PriorCostModelComponent {

    /**
     * Mapping group key; when a model has this group, the interaction terms are added.
     */
    private static final String INTERACTION_KEY = "INTERACTION";
    /**
     * Id key of the one mapping read from each likelihood component's group.
     */
    private static final String DEFAULT_ID = "1";
    /**
     * Mapping group key; when a model has this group, the inherited prior-cost term is added.
     */
    private static final String PRIOR_COST_KEY = "PRIORCOST";
    /**
     * Per-instance source of interaction variable values. A variable's getter must be named get
     * plus the configured variable name (case ignored) and must take a pipeline context and a
     * model ID.
     */
    InteractionIntermediateVariables interactionIntermediateVariables = new InteractionIntermediateVariables();

    /**
     * {@inheritDoc}
     * 
     * @throws DxCGProcessorException
     * 
     */
    @Override
    public double calculateRiskScore(final Exchange exchange, final PipelineContext pipelineContext, final int modelId)
            throws DxCGProcessorException {
        // This call must come before any scoring below, because the capped terms read the
        // inherited cap fields.
        populateCapValues(modelId);
        BigDecimal componentScore = BigDecimal.ZERO;
        // The likelihood sum is always included; the two terms after it depend on which groups the
        // model has configured.
        componentScore = componentScore.add(calculateLikelihoodRiskScore(pipelineContext, modelId), DXCG_CONTEXT);
        // A model without a PRIORCOST group skips the inherited prior-cost calculation entirely.
        if (null != XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId).get(PRIOR_COST_KEY)) {
            componentScore = componentScore.add(calculatePriorCostRiskScore(pipelineContext, modelId), DXCG_CONTEXT);
        }
        if (null != XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId).get(INTERACTION_KEY)) {
            componentScore = componentScore.add(calculateInteractionRiskScore(pipelineContext, modelId), DXCG_CONTEXT);
        }

        // The combined sum is divided by the mean value, rounded to the shared context, then
        // converted to double. A zero mean makes divide throw ArithmeticException.
        final BigDecimal meanValue = BigDecimal.valueOf(XmlObjectFactory.getInstance().getModel(modelId).getModel()
                .getMeanValue());
        return componentScore.divide(meanValue, DXCG_CONTEXT).doubleValue();

    }

    /**
     * This method calculates the likelihood risk score.
     * 
     * @param pipelineContext
     * @param modelId
     * @return likelihoodRiskScore
     * @throws DxCGProcessorException
     */
    private BigDecimal calculateLikelihoodRiskScore(final PipelineContext pipelineContext, final int modelId)
            throws DxCGProcessorException {

        BigDecimal likelihoodRiskScore = BigDecimal.ZERO;
        // The earlier model results supply the PHCC and PRXG terms. The cast assumes the data
        // table entry is a ModelResults.
        final ModelResults modelResults = (ModelResults) pipelineContext.getFromDataTable("ModelResults");
        int prxgModelId = 0;
        // The first underlying model supplies the PHCC result and the NOHCC variable. get(0)
        // throws if the model lists no underlying models.
        final int phccModelId = XmlObjectFactory.getInstance().getModel(modelId).getModel().getUnderlyingModels()
                .getUnderlyingModel().get(0).getModelID();
        // A second underlying model, when present, supplies the PRXG result; otherwise prxgModelId
        // stays 0.
        if (XmlObjectFactory.getInstance().getModel(modelId).getModel().getUnderlyingModels().getUnderlyingModel()
                .size() > 1) {
            prxgModelId = XmlObjectFactory.getInstance().getModel(modelId).getModel().getUnderlyingModels()
                    .getUnderlyingModel().get(1).getModelID();
        }

        // Every enum constant is visited. Its weight is the mean-normalised risk score from the
        // mapping group of the same name.
        for (final LikelihoodComponentType componentType : LikelihoodComponentType.values()) {
            BigDecimal componentTypeScore = BigDecimal
                    .valueOf(getLikelihoodModelComponentCostWeight(componentType, modelId));

            // Only components with a non-zero weight contribute
            if (componentTypeScore.compareTo(BigDecimal.ZERO) != 0) {
                switch (componentType) {
                case AVGIPLOS:
                    // Average inpatient length of stay, capped: the term is weight times
                    // min(value, cap).
                    componentTypeScore = componentTypeScore
                            .multiply(
                                    BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                            .getAverageInpatientLos(), this.avgiplosCap)), DXCG_CONTEXT);
                    break;
                case COUNTED:
                    // Counts are capped before weighting. For example, a weight of 0.2 with 7
                    // yearly emergency visits and a cap of 5 gives 0.2 × 5 = 1.0.
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getEmergencyVisitCount().get(TimePeriod.YR).longValue(), this.countEdCap)),
                            DXCG_CONTEXT);
                    break;
                case COUNTEDQ1:
                    // The quarterly variants follow the same pattern, each with its own period key
                    // and its own cap.
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getEmergencyVisitCount().get(TimePeriod.Q1).longValue(), this.countEdQ1Cap)),
                            DXCG_CONTEXT);
                    break;
                case COUNTEDQ2:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getEmergencyVisitCount().get(TimePeriod.Q2).longValue(), this.countEdQ2Cap)),
                            DXCG_CONTEXT);
                    break;
                case COUNTEDQ3:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getEmergencyVisitCount().get(TimePeriod.Q3).longValue(), this.countEdQ3Cap)),
                            DXCG_CONTEXT);
                    break;
                case COUNTEDQ4:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getEmergencyVisitCount().get(TimePeriod.Q4).longValue(), this.countEdQ4Cap)),
                            DXCG_CONTEXT);
                    break;
                case COUNTHOSP:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getAdmissionCount()
                                    .get(TimePeriod.YR).longValue(), this.countHospCap)), DXCG_CONTEXT);
                    break;
                case COUNTHOSPQ1:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getAdmissionCount()
                                    .get(TimePeriod.Q1).longValue(), this.countHospQ1Cap)), DXCG_CONTEXT);
                    break;
                case COUNTHOSPQ2:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getAdmissionCount()
                                    .get(TimePeriod.Q2).longValue(), this.countHospQ2Cap)), DXCG_CONTEXT);
                    break;
                case COUNTHOSPQ3:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getAdmissionCount()
                                    .get(TimePeriod.Q3).longValue(), this.countHospQ3Cap)), DXCG_CONTEXT);
                    break;
                case COUNTHOSPQ4:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getAdmissionCount()
                                    .get(TimePeriod.Q4).longValue(), this.countHospQ4Cap)), DXCG_CONTEXT);
                    break;
                case EDEXP:
                    // Expenditure terms use the yearly amount as a double and cap it the same way
                    // as the counts.
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getEmergencyVisitExpenditures().get(TimePeriod.YR).doubleValue(), this.edExpCap)),
                            DXCG_CONTEXT);
                    break;
                case IPEXP:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getInpatientExpenditures().get(TimePeriod.YR).doubleValue(), this.ipExpCap)),
                            DXCG_CONTEXT);
                    break;
                case IPSURGICALFLAG:
                    // Flag terms contribute the full weight when the flag is true and nothing when
                    // it is false.
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(pipelineContext.getIntermediateResults().hasIpSurgicalClaim() ? 1 : 0),
                            DXCG_CONTEXT);
                    break;
                case LEXP:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getLongTermCareExpenditures().get(TimePeriod.YR).doubleValue(), this.lExpCap)),
                            DXCG_CONTEXT);
                    break;
                case MEDEXP:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getMedicalExpenditures().get(TimePeriod.YR).doubleValue(), this.medExpCap)),
                            DXCG_CONTEXT);
                    break;
                case MCAID1:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(pipelineContext.getMember().isMedicaid() ? 1 : 0), DXCG_CONTEXT);
                    break;
                case NOHCC:
                    // The no-HCC value is computed for the PHCC model ID taken from the first
                    // underlying model.
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(this.interactionIntermediateVariables.getNoHcc(pipelineContext, phccModelId)), DXCG_CONTEXT);
                    break;
                case OEXP:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getOtherCareExpenditures().get(TimePeriod.YR).doubleValue(), this.oExpCap)),
                            DXCG_CONTEXT);
                    break;
                case OPEXP:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getOutpatientExpenditures().get(TimePeriod.YR).doubleValue(), this.opExpCap)),
                            DXCG_CONTEXT);
                    break;
                case ORED:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(MedicareModelComponent.isOred(pipelineContext.getMember().getOrec()) ? 1
                                    : 0), DXCG_CONTEXT);
                    break;
                case PHCC:
                    // If there is no stored result for the PHCC model, the term is set to zero
                    // rather than left at its bare weight.
                    if (modelResults.getModelResult(phccModelId) != null) {
                        componentTypeScore = componentTypeScore.multiply(
                                BigDecimal.valueOf(modelResults.getModelResult(phccModelId).getRiskScore()),
                                DXCG_CONTEXT);
                    } else {
                        componentTypeScore = BigDecimal.ZERO;
                    }
                    break;
                case PRXG:
                    // The same rule applies to PRXG. When the model has only one underlying model,
                    // the lookup uses ID 0.
                    if (modelResults.getModelResult(prxgModelId) != null) {
                        componentTypeScore = componentTypeScore.multiply(
                                BigDecimal.valueOf(modelResults.getModelResult(prxgModelId).getRiskScore()),
                                DXCG_CONTEXT);
                    } else {
                        componentTypeScore = BigDecimal.ZERO;
                    }
                    break;
                case RXEXP:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getRxExpenditures()
                                    .get(TimePeriod.YR).doubleValue(), this.rxExpCap)), DXCG_CONTEXT);
                    break;
                case SUMALLHRXG:
                    // The size of the result's hrxgs collection, capped.
                    componentTypeScore = componentTypeScore
                            .multiply(
                                    BigDecimal.valueOf(Math.min(pipelineContext.getResult().getHrxgs().size(),
                                            this.sumAllHRxGCap)), DXCG_CONTEXT);
                    break;
                case SUMALLPHCC:
                    // The size of the result's prospective HCC collection, capped.
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getResult().getHccsProspective().size(),
                                    this.sumAllPHCCCap)), DXCG_CONTEXT);
                    break;
                case SUMCHRONICPHCC:
                    // The chronic and non-chronic PHCC counts come from the intermediate results,
                    // each with its own cap.
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getPhccChronicCount(),
                                    this.sumChronicPhccCap)), DXCG_CONTEXT);
                    break;
                case SUMINPATIENTLOS:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getAdmissionTotalLos(),
                                    this.sumInpatientlosCap)), DXCG_CONTEXT);
                    break;
                case SUMNCHRONICPHCC:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults()
                                    .getPhccNonchronicCount(), this.sumNchronicPhccCap)), DXCG_CONTEXT);
                    break;
                case TOTEXP:
                    componentTypeScore = componentTypeScore.multiply(
                            BigDecimal.valueOf(Math.min(pipelineContext.getIntermediateResults().getTotalExpenditures()
                                    .get(TimePeriod.YR).doubleValue(), this.totExpCap)), DXCG_CONTEXT);
                    break;
                // A constant without a case keeps its unscaled weight and is still added below, so
                // any new enum constant needs a case here.
                default:
                    // Component not relevant to Likelihood model
                    break;
                }
                // Components with zero weight never reach this addition.
                likelihoodRiskScore = likelihoodRiskScore.add(componentTypeScore, DXCG_CONTEXT);
            }
        }
        return likelihoodRiskScore;
    }

    /**
     * This method calculates the interaction risk score.
     * 
     * @param pipelineContext
     * @param modelId
     * @return interactionRiskScore
     * @throws DxCGProcessorException
     */
    private BigDecimal calculateInteractionRiskScore(final PipelineContext pipelineContext, final int modelId)
            throws DxCGProcessorException {
        // Each interaction mapping gives a product: its raw risk score times every listed
        // variable's capped value, for example 0.5 × min(3, 2) × min(1, 5) = 1.0. The products are
        // summed. Unlike the likelihood weights, these raw scores are not divided by the mean
        // here.
        BigDecimal interactionRiskScore = BigDecimal.ZERO;
        for (final Mapping interactionMapping : XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId)
                .get(INTERACTION_KEY).values()) {
            BigDecimal componentTypeScore = BigDecimal.valueOf(interactionMapping.getRiskScore());
            // Looks the same mapping up again by its id key to read its variable list. A mapping
            // with an empty list contributes its raw risk score.
            for (final String intermediateVariableName : XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId)
                    .get(INTERACTION_KEY).get(interactionMapping.getIdKey()).getIntermediateVariables()
                    .getIntermediateVariable()) {
                // Each variable needs two reflective lookups, and a missing getter or cap method
                // surfaces as a processor exception.
                final double intermediateValue = this.getInteractionIntermediateValue(pipelineContext,
                        intermediateVariableName, modelId);
                final double intermediateCap = this.getInteractionIntermediateValueCap(intermediateVariableName);
                componentTypeScore = componentTypeScore.multiply(
                        BigDecimal.valueOf(Math.min(intermediateValue, intermediateCap)), DXCG_CONTEXT);
            }
            interactionRiskScore = interactionRiskScore.add(componentTypeScore, DXCG_CONTEXT);
        }
        return interactionRiskScore;
    }

    /**
     * This method gets the interaction intermediate value.
     * 
     * @param pipelineContext
     * @param intermediateVariableName
     * @param modelId
     * @return
     * @throws DxCGProcessorException
     */
    private double getInteractionIntermediateValue(final PipelineContext pipelineContext,
            final String intermediateVariableName, final int modelId) throws DxCGProcessorException {
        try {
            // Finds the getter by a case-insensitive name match, then invokes it with the pipeline
            // context and model ID, so the getter must accept exactly those arguments.
            final Method method = this.getDeclaredMethodIgnoreCase(this.interactionIntermediateVariables.getClass(),
                    "get" + intermediateVariableName);
            // The result is cast to Double; a getter that returns another type throws
            // ClassCastException, which is not caught here.
            return (Double) method.invoke(this.interactionIntermediateVariables, pipelineContext, modelId);
        } catch (SecurityException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException
                | InvocationTargetException e) {
            // Every reflection failure, including an exception thrown inside the getter, becomes
            // the same config error, and the caught exception is not passed on.
            throw new DxCGProcessorException(new DxCGConfigException(101, "", true));
        }
    }

    /**
     * This method gets the interaction intermediate value cap.
     * 
     * @param intermediateVariableName
     * @return
     * @throws DxCGProcessorException
     */
    private double getInteractionIntermediateValueCap(final String intermediateVariableName)
            throws DxCGProcessorException {
        try {
            // The cap method is looked up among PriorCostModelComponent's declared methods under
            // the name get plus the variable name plus Cap, case ignored.
            final Method method = this.getDeclaredMethodIgnoreCase(PriorCostModelComponent.class,
                    "get" + intermediateVariableName + "Cap");

            // The cap method is invoked with no arguments. The Double cast and the error wrapping
            // work the same way as in the value lookup.
            return (Double) method.invoke(this.interactionIntermediateVariables);
        } catch (SecurityException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException
                | InvocationTargetException e) {
            throw new DxCGProcessorException(new DxCGConfigException(101, "", true));
        }
    }

    /**
     * This method gets methods ignoring case.
     * 
     * @param someClass
     * @param methodName
     * @return
     * @throws NoSuchMethodException
     */
    private Method getDeclaredMethodIgnoreCase(final Class<?> someClass, final String methodName)
            throws NoSuchMethodException {
        // Only the class's own declared methods are searched, not inherited ones. The first
        // case-insensitive name match is returned whatever its parameters, and getDeclaredMethods
        // has no guaranteed order, so overloads with the same name are ambiguous.
        if (someClass != null) {
            for (final Method method : someClass.getDeclaredMethods()) {
                if (method.getName().equalsIgnoreCase(methodName)) {
                    return method;
                }
            }
        }
        // This exception is also thrown when the class is null.
        throw new NoSuchMethodException(methodName);
    }

    /**
     * Get the associated risk score weight used in the number formula transform
     * 
     * @param likelihoodComponentType
     *            The type of Likelihood component
     * @param modelId
     * @return
     * @throws DxCGProcessorException
     */
    private double getLikelihoodModelComponentCostWeight(final LikelihoodComponentType likelihoodComponentType,
            final int modelId) throws DxCGProcessorException {

        // The weight defaults to zero, so a missing group, or a group without mapping 1, gives a
        // zero weight and the component is skipped.
        BigDecimal likelihoodComponent = BigDecimal.ZERO;
        final Model model = XmlObjectFactory.getInstance().getModel(modelId).getModel();
        // The group is looked up by the enum constant's name.
        final Map<String, Mapping> modelMappingGroupMap = XmlObjectFactory.getInstance()
                .getModelMappingGroupMap(modelId).get(likelihoodComponentType.name());

        if (modelMappingGroupMap != null && modelMappingGroupMap.get(DEFAULT_ID) != null) {
            likelihoodComponent = BigDecimal.valueOf(modelMappingGroupMap.get(DEFAULT_ID).getRiskScore());
        }

        // The returned weight is already normalised; for example, a risk score of 0.3 over a mean
        // of 1.5 gives 0.2. A zero mean throws ArithmeticException.
        final BigDecimal meanValue = BigDecimal.valueOf(model.getMeanValue());
        return likelihoodComponent.divide(meanValue, DXCG_CONTEXT).doubleValue();
    }

}
