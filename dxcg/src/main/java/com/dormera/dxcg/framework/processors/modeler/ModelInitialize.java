/*
 * Prepares a model run by putting an empty ModelResults table into the pipeline context and
 * publishing the number of configured models.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.domain.results.ModelResults;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class ModelInitialize implements Processor {

	public void process(Exchange exchange) throws Exception {

		PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);
		List<Integer> modelIds = plContext.getConfig().getModelIds();

		// Later model processors read and cast this entry, so this must run before they do.
		plContext.addToDataTable("ModelResults", new ModelResults());
		// Exposes the model count as a header that later routing can use.
		exchange.getIn().setHeader("nmodels", modelIds.size());
	}

}
