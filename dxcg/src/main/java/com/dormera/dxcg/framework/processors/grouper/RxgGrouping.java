/*
 * Camel step that runs the inherited grouping twice with the RXG-to-ARXG table: once from the
 * result's RXGs into its ARXGs, and once from its hierarchical RXGs into its hierarchical ARXGs.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class RxgGrouping extends Grouping {


	@Override
	public void process(final Exchange exchange) throws DxCGProcessorException {
		PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
		// The second pass reads the hierarchical RXGs that ImposeRxHierarchies stores, so it only
		// sees them if that step ran earlier.
		executeGrouping(XmlObjectFactory.getInstance().getRxgToArxgMapInstance(), inPlContext.getResult().getRxgs(), inPlContext.getResult().getArxgs(), XmlObjectFactory.RXG_TO_ARXG_LOOKUP_TABLE_FILE_PATH);
		// Hierarchical RXGs
		executeGrouping(XmlObjectFactory.getInstance().getRxgToArxgMapInstance(), inPlContext.getResult().getHrxgs(), inPlContext.getResult().getAhrxgs(), XmlObjectFactory.RXG_TO_ARXG_LOOKUP_TABLE_FILE_PATH);
		exchange.getIn().setBody(inPlContext);
	}

}
