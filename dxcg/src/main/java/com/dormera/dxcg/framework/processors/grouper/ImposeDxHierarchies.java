/*
 * Derives concurrent HCCs from the year-1 hierarchy map and prospective HCCs from the year-2 map.
 * Both come from the same CC set through the inherited imposeHccHierarchies. Each call replaces
 * the matching HCC set on the result.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

import org.apache.camel.Exchange;

/**
 * This class applies hierarchies to a member's HCCs and PHCCs.
 */
public class ImposeDxHierarchies extends ImposeHierarchies
{
    @Override
    public void process(Exchange exchange) throws Exception
    {
        // The same range value is passed to both hierarchy passes.
        final int hccRange = 394;
        PipelineContext inPlContext = exchange.getIn().getBody(PipelineContext.class);
        IResult result = inPlContext.getResult();

        result.setHccs(
                imposeHccHierarchies(inPlContext,
                                     XmlObjectFactory.getInstance().getHccYear1Map(),
                                     inPlContext.getResult().getCcs(),
                                     hccRange,
                                     HierarchyType.CONCURRENT));

        // This pass reads the CCs again, not the HCCs just set, so the prospective result does not
        // depend on the concurrent one.
        result.setHccsProspective(
                imposeHccHierarchies(inPlContext,
                                     XmlObjectFactory.getInstance().getHccYear2Map(),
                                     inPlContext.getResult().getCcs(),
                                     hccRange,
                                     HierarchyType.PROSPECTIVE));

        exchange.getIn().setBody(inPlContext);
    }
}
