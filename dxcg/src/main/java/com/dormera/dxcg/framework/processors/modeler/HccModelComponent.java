/*
 * Shared logic for HCC-based components. The exchange's hccType header chooses the code set: DX
 * picks concurrent or prospective HCCs by the model's prediction type, and any other value,
 * including no header, picks hierarchical RXGs. Each code's score comes from the model's mapping
 * group named after the component type, and the sum is divided by the model mean.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.Mapping;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.PredictionType;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Exchange;

public abstract class HccModelComponent extends ModelComponent {

	/**
	 * Header value that selects diagnosis HCCs instead of hierarchical RXGs.
	 */
	public static final String HCC_TYPE_DX = "DX";
	public static final String HCC_TYPE_RX = "RX";

	protected double getHccModelComponentRiskScore(Exchange exchange, HccComponentType hccComponentType, int modelId) throws DxCGProcessorException {
		// The context is read here from the exchange body, not from a parameter.
		PipelineContext plContext = exchange.getIn().getBody(PipelineContext.class);
		Model model = XmlObjectFactory.getInstance().getModel(modelId).getModel();
		BigDecimal hccComponent = BigDecimal.valueOf(0.0);
		Set<Integer> hccs;
		// The DX hcc type uses the hcc list, any other type uses the hrxg list
		if (HccModelComponent.HCC_TYPE_DX.equals(exchange.getIn().getHeader("hccType"))) {
			if (model.getPredictionType() == PredictionType.CONCURRENT) { // Concurrent
				hccs = plContext.getResult().getHccs();
			} else { // Prospective
				hccs = plContext.getResult().getHccsProspective();
			}
		} else {
			hccs = plContext.getResult().getHrxgs();
		}

		for (Integer hcc : hccs) {
			// Codes are looked up by their decimal string form in the group whose key is the enum
			// constant's name.
			double hccRiskScore = XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId).get(hccComponentType.name()).get(hcc.toString()).getRiskScore();
			hccComponent = hccComponent.add(BigDecimal.valueOf(hccRiskScore), DXCG_CONTEXT);
		}
		// The mean value is taken from the model
		BigDecimal meanValue = BigDecimal.valueOf(model.getMeanValue());
		// Example: codes scoring 0.2 and 0.6 with a mean of 0.8 give 1.0, and an empty code set
		// gives 0.
		return hccComponent.divide(meanValue, DXCG_CONTEXT).doubleValue();
	}

	/**
	 * Constant names are used as mapping group keys, so renaming one changes which group is read.
	 */
	protected enum HccComponentType {
		HCCS, IHCCS, KHCCS, RXHCCS, EHCCS, DHCCS
	}
}
