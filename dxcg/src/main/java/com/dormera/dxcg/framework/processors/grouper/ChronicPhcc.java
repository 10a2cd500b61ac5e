/*
 * Counts how many of the member's prospective HCCs fall in the current model's "ChronicHCCS"
 * high-risk group, and stores chronic and non-chronic counts in the intermediate results. The
 * model is picked by using Camel's loop index as a position in the configured model ID list, so
 * this processor only writes counts when run inside a Camel loop whose model defines high-risk
 * groups.
 */
package com.dormera.dxcg.framework.processors.grouper;

import com.dormera.dxcg.domain.grouper.HighRiskGroup;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

/**
 * This class iterates over the PHCCs and counts how many of them are in the
 * Chronic HCC category and how many are not.
 */
public class ChronicPhcc implements Processor
{
    private static final String CHRONIC_HIGH_RISK_GROUP = "ChronicHCCS";

    @Override
    public void process(Exchange exchange) throws Exception
    {
        PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);
        List<Integer> modelIds = plContext.getConfig().getModelIds();
        // This is null outside a loop, in which case the counts are left unset.
        Integer camelLoopIndex = exchange.getProperty("CamelLoopIndex", Integer.class);
        int phccChronicCount = 0;

        if (camelLoopIndex != null &&
            XmlObjectFactory.getInstance().getModel(modelIds.get(camelLoopIndex))
                    .getModel().getHighRiskGroups() != null)
        {
            for (HighRiskGroup highRiskGroup : XmlObjectFactory.getInstance()
                    .getModel(modelIds.get(camelLoopIndex))
                    .getModel()
                    .getHighRiskGroups()
                    .getHighRiskGroup())
            {
                if (highRiskGroup.getName().equals(CHRONIC_HIGH_RISK_GROUP))
                {
                    for (Integer phcc : plContext.getResult().getHccsProspective())
                    {
                        // High-risk HCCs are stored as strings, so each integer PHCC is converted
                        // with toString before the membership test.
                        if (highRiskGroup.getHighRiskHCC().contains(phcc.toString()))
                        {
                            phccChronicCount += 1;
                        }
                    }
                }
            }

            plContext.getIntermediateResults().setPhccChronicCount(phccChronicCount);
            // The non-chronic count is the remainder: for example, 5 PHCCs with 2 chronic gives 3.
            plContext.getIntermediateResults().setPhccNonchronicCount(
                    plContext.getResult().getHccsProspective().size() - phccChronicCount);
        }
    }
}
