/*
 * Turns the per-model accumulated scores in ModelResults into the predicted risk scores of the
 * pipeline result. For a likelihood model, the score is passed through the logistic function to
 * become a probability; for any other model it is copied unchanged. The age/sex model mapping from
 * the configuration is then attached to the result.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResult;
import com.dormera.dxcg.domain.results.ModelResults;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class ModelFinalize implements Processor {

	public void process(Exchange exchange) throws Exception {

		PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);
		Map<Integer, Double> predictedRiskScores = plContext.getResult().getPredictedRiskScores();
		ModelResults modelResults = (ModelResults) plContext
				.getFromDataTable("ModelResults");

		Set<Integer> modelIds = modelResults.getModelIds();
		for (int modelId : modelIds) {
			ModelResult modelResult = modelResults.getModelResult(modelId);
			// For example, a likelihood model with raw score 0 is stored as 0.5, while a
			// non-likelihood model with 0 stays 0.
			if (ConfigParser.isLikelihoodModel(modelId))
				predictedRiskScores.put(modelId, ModelFinalize.getProbability(modelResult.getRiskScore()));
			else
				predictedRiskScores.put(modelId, modelResult.getRiskScore());
		}
		plContext.getResult().setPredictedRiskScores(predictedRiskScores);
		// The mapping is copied from the configuration so that it travels with the result.
		plContext.getResult().setAgeGenderModelIds(plContext.getConfig().getModelAgeSexModelMapping());

	}

	/**
	 * 
	 * This method calculates the probability from the given raw risk score
	 * 
	 */
	public static double getProbability(double rawRiskScore) {

		// Computes e^x / (1 + e^x). A raw score of 2 gives 7.389 / 8.389, about 0.881.
		double expRawRiskScore = Math.exp(rawRiskScore);
		// Above about 709.78, exp overflows to infinity, and BigDecimal.valueOf cannot represent
		// infinity. Clamping to MAX_VALUE makes the quotient round to 1.
		if (expRawRiskScore == Double.POSITIVE_INFINITY)
			expRawRiskScore = Double.MAX_VALUE;

		return BigDecimal.valueOf(expRawRiskScore).divide(BigDecimal.ONE.add(BigDecimal.valueOf(expRawRiskScore),
				ModelComponent.DXCG_CONTEXT), ModelComponent.DXCG_CONTEXT).doubleValue();
	}

}
