/*
 * Runs after HCC assignment. When the configuration has a likelihood model, it stores Dx
 * interactions for both the HCCs and the prospective HCCs, and Rx interactions from the HRxGs, on
 * the intermediate results. When an intermediate variables file is configured, it then sends a new
 * message carrying those results through the injected template via GenerateMessage. Because the
 * interactions are set first, the message goes out with them already in place.
 */
package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.output.IIntermediateResults;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.framework.processors.modeler.DxInteractionsModelComponent;
import com.dormera.dxcg.framework.processors.modeler.RxInteractionsModelComponent;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.ProducerTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Processor for intermediate results after HCC assignment.
 */
public class IntermediateOutput implements Processor {

	/**
	 * Injected from Spring context.
	 */
	@Autowired
	ProducerTemplate intermediateOutputTemplate;

	/**
	 * Sets the template used to send the intermediate results.
	 */
	public void setIntermediateOutputTemplate(ProducerTemplate intermediateOutputTemplate) {
		this.intermediateOutputTemplate = intermediateOutputTemplate;
	}

	public void process(Exchange exchange) throws Exception {
		PipelineContext inputPlContext = exchange.getIn().getBody(PipelineContext.class);
		IIntermediateResults intermediateResults = inputPlContext.getIntermediateResults();
		IResult result = inputPlContext.getResult();
		
		// Process intermediate output
		if (ConfigParser.hasLikelihoodModel(inputPlContext.getConfig())) {
			intermediateResults.setDxInteractions(DxInteractionsModelComponent.getInteractions(result.getHccs()));				
			intermediateResults.setDxInteractionsProspective(DxInteractionsModelComponent.getInteractions(result.getHccsProspective()));			
			// The Rx call receives the whole result as well as its HRxGs, while each Dx call
			// receives only one HCC collection.
			intermediateResults.setRxInteractions(RxInteractionsModelComponent.getInteractions(result, result.getHrxgs())); 								
		}
		
		// Generate the intermediate variable file
		if (!inputPlContext.getConfig().getIntermediateVariablesFile().isEmpty()) {	
			// The new context carries the incoming config, result, member, classification result
			// and intermediate results, and GenerateMessage adds the incoming exchange's file
			// headers.
			PipelineContext plContext = new PipelineContext();
			plContext.setConfig(inputPlContext.getConfig());
			plContext.setResult(result);
			plContext.setMember(inputPlContext.getMember());
			plContext.setClassificationResult(inputPlContext.getClassificationResult());
			plContext.setIntermediateResults(intermediateResults);
	
			GenerateMessage newMessageProcessor = new GenerateMessage();
			newMessageProcessor.setInExchange(exchange);
			newMessageProcessor.setPlContext(plContext);
			intermediateOutputTemplate.send(newMessageProcessor);  
		}
	}
		
}
