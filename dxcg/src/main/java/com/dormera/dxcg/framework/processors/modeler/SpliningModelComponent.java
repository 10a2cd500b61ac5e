/*
 * Applies a piecewise-linear spline to the score already recorded for the model and returns the
 * change it makes. The exclusion and category maps are both looked up by the group name. Members
 * whose age-sex group is excluded for that group get zero.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.Exclusions;
import com.dormera.dxcg.domain.grouper.Knot;
import com.dormera.dxcg.domain.grouper.SpliningCategory;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResults;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;
import java.util.Map;

public abstract class SpliningModelComponent extends ModelComponent {

	protected double getSpliningModelComponentRiskScore(PipelineContext pipelineContext, int modelId, SplinigGroupName spliningGroupName, int spliningCategoryId)
			throws DxCGProcessorException {
		
		Exclusions spliningExclusions = XmlObjectFactory.getInstance().getSpliningExclusionMap(modelId).get(spliningGroupName.name());
		
		if (spliningExclusions != null &&
				spliningExclusions.getExclude().contains(pipelineContext.getClassificationResult().getAgeSexGroup())) {
			return 0.0;
		}
		
		Map<Integer, SpliningCategory> spliningCategories = XmlObjectFactory.getInstance().getSpliningMappingsMap(modelId).get(spliningGroupName.name());
		ModelResults modelResults = (ModelResults) pipelineContext.getFromDataTable(ModelResults.class.getSimpleName());
		
		// The category's intercept starts the splined value.
		SpliningCategory spliningCategory = spliningCategories.get(spliningCategoryId);
		BigDecimal postSpliningRiskScore = BigDecimal.valueOf(spliningCategory.getIntercept().doubleValue());
		double preSplinigRiskScore = modelResults.getModelResult(modelId).getRiskScore();
		
		// Each knot at or below the prior score adds (score − knot) × slope. Example: intercept
		// 0.1, score 2.0, a knot at 1.0 with slope 0.5 and a knot at 3.0 with slope 0.2 give 0.1 +
		// 1.0 × 0.5 = 0.6; the 3.0 knot is skipped.
		for (Knot knot : spliningCategory.getKnot()) {
			if (preSplinigRiskScore >= knot.getValue()) {
				postSpliningRiskScore = postSpliningRiskScore.add(BigDecimal.valueOf(preSplinigRiskScore)
																				.subtract(BigDecimal.valueOf(knot.getValue().doubleValue()), DXCG_CONTEXT)
																				.multiply(BigDecimal.valueOf(knot.getRiskScore().doubleValue()), DXCG_CONTEXT), 
																				DXCG_CONTEXT);
			}
		}
		// Returns the difference rather than the splined value; the example gives 0.6 − 2.0 =
		// −1.4.
		return postSpliningRiskScore.subtract(BigDecimal.valueOf(preSplinigRiskScore), DXCG_CONTEXT).doubleValue();
	}

	/**
	 * Constant names are used as string keys into the exclusion and category maps.
	 */
	protected enum SplinigGroupName {
		AGESEX, ELIGIBILITY
	}

}
