/*
 * Prepares one iteration of the model loop for the model chosen by the current Camel loop index.
 * It registers a fresh ModelResult for that model and sets the modelPipelineId and
 * modelSubPipelineId headers. The sub-pipeline depends on whether partial eligibility tailoring
 * applies to the input.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.SubPipeline;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResult;
import com.dormera.dxcg.domain.results.ModelResults;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class ModelPipeline implements Processor {

	public void process(Exchange exchange) throws Exception {

		PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);
		List<Integer> modelIds = plContext.getConfig().getModelIds();
		Integer camelLoopIndex = exchange.getProperty(Exchange.LOOP_INDEX, Integer.class);

		ModelResults modelResults = (ModelResults) plContext
				.getFromDataTable("ModelResults");
		// Registers a fresh result for this model in place of any entry for the same model id.
		modelResults.addModelResult(modelIds.get(camelLoopIndex), new ModelResult());

		exchange.getIn().setHeader("modelPipelineId",
				XmlObjectFactory.getInstance().getModel(modelIds.get(camelLoopIndex)).getModel().getPipelineId());
		
		// FIRST, check if the input is subject to eligibility tailoring
		boolean isEligibilitySubPipeline = plContext.getConfig().getRunPartialEligibility()
				&& plContext.getConfig().getMemberElig1Range().getBegin() != -1;

		// NEXT, check if the model has eligibility tailoring defined
		int subPipelineId = 0;
		// A model without any sub-pipelines keeps the sub-pipeline id 0.
		if (XmlObjectFactory.getInstance().getModel(modelIds.get(camelLoopIndex)).getModel().getSubPipelines() != null) {
			for (SubPipeline subPipeline : XmlObjectFactory.getInstance().getModel(modelIds.get(camelLoopIndex)).getModel().getSubPipelines().getSubPipeline()) {
				// Pick the subpipeline matching the eligibility mode; the id
				// stays 0 if none matches.
				if (isEligibilitySubPipeline) {
					// Names are compared without regard to case. For example, with partial
					// eligibility on and the range beginning at 3, only a sub-pipeline named
					// ELIGTAILORING is chosen. With begin -1, the NOELIGTAILORING sub-pipeline is
					// chosen instead.
					if (subPipeline.getName().equalsIgnoreCase(SubPipelineName.ELIGTAILORING.name())) {
						subPipelineId = subPipeline.getID();
						break;
					}
				} else if (subPipeline.getName().equalsIgnoreCase(SubPipelineName.NOELIGTAILORING.name())) {
					subPipelineId = subPipeline.getID();
					break;
				}
			}
		}

		// Set in every iteration, so the value from the previous model never carries over.
		exchange.getIn().setHeader("modelSubPipelineId", subPipelineId);
	}

	enum SubPipelineName {
		ELIGTAILORING, NOELIGTAILORING
	}

}
