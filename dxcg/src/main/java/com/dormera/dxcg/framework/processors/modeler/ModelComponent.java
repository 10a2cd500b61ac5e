/*
 * Abstract Camel processor that adds one model's risk score to that model's running total. The
 * current Camel loop index selects the model id from the configured list, and the subclass's
 * calculateRiskScore computes the score. The result is added to the ModelResult held in the shared
 * ModelResults table, which must already be in the pipeline context.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResult;
import com.dormera.dxcg.domain.results.ModelResults;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.MathContext;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public abstract class ModelComponent implements Processor {

	/**
	 * DECIMAL64 means 16 significant digits with half-even rounding. Subclasses and ModelFinalize
	 * share it so that all results are rounded the same way.
	 */
	public static final MathContext DXCG_CONTEXT = MathContext.DECIMAL64;

	public void process(Exchange exchange) throws Exception {

		Integer camelLoopIndex = exchange.getProperty(Exchange.LOOP_INDEX, Integer.class);
		PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);

		// The loop index doubles as a position in the configured model id list, so it must stay
		// below that list's size.
		int modelId = plContext.getConfig().getModelIds().get(camelLoopIndex);

		double riskScore = this.calculateRiskScore(exchange, plContext, modelId);

		ModelResults modelResults = (ModelResults) plContext
				.getFromDataTable("ModelResults");
		ModelResult modelResult = null;
		// Get Model Result for this model
		if (modelResults.contains(modelId))
			modelResult = modelResults.getModelResult(modelId);
		else {
			// The result is created here only when no earlier step has registered one for this
			// model.
			modelResult = new ModelResult();
			modelResult.setModelId(modelId);
			modelResults.addModelResult(modelId, modelResult);
		}
		// Add this model's calculated risk score to the accumulated risk score
		modelResult.addToRiskScore(riskScore);
	}

	/**
	 * The returned value is added to, not substituted for, any score already accumulated for the
	 * model.
	 */
	public abstract double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId)
			throws DxCGProcessorException;
}
