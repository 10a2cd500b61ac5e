/*
 * Acts as a Camel pipeline step that attaches ranked risk drivers to a member's result for each
 * model the config asks for. It reads model IDs from OUT_RISKDRIVER_ output keys and builds a
 * ContributionCalculator for each model. It then picks that model's codes from the result by input
 * data and prediction type, and stores the sorted records under the model ID.
 */
package com.dormera.dxcg.framework.processors.riskdrivers;

import com.dormera.dxcg.domain.config.ConfigValidatorUtility;
import com.dormera.dxcg.domain.config.IConfig;
import com.dormera.dxcg.domain.grouper.InputData;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.PredictionType;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.output.IRiskDriver;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.util.StringUtils;

public class RiskDriversOutput implements Processor {

    @Override
    public void process(Exchange exchange) throws DxCGProcessorException {

        PipelineContext inputPlContext = exchange.getIn().getBody(PipelineContext.class);
        IConfig config = inputPlContext.getConfig();

        // Compute multi-model outputs:
        // OUT_RISKDRIVER
        List<Integer> riskDriverModels = new ArrayList<>();
        for (String configKey : config.getMultiModelOutputRanges().keySet()) {
        
            // OUT_RISKDRIVER
            if (configKey.startsWith("OUT_RISKDRIVER_")) {
                // The key's trailing element is parsed as the model ID, so it must be numeric or
                // parseInt throws NumberFormatException.
                String modelId = ConfigValidatorUtility.getLastElementOfString(configKey);
                riskDriverModels.add(Integer.parseInt(modelId));
            }
        }

        // Skip contribution calculation if no output contributions are required
        if (StringUtils.isEmpty(config.getRiskDriverFilePath()) && riskDriverModels.isEmpty())
            return;

        // Calculate contributions for relevant models
        for (Integer modelId : riskDriverModels) {
            // The model definition comes from the XmlObjectFactory registry by ID. The same result
            // object receives every model's records, each write keyed by model ID.
            Model model = XmlObjectFactory.getInstance().getModel(modelId).getModel();
            IResult result = inputPlContext.getResult();

            ContributionCalculator contributionCalculator = new ContributionCalculator(model);

            // Get relevant HCC/Rxs for this model
            Set<Integer> hccs = null;
            InputData inputData = model.getInputData();
            if (inputData == InputData.ALL_MEDICAL || inputData == InputData.RX_ALL_MEDICAL) {
                // Medical models read concurrent or prospective HCCs according to prediction type,
                // and Rx models read the Rx group codes. Any other input data gets an empty set,
                // which is then skipped.
                hccs = model.getPredictionType() == PredictionType.CONCURRENT    
                    ? result.getHccs()
                    : result.getHccsProspective()
                ;
            }
            else if (inputData == InputData.RX || inputData == InputData.RX_DAYS) {
                hccs = result.getHrxgs();
            }
            else {
                hccs = new HashSet<>();
            }

            // An empty code set means nothing is stored for this model, rather than an empty list.
            if (!hccs.isEmpty())
            {
                List<IRiskDriver> riskDrivers = contributionCalculator.calculateRiskDrivers(inputPlContext.getMember().getAge(), hccs);
                result.setRiskDrivers(modelId, riskDrivers);
            }
        }
    }
}
