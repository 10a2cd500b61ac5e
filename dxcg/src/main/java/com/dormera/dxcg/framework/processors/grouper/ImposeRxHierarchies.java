/*
 * Camel step that takes the result's RXG set, drops every RXG that the factory's Rx hierarchy map
 * lists as a child of another present RXG, and stores what is left as the result's hierarchical
 * RXGs.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

import org.apache.camel.Exchange;

public class ImposeRxHierarchies extends ImposeHierarchies {



	@Override
	public void process(final Exchange exchange) throws Exception {
		PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
		IResult result = inPlContext.getResult();

		// The RXG set must already be filled by the Rx code grouping step, and it stays as it is
		// because the base method works on a copy.
		result.setHrxgs(imposeHccHierarchies(inPlContext, XmlObjectFactory.getInstance().getRxHccMap(), inPlContext.getResult().getRxgs(), 252, HierarchyType.RX));

		exchange.getIn().setBody(inPlContext);
	}


}
