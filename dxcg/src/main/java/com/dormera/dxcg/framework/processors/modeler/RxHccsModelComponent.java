/*
 * Scores the RxHCC component by delegating to the inherited HCC helper with the RXHCCS type.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class RxHccsModelComponent extends HccModelComponent {

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		// The pipeline context is not passed on; the helper works from the exchange.
		return getHccModelComponentRiskScore(exchange, HccComponentType.RXHCCS, modelId);
	}

}
