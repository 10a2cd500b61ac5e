/*
 * Yields the magnitude of a negative score already recorded for the same model, and zero when the
 * score is non-negative or no result exists; for example, -0.4 yields 0.4.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResults;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class ResetNegativeModelComponent extends ModelComponent {
	
	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext plContext, int modelId) throws DxCGProcessorException {
		ModelResults modelResults = (ModelResults) plContext.getFromDataTable("ModelResults");
		double currentRiskScore = 0d;
		if(modelResults.getModelResult(modelId) != null) {
			currentRiskScore = modelResults.getModelResult(modelId).getRiskScore();
		}
		return currentRiskScore < 0d ? -currentRiskScore : 0d;
	}
	
}
