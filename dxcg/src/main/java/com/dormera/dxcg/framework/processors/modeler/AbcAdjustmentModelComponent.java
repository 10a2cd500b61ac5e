/*
 * Shared logic for ABC adjustment components. It looks up the named adjustment row for the model,
 * reads the model's stored score from the ModelResults data table, clamps that score to [minPred,
 * maxPred], scales it by normValue, and returns how much this changes the stored score.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.ABCAdjustment;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResults;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;

public abstract class AbcAdjustmentModelComponent extends ModelComponent {

	protected double getAbcAdjustmentModelComponentRiskScore(PipelineContext pipelineContext, int modelId, AbcAdjustmentName abcAdjustmentName)
			throws DxCGProcessorException {
		ABCAdjustment abcAdjustment = XmlObjectFactory.getInstance().getAbcAdjustmentMap(modelId).get(abcAdjustmentName.name());
		// ModelResults must already hold a result for modelId, so this runs after the model's base
		// score is stored.
		ModelResults modelResults = (ModelResults) pipelineContext.getFromDataTable("ModelResults");
		BigDecimal preAbcAdjustmentRiskScore = BigDecimal.valueOf(modelResults.getModelResult(modelId).getRiskScore());
		// Example: stored score 3.0, range [0.5, 2.5], norm 1.1 gives 1.1 × 2.5 = 2.75, and the
		// method returns 2.75 − 3.0 = −0.25.
		BigDecimal postAbcAdjustmentRiskScore = BigDecimal.valueOf(abcAdjustment.getNormValue())
				.multiply(BigDecimal.valueOf(Math.min(Math.max(preAbcAdjustmentRiskScore.doubleValue(), abcAdjustment.getMinPred()), abcAdjustment.getMaxPred())), DXCG_CONTEXT);
		return postAbcAdjustmentRiskScore.subtract(preAbcAdjustmentRiskScore, DXCG_CONTEXT).doubleValue();
	}

	/**
	 * The constant names are the keys of the model's adjustment map.
	 */
	protected enum AbcAdjustmentName {
		AGESEX, ELIGIBILITY
	}
}
