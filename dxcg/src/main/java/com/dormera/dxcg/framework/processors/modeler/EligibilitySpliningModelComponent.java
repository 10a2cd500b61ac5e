/*
 * Splining component that evaluates the model's ELIGIBILITY spline group at the member's number of
 * eligible months through the inherited splining helper.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class EligibilitySpliningModelComponent extends SpliningModelComponent {

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		return getSpliningModelComponentRiskScore(pipelineContext, modelId, SplinigGroupName.ELIGIBILITY, pipelineContext.getMember().getEligibleMonths());
	}

}
