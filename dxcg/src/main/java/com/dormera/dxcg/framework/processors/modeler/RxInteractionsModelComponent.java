/*
 * Scores Rx interactions by finding which interaction IDs fire for the result's HRxGs and summing
 * their configured risk scores, divided by the model's mean value. getInteractions collects terms
 * whose HRxG days supply falls within each term mapping's range. It then emits every interaction
 * mapping whose terms have all been collected.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.Interaction;
import com.dormera.dxcg.domain.grouper.InteractionMapping;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.TermMapping;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IResult;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Exchange;

public class RxInteractionsModelComponent extends ModelComponent {

	private static final String RX_INTERACTION_NAME = "RXINTS";

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId) throws DxCGProcessorException {

		Model model = XmlObjectFactory.getInstance().getModel(modelId).getModel();

		Set<String> rxInteractions = getInteractions(pipelineContext.getResult(), pipelineContext.getResult().getHrxgs());

		BigDecimal rxInteractionComponent = BigDecimal.valueOf(0.0);
		// The set holds each interaction once, so an ID is counted once; an empty set gives a
		// score of zero.
		for (String rxInteraction : rxInteractions) {

			rxInteractionComponent = rxInteractionComponent
					.add(BigDecimal.valueOf(XmlObjectFactory
							.getInstance()
							.getModelMappingGroupMap(modelId)
							.get(RX_INTERACTION_NAME)
							.get(rxInteraction)
							.getRiskScore()),
							DXCG_CONTEXT);
		}
		return rxInteractionComponent.divide(BigDecimal.valueOf(model.getMeanValue()), DXCG_CONTEXT).doubleValue();
	}

	/**
	 * For each HRxG, every interaction in the lookup table is scanned.
	 */
	public static Set<String> getInteractions(IResult result, Set<Integer> hrxgs) {

		Set<String> rxInteractions = new HashSet<String>();
		// Terms accumulate across all HRxGs and interactions without being reset, so an
		// interaction mapping can fire from terms contributed by different HRxGs.
		Set<String> terms = new HashSet<String>();
		for (Integer hrxg : hrxgs) {
			for (Interaction interaction : XmlObjectFactory.getInstance().getRxInteractionsLookupTableInstance().getValue().getInteraction()) {

				Map<Integer, List<String>> hrxgInteractionTermMapping = XmlObjectFactory.getInstance().getHrxgInteractionTermMapping(interaction.getTermMappings().getTermMapping());

				for (TermMapping termMapping : interaction.getTermMappings().getTermMapping()) {
					if (hrxgInteractionTermMapping.containsKey(hrxg) && hrxgInteractionTermMapping.get(hrxg).contains(termMapping.getTerm())) {
						// Both bounds are inclusive; with a minimum of 30 and a maximum of 90
						// days, a supply of 90 qualifies.
						if (result.getDaysSupplyByRxg().get(hrxg) >= termMapping.getMinDays() && result.getDaysSupplyByRxg().get(hrxg) <= termMapping.getMaxDays()) {
							terms.add(termMapping.getTerm());
						}
					}
				}

				// A mapping fires only when every one of its terms has been collected so far.
				for (InteractionMapping interactionMapping : interaction.getInteractionMappings().getInteractionMapping()) {
					if (terms.containsAll(interactionMapping.getTerm())) {
						rxInteractions.add(interactionMapping.getID());
					}
				}
			}
		}
		return rxInteractions;
	}

}
