/*
 * HCC component that adds the DHCCS scores only for members under 65 whose OREC is not OLD_AGE,
 * and returns 0 for everyone else.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class DhccsModelComponent extends HccModelComponent {

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		// Example: age 64 with OLD_AGE gives 0, and age 65 with any OREC also gives 0.
		if (pipelineContext.getMember().getAge() < 65
				&& (pipelineContext.getMember().getOrec() != IMember.OREC.OLD_AGE)) {
			return getHccModelComponentRiskScore(exchange, HccComponentType.DHCCS, modelId);
		}
		return 0;
	}

}
