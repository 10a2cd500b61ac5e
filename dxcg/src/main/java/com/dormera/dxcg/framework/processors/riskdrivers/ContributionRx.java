/*
 * Scores one Rx group code for a model by starting from its risk score in the RXHCCS mapping
 * group. Children also get the KHCCS score, and infants get KHCCS plus IHCCS. Unlike the medical
 * strategy, it does not check whether the population group is Medicare.
 */
package com.dormera.dxcg.framework.processors.riskdrivers;

import com.dormera.dxcg.domain.grouper.Mapping;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IRiskDriver;
import com.dormera.dxcg.exception.DxCGProcessorException;
import com.dormera.dxcg.framework.processors.riskdrivers.PopulationAgeCategory.AgeCategory;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContributionRx extends ContributionBase {

    ContributionRx(Model model) throws DxCGProcessorException {
        super(model);
    }

    @Override
    public List<IRiskDriver> calculateContribution(Set<Integer> carrierHccs, int age) throws DxCGProcessorException {
        return this.calculateContribution(carrierHccs, age, RXG_CONTRIBUTION_LABEL);
    }

    protected double calculateCcContribution(Integer cc, int age) throws DxCGProcessorException {
        int modelId = this.model.getID();
        Map<String, Map<String, Mapping>> modelMappingGroups = XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId);
        double hccContribution = modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "RXHCCS").get(cc.toString()).getRiskScore();

        // Ages 0 to 1 add KHCCS and IHCCS, and ages 2 to 17 add KHCCS. Adults and out-of-range
        // ages keep only the RXHCCS score.
        AgeCategory ageCategory = PopulationAgeCategory.getAgeCategory(age);
        if (ageCategory == AgeCategory.INFANT) {
            hccContribution += modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "KHCCS").get(cc.toString()).getRiskScore();
            hccContribution += modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "IHCCS").get(cc.toString()).getRiskScore();
        }
        else if (ageCategory == AgeCategory.KID) {
            hccContribution += modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "KHCCS").get(cc.toString()).getRiskScore();
        }

        return hccContribution;
    }
}
