/*
 * HCC component that adds the EHCCS scores only for members aged 75 or over, so a member aged
 * exactly 75 is scored, and returns 0 for anyone younger.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class EhccsModelComponent extends HccModelComponent {

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		if (pipelineContext.getMember().getAge() >= 75) {
			return getHccModelComponentRiskScore(exchange, HccComponentType.EHCCS, modelId);
		}
		return 0;
	}

}
