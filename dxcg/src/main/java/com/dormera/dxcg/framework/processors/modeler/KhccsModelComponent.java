/*
 * Scores the KHCCS part of the auxiliary HCC results, but only for members whose child indicator
 * is set.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

/**
 * Calculate and return the KHCC portion of auxiliary HCC results
 * 
 */
public class KhccsModelComponent extends HccModelComponent {

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public double calculateRiskScore(final Exchange exchange, final PipelineContext pipelineContext, final int modelId)
            throws DxCGProcessorException {
        // Only an indicator of exactly 1 counts; a value of 0 or any other value gives a zero
        // contribution.
        if (pipelineContext.getMember().getChildInd() == 1) {
            return getHccModelComponentRiskScore(exchange, HccComponentType.KHCCS, modelId);
        }
        return 0;
    }

}
