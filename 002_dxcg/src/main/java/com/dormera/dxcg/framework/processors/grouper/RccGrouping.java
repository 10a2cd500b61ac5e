package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

public class RccGrouping extends Grouping {


    public RccGrouping() {
    }

    @Override
    public void process(final Exchange exchange) throws DxCGProcessorException {
        PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
        // The same RCC-to-ACC map and mapping file are applied to three separate RCC sets (plain,
        // prospective and hierarchical), each filling its own ACC set.
        executeGrouping(XmlObjectFactory.getInstance().getRccToAccMapInstance(), inPlContext.getResult().getRccs(), inPlContext.getResult().getAccs(),
                "com/dormera/dxcg/domain/grouper/RCCACCMapping.xml");
        // Prospective
        executeGrouping(XmlObjectFactory.getInstance().getRccToAccMapInstance(), inPlContext.getResult().getRhccsProspective(),
                inPlContext.getResult().getAhccsProspective(), "com/dormera/dxcg/domain/grouper/RCCACCMapping.xml");
        executeGrouping(XmlObjectFactory.getInstance().getRccToAccMapInstance(), inPlContext.getResult().getRhccs(), inPlContext.getResult().getAhccs(),
                "com/dormera/dxcg/domain/grouper/RCCACCMapping.xml");
        exchange.getIn().setBody(inPlContext);
    }
}
