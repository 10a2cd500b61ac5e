/*
 * Scores the IHCCS part of the auxiliary HCC results, but only for members younger than two.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

/**
 * Calculate and return the IHCC portion of auxiliary HCC results
 * 
 */
public class IhccsModelComponent extends HccModelComponent {

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public double calculateRiskScore(final Exchange exchange, final PipelineContext pipelineContext, final int modelId)
            throws DxCGProcessorException {
        // The comparison is strict, so a member aged exactly 2 already gets zero, as does every
        // older member.
        if (pipelineContext.getMember().getAge() < 2) {
            return getHccModelComponentRiskScore(exchange, HccComponentType.IHCCS, modelId);
        }
        return 0;
    }

}
