/*
 * ABC adjustment component that applies the model's AGESEX adjustment row to the stored model
 * score and returns only the change made by clamping and scaling.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class AgeSexAbcAdjustmentModelComponent extends AbcAdjustmentModelComponent {

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		return getAbcAdjustmentModelComponentRiskScore(pipelineContext, modelId, AbcAdjustmentName.AGESEX);
	}

}
