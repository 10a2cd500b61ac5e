/*
 * For each DXG collected for the member, adds the CCs listed for it in the DXG-to-CC lookup to the
 * result's CC set. DXGs 1011, 1012 and 1013 are skipped; IcdGrouping adds 1011 and 1012 for
 * invalid codes. Any other DXG without a mapping throws config error 1027 naming the lookup file,
 * leaving CCs from earlier DXGs in place.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGConfigException;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

/**
 * This class takes the DXGs for a member and maps them to CCs.
 */
public class DxgGrouping implements Processor
{
    @Override
    public void process(Exchange exchange) throws DxCGProcessorException
    {
        PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
        Map<Integer, List<Integer>> dxgToCCMap = XmlObjectFactory.getInstance().getDxgToCcMapInstance();
        for (Integer dxg : inPlContext.getResult().getDxgs())
        {
            // DXGs 1011, 1012 and 1013 mark invalid diagnoses and have no CC mapping
            if (dxg != 1012 && dxg != 1013 && dxg != 1011)
            {
                List<Integer> ccs = dxgToCCMap.get(dxg);
                if (ccs != null)
                {
                    // The CC collection is a set, so a CC reached from several DXGs is kept once.
                    inPlContext.getResult().getCcs().addAll(ccs);
                }
                else
                {
                    throw new DxCGProcessorException(new DxCGConfigException(
                            1027,
                            XmlObjectFactory.DXG_TO_CC_LOOKUP_TABLE_FILE_PATH,
                            true));
                }
            }
        }
        exchange.getIn().setBody(inPlContext);
    }
}
