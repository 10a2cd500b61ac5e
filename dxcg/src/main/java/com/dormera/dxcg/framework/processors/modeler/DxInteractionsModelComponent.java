/*
 * Model component that scores diagnosis interactions. It picks concurrent or prospective HCCs by
 * the model's prediction type and turns them into interaction IDs with getInteractions. It then
 * sums each ID's score from the model's INTERACTION mapping group and divides the sum by the model
 * mean. getInteractions gathers every term linked to the present HCCs, then keeps each interaction
 * whose terms are all among them.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.DxInteraction;
import com.dormera.dxcg.domain.grouper.InteractionMapping;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.PredictionType;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Exchange;

public class DxInteractionsModelComponent extends ModelComponent {

	/**
	 * Key of the model's interaction mapping group.
	 */
	private static final String DX_INTERACTION_NAME = "INTERACTION";

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {
		Model model = XmlObjectFactory.getInstance().getModel(modelId).getModel();
		Set<Integer> hccsForModeling;
		if (model.getPredictionType() == PredictionType.CONCURRENT) {
			hccsForModeling = pipelineContext.getResult().getHccs();
		} else {
			hccsForModeling = pipelineContext.getResult().getHccsProspective();
		}
		Set<String> dxInteractions = getInteractions(hccsForModeling);
		BigDecimal dxInteractionComponent = BigDecimal.valueOf(0.0);
		for (String dxInteraction : dxInteractions) {
			InteractionMapping interactionMapping = XmlObjectFactory.getInstance().getInteractionComponentsMappingMap(modelId).get(DX_INTERACTION_NAME).get(dxInteraction);
			// An interaction ID with no row in this model's mapping adds nothing, so a model
			// scores only the interactions it lists.
			if (interactionMapping != null) {
				dxInteractionComponent = dxInteractionComponent.add(BigDecimal.valueOf(interactionMapping.getRiskScore()), DXCG_CONTEXT);
			}
		}
		// Example: matched interactions scoring 0.3 and 0.5 with a mean of 2.0 give 0.4, and no
		// matches give 0.
		return dxInteractionComponent.divide(BigDecimal.valueOf(model.getMeanValue()), DXCG_CONTEXT).doubleValue();
	}

	/**
	 * Static and independent of any model; it builds a new set of interaction IDs on each call.
	 */
	public static Set<String> getInteractions(Set<Integer> hccs) {
		Set<String> dxInteractions = new HashSet<String>();
		Map<Integer, List<String>> hccInteractionTermMapping = XmlObjectFactory.getInstance()
				.getHccInteractionTermMapping(XmlObjectFactory.getInstance().getDxInteractionsLookupTableInstance().getValue().getTermMappings().getTermMapping());
		Set<String> terms = new HashSet<String>();
		for (Integer hcc : hccs) {
			// HCCs with no term mapping add no terms.
			if (hccInteractionTermMapping.containsKey(hcc)) {
				terms.addAll(hccInteractionTermMapping.get(hcc));
			}
		}
		for (InteractionMapping interactionMapping : XmlObjectFactory.getInstance().getDxInteractionsLookupTableInstance().getValue().getInteractionMappings().getInteractionMapping()) {
			// An interaction needs all of its terms present: terms {A, B, C} match [A, B] but not
			// [A, D], and an interaction with an empty term list always matches.
			if (terms.containsAll(interactionMapping.getTerm())) {
				dxInteractions.add(interactionMapping.getID());
			}
		}
		return dxInteractions;
	}
}
