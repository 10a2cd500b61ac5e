/*
 * Computes a Medicare add-on risk score for one model by taking the risk scores stored under the
 * ORED and MCAID1 mapping groups and keeping each one only when the member qualifies. The ORED
 * score counts when the member's OREC is disability or disability with ESRD, and the MCAID1 score
 * counts when the member is on Medicaid. The sum is divided by the model's mean value and returned
 * to ModelComponent.process, which adds it to the model's accumulated score.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;

import org.apache.camel.Exchange;

/**
 * Calculates the Medicare-specific risk score component for a member from the
 * ORED and MCAID1 mapping groups, scaled by the model's mean value.
 */
public class MedicareModelComponent extends ModelComponent {

	protected static final String ORED_MAPPING_GROUP_KEY = "ORED";
	protected static final String MCAID1_MAPPING_GROUP_KEY = "MCAID1";

	@Override
	public double calculateRiskScore(Exchange exchange, PipelineContext pipelineContext, int modelId)
			throws DxCGProcessorException {

		Model model = XmlObjectFactory.getInstance().getModel(modelId).getModel();

		IMember member = pipelineContext.getMember();

		// Multiplying by one or zero keeps or drops the group score. For example, ORED 0.5 and
		// MCAID1 0.3 for a qualifying Medicaid member with mean 0.8 give (0.5 + 0.3) / 0.8 = 1.0.
		// A member who qualifies for neither group gets 0.
		BigDecimal oredRiskScore = BigDecimal.valueOf(
				this.getMedicareMappingGroupRiskScore(ORED_MAPPING_GROUP_KEY, modelId))
						.multiply(isOred(member.getOrec()) ? BigDecimal.ONE : BigDecimal.ZERO, DXCG_CONTEXT);

		BigDecimal mcaid1RiskScore = BigDecimal.valueOf(
				this.getMedicareMappingGroupRiskScore(MCAID1_MAPPING_GROUP_KEY, modelId))
						.multiply(member.isMedicaid() ? BigDecimal.ONE : BigDecimal.ZERO, DXCG_CONTEXT);

		// Every step uses DXCG_CONTEXT, so each intermediate result is rounded to 16 significant
		// digits before the final conversion to double.
		return oredRiskScore.add(mcaid1RiskScore, DXCG_CONTEXT)
				.divide(BigDecimal.valueOf(model.getMeanValue()), DXCG_CONTEXT).doubleValue();
	}

	/**
	 * The group key is used twice: once to pick the group for the model and once to pick the entry
	 * inside that group.
	 */
	private double getMedicareMappingGroupRiskScore(String mappingGroupKey, int modelId) throws DxCGProcessorException {
		return XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId).get(mappingGroupKey)
				.get(mappingGroupKey).getRiskScore();
	}

	/**
	 * Any OREC value other than these two, including null, returns false.
	 */
	public static boolean isOred(IMember.OREC orec) {
		return orec == IMember.OREC.DISABILITY || orec == IMember.OREC.DISABILITY_AND_ERSD;
	}

}
