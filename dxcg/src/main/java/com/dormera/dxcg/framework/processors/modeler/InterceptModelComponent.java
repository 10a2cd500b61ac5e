/*
 * Returns the model's intercept term divided by the model's mean value. The model, its mapping
 * groups and the mean value all come from the shared XML object factory.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.Mapping;
import com.dormera.dxcg.domain.grouper.MappingGroup;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;

import org.apache.camel.Exchange;

/**
 * Calculate and return the Intercept portion of scores
 * 
 */
public class InterceptModelComponent extends ModelComponent {

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public double calculateRiskScore(final Exchange exchange, final PipelineContext pipelineContext, final int modelId)
            throws DxCGProcessorException {
        final Model model = XmlObjectFactory.getInstance().getModel(modelId).getModel();
        // Linear scan: the first group named exactly Intercept wins, and inside it the first
        // mapping whose id key is Intercept. Both comparisons are case-sensitive.
        for (final MappingGroup mappingGroup : model.getModelMappings().getMappingGroup()) {
            if ("Intercept".equals(mappingGroup.getName())) {
                for (final Mapping mapping : mappingGroup.getMapping()) {
                    if ("Intercept".equals(mapping.getIdKey())) {
                        // Risk score over mean value, rounded to the shared math context; for
                        // example 0.12 / 1.2 = 0.1. A mean value of zero makes BigDecimal.divide
                        // throw ArithmeticException.
                        return BigDecimal.valueOf(mapping.getRiskScore())
                                .divide(BigDecimal.valueOf(model.getMeanValue()), DXCG_CONTEXT).doubleValue();
                    }
                }
            }
        }
        // If there is no Intercept group or mapping, the intercept adds nothing to the score.
        return 0;
    }

}
