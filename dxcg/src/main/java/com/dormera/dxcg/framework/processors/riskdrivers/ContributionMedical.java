/*
 * Scores one medical condition code for a model by adding its risk score from the base HCCS
 * mapping group to scores from age-dependent groups. Medicare models add the EHCCS or DHCCS group
 * according to the Medicare age band. Other models add KHCCS for children and KHCCS plus IHCCS for
 * infants.
 */
package com.dormera.dxcg.framework.processors.riskdrivers;

import com.dormera.dxcg.domain.grouper.Mapping;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.grouper.PopGroup;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.domain.output.IRiskDriver;
import com.dormera.dxcg.exception.DxCGProcessorException;
import com.dormera.dxcg.framework.processors.riskdrivers.PopulationAgeCategory.AgeCategory;
import com.dormera.dxcg.framework.processors.riskdrivers.PopulationAgeCategory.MedicareAgeCategory;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContributionMedical extends ContributionBase {

    ContributionMedical(Model model) throws DxCGProcessorException {
      super(model);
    }

    @Override
    public List<IRiskDriver> calculateContribution(Set<Integer> carrierHccs, int age) throws DxCGProcessorException {
        return this.calculateContribution(carrierHccs, age, HCC_CONTRIBUTION_LABEL);
    }

    /**
     * Mapping groups are keyed first by group name and then by the code's decimal string, and
     * every group consulted must hold an entry for the code.
     */
    protected double calculateCcContribution(Integer cc, int age) throws DxCGProcessorException {
        int modelId = this.model.getID();
        Map<String, Map<String, Mapping>> modelMappingGroups = XmlObjectFactory.getInstance().getModelMappingGroupMap(modelId);
        double hccContribution = modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "HCCS").get(cc.toString()).getRiskScore();

        // For Medicare, age 80 is ELDERLY and adds EHCCS, and age 50 is DISABLED and adds DHCCS.
        // Ages 65 to 74, and ages out of range, keep only the base score.
        if (this.model.getPopGroup() == PopGroup.MEDICARE) {
            MedicareAgeCategory ageCategory = PopulationAgeCategory.getMedicareAgeCategory(age);
            if (ageCategory == MedicareAgeCategory.ELDERLY) {
                hccContribution += modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "EHCCS").get(cc.toString()).getRiskScore();
            }
            else if (ageCategory == MedicareAgeCategory.DISABLED) {
                hccContribution += modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "DHCCS").get(cc.toString()).getRiskScore();
            }
        }
        else {
            // Age 1 adds both KHCCS and IHCCS, and age 10 adds only KHCCS. Adults and invalid ages
            // keep only the base score.
            AgeCategory ageCategory = PopulationAgeCategory.getAgeCategory(age);
            if (ageCategory == AgeCategory.INFANT) {
                hccContribution += modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "KHCCS").get(cc.toString()).getRiskScore();
                hccContribution += modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "IHCCS").get(cc.toString()).getRiskScore();
            }
            else if (ageCategory == AgeCategory.KID) {
                hccContribution += modelMappingGroups.get(mappingGroupNamePrefixForRiskDrivers + "KHCCS").get(cc.toString()).getRiskScore();
            }
        }

        return hccContribution;
    }
}
