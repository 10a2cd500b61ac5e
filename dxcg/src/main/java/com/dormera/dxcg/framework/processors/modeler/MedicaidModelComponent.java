/*
 * Adds a Medicaid eligibility-category term to a model's score, but only for members in the blind
 * or disabled category. The term is that category's risk score from the model's ELIGCAT mapping
 * group divided by the model's mean value. Every other category contributes zero.
 */
package com.dormera.dxcg.framework.processors.modeler;

import com.dormera.dxcg.domain.grouper.Mapping;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.input.IMember;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.camel.Exchange;

/**
 * Calculate and return the Medicaid portion of scores
 * 
 */
public class MedicaidModelComponent extends ModelComponent {

    /**
     * Medicaid eligibility category mapping group key
     */
    protected static final String MEDICAID_ELIGIBILITY_CATEGORY_KEY = "ELIGCAT";

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public double calculateRiskScore(final Exchange exchange, final PipelineContext pipelineContext, final int modelId)
            throws DxCGProcessorException {
        final Model model = XmlObjectFactory.getInstance().getModel(modelId).getModel();
        final IMember member = pipelineContext.getMember();
        // Medicaid eligibility category
        if (member.getMedicaidEligibilityCategory() == IMember.MedicaidEligibilityCategory.BLIND_DISABLED) {
            // The mapping is looked up by the category's value string, not by the enum name.
            final BigDecimal medicaidEligCatRiskScore = BigDecimal.valueOf(this.getMedicaidMappingGroupRiskScore(
                    MEDICAID_ELIGIBILITY_CATEGORY_KEY, member.getMedicaidEligibilityCategory().getValue(), modelId));
            // For example, a category score of 0.6 with a mean value of 1.2 returns 0.5. A zero
            // mean throws ArithmeticException.
            return medicaidEligCatRiskScore.divide(BigDecimal.valueOf(model.getMeanValue()), DXCG_CONTEXT)
                    .doubleValue();
        }

        // Reached for every other category and also for a null category, since the identity check
        // above is then false.
        return 0;
    }

    /**
     * This method gets the Medicaid mapping group risk score.
     * 
     * @param mappingGroupKey
     * @param mappingIdKey
     * @param modelId
     * @return
     * @throws DxCGProcessorException
     */
    private double getMedicaidMappingGroupRiskScore(final String mappingGroupKey, final String mappingIdKey,
            final int modelId) throws DxCGProcessorException {
        // Chains two map lookups with no null checks in between, so both the ELIGCAT group and the
        // category's mapping must exist for the model.
        return XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId).get(mappingGroupKey).get(mappingIdKey)
                .getRiskScore();
    }
}
