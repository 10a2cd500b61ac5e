/*
 * Chooses the contribution strategy from a model's input data: medical code sets get
 * ContributionMedical, and Rx sets get ContributionRx.
 */
package com.dormera.dxcg.framework.processors.riskdrivers;

import com.dormera.dxcg.domain.grouper.InputData;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.exception.DxCGProcessorException;

public class ContributionFactory
{
    private ContributionFactory() { }

    public static ContributionBase getContributionType(Model model) throws DxCGProcessorException {

        InputData inputData = model.getInputData();
        if (inputData == InputData.ALL_MEDICAL || inputData == InputData.RX_ALL_MEDICAL)
        {
            return new ContributionMedical(model);
        }
        if (inputData == InputData.RX || inputData == InputData.RX_DAYS)
        {
            return new ContributionRx(model);
        }
        // Any other input data yields null, which ContributionCalculator treats as having no risk
        // drivers.
        return null;
    }
}
