/*
 * Scores the HCCS part of the auxiliary HCC results by passing the exchange, the HCCS component
 * type and the model ID to the inherited HCC component lookup.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

/**
 * Calculate and return the HCC portion of auxiliary HCC results
 * 
 */
public class HccsModelComponent extends HccModelComponent {

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public double calculateRiskScore(final Exchange exchange, final PipelineContext pipelineContext, final int modelId)
            throws DxCGProcessorException {
        // The pipeline context is not used, so this score does not depend on any member data.
        return getHccModelComponentRiskScore(exchange, HccComponentType.HCCS, modelId);
    }
}
