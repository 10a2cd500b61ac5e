/*
 * Maps the member's CCs, prospective HCCs and HCCs to RCC codes through one shared CC-to-RCC
 * lookup, adding the results in place to the result's RCC, prospective RHCC and RHCC sets. Each
 * pass uses the inherited executeGrouping, so any code missing from the lookup stops the processor
 * with config error 1027 naming the lookup file.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import org.apache.camel.Exchange;

/**
 * This class maps a member's CCs, HCCs and PHCCs to their corresponding RCCs.
 */
public class CcGrouping extends Grouping
{
    @Override
    public void process(Exchange exchange) throws DxCGProcessorException
    {
        PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);

        // The passes run in this order, so if an unmapped CC throws here, the two HCC passes never
        // run, and RCCs added before the failing CC stay in the result.
        executeGrouping(XmlObjectFactory.getInstance().getCcToRccMapInstance(),
                        inPlContext.getResult().getCcs(),
                        inPlContext.getResult().getRccs(),
                        XmlObjectFactory.CC_TO_RCC_LOOKUP_TABLE_FILE_PATH);

        executeGrouping(XmlObjectFactory.getInstance().getCcToRccMapInstance(),
                        inPlContext.getResult().getHccsProspective(),
                        inPlContext.getResult().getRhccsProspective(),
                        XmlObjectFactory.CC_TO_RCC_LOOKUP_TABLE_FILE_PATH);

        executeGrouping(XmlObjectFactory.getInstance().getCcToRccMapInstance(),
                        inPlContext.getResult().getHccs(),
                        inPlContext.getResult().getRhccs(),
                        XmlObjectFactory.CC_TO_RCC_LOOKUP_TABLE_FILE_PATH);

        // The same context object, now holding the filled output sets, is put back as the message
        // body for the next route step.
        exchange.getIn().setBody(inPlContext);
    }
}
