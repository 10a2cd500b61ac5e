/*
 * Camel aggregation strategy that can also append one member's formatted output from a pipeline
 * context to a builder.
 */
package com.dormera.dxcg.framework.aggregationstrategies;

import com.dormera.dxcg.domain.pipeline.PipelineContext;

import org.apache.camel.processor.aggregate.AggregationStrategy;

public interface IPipelineContextOutputAggregationStrategy extends AggregationStrategy {
	
	 void updateOutput(StringBuilder sb, PipelineContext plContext);
}
