/*
 * Groups the pipeline result's RCC sets into ACC sets through the inherited executeGrouping
 * routine, working on the PipelineContext taken from the exchange body and then storing it back.
 */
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
        // The body is read as a PipelineContext, and every later call reads from and fills sets on
        // its result object.
        PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
        // The same RCC-to-ACC map and mapping file are applied to three separate RCC sets (plain,
        // prospective and hierarchical), each filling its own ACC set.
        executeGrouping(XmlObjectFactory.getInstance().getRccToAccMapInstance(), inPlContext.getResult().getRccs(), inPlContext.getResult().getAccs(),
                XmlObjectFactory.RCC_TO_ACC_LOOKUP_TABLE_FILE_PATH);
        // Prospective
        executeGrouping(XmlObjectFactory.getInstance().getRccToAccMapInstance(), inPlContext.getResult().getRhccsProspective(),
                inPlContext.getResult().getAhccsProspective(), XmlObjectFactory.RCC_TO_ACC_LOOKUP_TABLE_FILE_PATH);
        // Hierarchical RCCs into hierarchical ACCs; this is the last of the three calls.
        executeGrouping(XmlObjectFactory.getInstance().getRccToAccMapInstance(), inPlContext.getResult().getRhccs(), inPlContext.getResult().getAhccs(),
                XmlObjectFactory.RCC_TO_ACC_LOOKUP_TABLE_FILE_PATH);
        // Storing the context back as the body passes the filled ACC sets on to whatever handles
        // the exchange next.
        exchange.getIn().setBody(inPlContext);
    }
}
