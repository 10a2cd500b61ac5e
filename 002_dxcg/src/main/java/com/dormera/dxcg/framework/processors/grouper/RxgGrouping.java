package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class RxgGrouping extends Grouping {


	@Override
	public void process(final Exchange exchange) throws DxCGProcessorException {
		PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
		// Both plain RXGs and hierarchy-filtered HRXGs are mapped to ARXGs with the same map and
		// file, each into its own output set.
		executeGrouping(XmlObjectFactory.getInstance().getRxgToArxgMapInstance(), inPlContext.getResult().getRxgs(), inPlContext.getResult().getArxgs(), "com/dormera/dxcg/domain/grouper/RxGARxV41Mapping.xml");
		// Hierarchical RXGs
		executeGrouping(XmlObjectFactory.getInstance().getRxgToArxgMapInstance(), inPlContext.getResult().getHrxgs(), inPlContext.getResult().getAhrxgs(), "com/dormera/dxcg/domain/grouper/RxGARxV41Mapping.xml");
		exchange.getIn().setBody(inPlContext);
	}

}
