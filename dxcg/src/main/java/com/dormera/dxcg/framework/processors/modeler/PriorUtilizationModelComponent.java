/*
 * Computes a utilization-model risk score as the sum of three parts, divided by the model's mean
 * value: the inherited prior-cost part, capped and weighted underlying-model scores, and
 * interaction-group products of underlying scores. The underlying and interaction parts read
 * earlier per-model scores from the ModelResults entry of the pipeline data table. Caps seen while
 * scoring underlying models are kept in an instance map, keyed by outer model and then by
 * underlying model, which the interaction part reads afterwards.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.InteractionGroup;
import com.dormera.dxcg.domain.grouper.Models;
import com.dormera.dxcg.domain.grouper.UnderlyingModel;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResults;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;

public class PriorUtilizationModelComponent extends PriorCostModelComponent {

	/**
	 * Cap for each underlying model ID, grouped under the outer model ID; entries persist on the
	 * instance across calls, and the first cap stored for a pair is the one kept.
	 */
	private Map<Integer, Map<Integer, Double>> underlyingModelCaps = new HashMap<Integer, Map<Integer, Double>>();
	
	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		
		populateCapValues(modelId);
		BigDecimal componentScore = BigDecimal.ZERO;
		componentScore = componentScore.add(calculatePriorCostRiskScore(pipelineContext, modelId), DXCG_CONTEXT);
		// Must run before the interaction step, because this step is what fills
		// underlyingModelCaps for the interaction step to apply.
		componentScore = componentScore.add(calculateUnderlyingModelRiskScore(pipelineContext, modelId), DXCG_CONTEXT);
		
		componentScore = componentScore.add(calculateModelInteractionsRiskScore(pipelineContext, modelId), DXCG_CONTEXT);
		
		BigDecimal meanValue = BigDecimal.valueOf(XmlObjectFactory.getInstance().getModel(modelId).getModel().getMeanValue());
		
		// Example: parts summing to 3.0 with a mean value of 1.5 give a score of 2.0.
		return componentScore.divide(meanValue, DXCG_CONTEXT).doubleValue();
		
	}
	
	/**
	 * Each Models entry adds the product of its underlying models' scores, each capped where a cap
	 * was recorded, times the entry's own weight. Example: raw scores 1.2 and 3.0, a cap of 2.0 on
	 * the second and a weight of 0.5 give 1.2 × 2.0 × 0.5 = 1.2. With no interactions configured,
	 * the result is zero.
	 */
	private BigDecimal calculateModelInteractionsRiskScore(PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		
		ModelResults modelResults = (ModelResults) pipelineContext.getFromDataTable(ModelResults.class.getSimpleName());
		BigDecimal modelInteractionsRiskScore = BigDecimal.ZERO;
		
		if(XmlObjectFactory.getInstance().getModel(modelId).getModel().getModelInteractions() != null) {
			for( InteractionGroup interactionGroup : XmlObjectFactory.getInstance()
				.getModel(modelId).getModel().getModelInteractions().getInteractionGroup()) {
					
				for (Models models : interactionGroup.getModels()) {
					// Starting at one means an entry with no model IDs contributes just its
					// weight.
					BigDecimal singleInteractionsRiskScore = BigDecimal.ONE;
					
					for (int underlyingModelId : models.getModel()) {
						double rawRiskScore = modelResults.getModelResult(underlyingModelId).getRiskScore();
						singleInteractionsRiskScore = singleInteractionsRiskScore
																				.multiply(BigDecimal.valueOf(
																						getUnderlyingModelCapsValue(modelId, underlyingModelId) == null ? rawRiskScore : Math.min(rawRiskScore, getUnderlyingModelCapsValue(modelId, underlyingModelId).doubleValue())
																						), DXCG_CONTEXT)
																				;
																				
					}
					
					singleInteractionsRiskScore = singleInteractionsRiskScore
																			.multiply(BigDecimal.valueOf(models.getRiskScore()), DXCG_CONTEXT);
					modelInteractionsRiskScore = modelInteractionsRiskScore
																		.add(singleInteractionsRiskScore, DXCG_CONTEXT);
				}
				
			}
		}
		return modelInteractionsRiskScore;
	}
	
	/**
	 * Null means either the outer model or this underlying model has no recorded cap, and the
	 * caller then uses the raw score uncapped.
	 */
	private Double getUnderlyingModelCapsValue(Integer modelId, Integer underlyingModel) {
		Map<Integer, Double> underlyingModelCapsMap = this.underlyingModelCaps.get(modelId);
		return underlyingModelCapsMap != null && underlyingModelCapsMap.get(underlyingModel) != null ? underlyingModelCapsMap.get(underlyingModel) : null;
	}

	/**
	 * Adds each underlying model's prior score, limited by its cap value, times its weight.
	 * Example: score 4.0, cap 2.5 and weight 0.3 give 2.5 × 0.3 = 0.75.
	 */
	private BigDecimal calculateUnderlyingModelRiskScore(PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		
		ModelResults modelResults = (ModelResults) pipelineContext.getFromDataTable(ModelResults.class.getSimpleName());
		BigDecimal underlyingModelRiskScore = BigDecimal.ZERO;
		
		if(XmlObjectFactory.getInstance().getModel(modelId).getModel().getUnderlyingModels() != null) {
			for (UnderlyingModel underlyingModel : XmlObjectFactory.getInstance()
												.getModel(modelId).getModel().getUnderlyingModels().getUnderlyingModel()) {
				
				// Without a cap, Double.MAX_VALUE makes the min return the raw score unchanged.
				BigDecimal singleModelRiskScore = BigDecimal
																		.valueOf(
																				Math.min(modelResults
																							.getModelResult(underlyingModel.getModelID())
																							.getRiskScore()
																 											,underlyingModel.getCapValue() == null ? 
																				 											Double.MAX_VALUE : underlyingModel.getCapValue().doubleValue()
																						)
																				);
				
				// Records the cap for the interaction step; putIfAbsent and the null check keep
				// any existing map and the first cap stored for this pair.
				if(underlyingModel.getCapValue() != null) {
					Map<Integer, Double> underlyingModelCap = new HashMap<Integer, Double>();
					this.underlyingModelCaps.putIfAbsent(modelId, underlyingModelCap);
					
					if(this.underlyingModelCaps.get(modelId).get(underlyingModel.getModelID()) == null) {
						underlyingModelCap.put(underlyingModel.getModelID(), Double.valueOf(underlyingModel.getCapValue()));
						this.underlyingModelCaps.get(modelId).put(underlyingModel.getModelID(), Double.valueOf(underlyingModel.getCapValue()));
					}
				}
				
				BigDecimal singleModelCostWeight = BigDecimal.valueOf(underlyingModel.getRiskScore().doubleValue());
				singleModelRiskScore = singleModelRiskScore.multiply(singleModelCostWeight, DXCG_CONTEXT);
				underlyingModelRiskScore = underlyingModelRiskScore.add(singleModelRiskScore, DXCG_CONTEXT);
			}
		}
		return underlyingModelRiskScore;
	}

}
