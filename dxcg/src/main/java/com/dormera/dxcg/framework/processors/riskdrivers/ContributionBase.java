/*
 * Turns a set of condition codes into risk driver records for one model, each carrying the code,
 * its computed contribution and a label. Subclasses supply the per-code score through
 * calculateCcContribution and choose the label. The constructor decides which mapping-group name
 * prefix those subclasses read from.
 */
package com.dormera.dxcg.framework.processors.riskdrivers;

import com.dormera.dxcg.domain.config.ConfigParser;
import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.output.IRiskDriver;
import com.dormera.dxcg.domain.output.RiskDriver;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class ContributionBase implements IContribution {

    protected static final String HCC_CONTRIBUTION_LABEL = "";
    protected static final String RXG_CONTRIBUTION_LABEL = "R";
    private static final String MAPPING_GROUP_NAME_RISKDRIVERS_PREFIX = "RISKDRIVERS";
    protected Model model;
    /**
     * Put in front of every mapping-group name that subclasses look up. It adds nothing unless the
     * config reports a likelihood prior-utilization model for this model ID; in that case a name
     * such as HCCS becomes RISKDRIVERSHCCS.
     */
    protected String mappingGroupNamePrefixForRiskDrivers = "";

    public ContributionBase(Model model) throws DxCGProcessorException {
        this.model = model;
        if (ConfigParser.hasLikelihoodPriorUtilizationModel(Arrays.asList(model.getID()))) {
            mappingGroupNamePrefixForRiskDrivers = MAPPING_GROUP_NAME_RISKDRIVERS_PREFIX;
        }
    }

    /**
     * Builds one unsorted record per code, in the set's iteration order. An empty set gives an
     * empty list, and an exception from any single lookup aborts the whole call.
     */
    public List<IRiskDriver> calculateContribution(Set<Integer> carrierHccs, int age, String contributionLabel) throws DxCGProcessorException {
        List<IRiskDriver> riskDrivers = new ArrayList<>();

        for (Integer cc : carrierHccs) {
            double contribution = calculateCcContribution(cc, age);
            IRiskDriver riskDriver = new RiskDriver();
            riskDriver.setHcc(cc);
            riskDriver.setContribution(contribution);
            riskDriver.setLabel(contributionLabel);
            riskDrivers.add(riskDriver);
        }

        return riskDrivers;
    }

    protected abstract double calculateCcContribution(Integer cc, int age) throws DxCGProcessorException;
}
