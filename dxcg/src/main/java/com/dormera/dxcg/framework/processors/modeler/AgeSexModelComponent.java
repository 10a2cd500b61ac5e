/*
 * Model component that returns the score of the member's age/sex group divided by the model's mean
 * value.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;
import com.dormera.dxcg.framework.processors.AgeSexModel;

import java.math.BigDecimal;

import org.apache.camel.Exchange;

public class AgeSexModelComponent extends ModelComponent {

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		int ageGenderGroup = pipelineContext.getClassificationResult().getAgeSexGroup();
		AgeSexModel ageGenderModel = new AgeSexModel(modelId);
		// The group number is turned into a string key for lookup. Example: a group score of 0.8
		// with a mean of 1.6 gives 0.5, and a zero mean makes BigDecimal throw
		// ArithmeticException.
		return BigDecimal.valueOf(ageGenderModel.getRiskScore(Integer.toString(ageGenderGroup))).divide(BigDecimal.valueOf(ageGenderModel.getMeanValue()), DXCG_CONTEXT).doubleValue();
	}

}
