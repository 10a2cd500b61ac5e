/*
 * Camel step that, for each entry in the result's predicted risk scores, finds the first DCG
 * lookup row whose range holds the score and writes that row's ADCG and DCG into the result under
 * the same key. The context is changed in place.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.DCGMapping;
import com.dormera.dxcg.domain.grouper.DCGMappings;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class RiskScoreGrouping implements Processor {

	public RiskScoreGrouping() {
	}

	@Override
	public void process(final Exchange exchange) throws Exception {

		PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);
        Map<Integer, Double> predictedRiskScores = plContext.getResult().getPredictedRiskScores();
        for (Map.Entry<Integer, Double> riskScore : predictedRiskScores.entrySet()) {
            double riskScoreToCompare = riskScore.getValue();
            DCGMappings dcgMappings = XmlObjectFactory.getInstance().getDcgLookupTableInstance().getValue();
            for (DCGMapping dcgMapping : dcgMappings.getDCGMapping()) {
                // The lower bound is inclusive and the upper bound exclusive, so a score of 2.0
                // with rows [1.0, 2.0) and [2.0, 3.0) lands in the second row. A score that
                // matches no row leaves no ADCG or DCG for that key.
                if (riskScoreToCompare >= dcgMapping.getMinRange() && riskScoreToCompare < dcgMapping.getMaxRange()) {
                    plContext.getResult().getAdcgs().put(riskScore.getKey(), dcgMapping.getADCG());
                    plContext.getResult().getDcgs().put(riskScore.getKey(), dcgMapping.getDCG());
                    break;
                }
            }
        }
	}
}
