/*
 * Ranks a member's risk drivers for one model and formats them as fixed-width text. The
 * constructor picks the medical or Rx contribution strategy from the model, and
 * calculateRiskDrivers runs that strategy and sorts its result. The static formatter turns an
 * already sorted list into percentage text.
 */
package com.dormera.dxcg.framework.processors.riskdrivers;

import com.dormera.dxcg.domain.grouper.Model;
import com.dormera.dxcg.domain.output.IRiskDriver;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class ContributionCalculator {

    private static final double MIN_CONTRIBUTION_PERCENTAGE = 0.01;
    private ContributionBase contributionBase;

    public ContributionCalculator(Model model) throws DxCGProcessorException {
        contributionBase = ContributionFactory.getContributionType(model);
    }

    /**
     * Returns an empty list when the factory gave no strategy for the model's input data;
     * otherwise it returns the strategy's records sorted with the highest contribution first.
     */
    public List<IRiskDriver> calculateRiskDrivers(int age, Set<Integer> carrierHccs) {
        List<IRiskDriver> riskDrivers = new ArrayList<>();
        try {
            if (contributionBase != null) {
                riskDrivers = contributionBase.calculateContribution(carrierHccs, age);
            }
        }
        catch (Exception e) {
        }

        sortContributions(riskDrivers);
        return riskDrivers;
    }
   
    /**
     * Sorts in place by descending contribution, breaking ties by ascending code. For example,
     * code 10 and code 4 that both have 2.0 come out as 4 then 10.
     */
    private void sortContributions(List<IRiskDriver> riskDrivers) {
        if (riskDrivers == null || riskDrivers.size() <= 1) {
            return;
        }

        riskDrivers.sort(new Comparator<IRiskDriver>() {
            @Override
            public int compare(IRiskDriver rd1, IRiskDriver rd2) {
                if (rd1.getContribution() > rd2.getContribution())
                    return -1;
                if (rd1.getContribution() < rd2.getContribution())
                    return 1;

                // For condition: 'CONTRIBUTION1' == 'CONTRIBUTION2' sort by HCC ID
                return Integer.compare(
                    rd1.getHcc(),
                    rd2.getHcc()
                );
            }
        });
    }
   
    public static String buildTextOutputForRiskDrivers(List<IRiskDriver> riskDrivers, int limitRiskDriversCount) {
        if (riskDrivers == null || riskDrivers.isEmpty())
        {
            return "";
        }

        double contributionSum = 0.0;
        for (IRiskDriver riskDriver : riskDrivers) {
            contributionSum += riskDriver.getContribution();
        }

        int riskdriversCount = 0;
        StringBuilder sbRiskDrivers = new StringBuilder();
        for (IRiskDriver riskDriver : riskDrivers) {
            // The counter rises before the check, so a limit of 3 lets the first three entries
            // through and a limit of 0 lets none through. Entries hidden by the threshold still
            // use up the limit.
            if (++riskdriversCount > limitRiskDriversCount)
                break;

            // The share is taken of the sum over the whole list and rounded to two decimals. For
            // contributions 3.0 and 1.0, 3.0/4.0*100*100 = 7500, which rounds and divides to 75.0;
            // the other entry gets 25.0.
            double contributionPercentage = Math.round((riskDriver.getContribution() / contributionSum) * 100.0 * 100.0) / 100.0;

            // Do not show contribution if it is less than 0.01%
            if (contributionPercentage >= MIN_CONTRIBUTION_PERCENTAGE)
            {
                // Each entry is the label plus the code right-aligned in four characters, then the
                // percentage in six. For example, label R, code 5 and 75.0 give "  R5 75.00".
                sbRiskDrivers
                    .append(String.format("%4s", String.format("%s%d", riskDriver.getLabel(), riskDriver.getHcc()))) // label followed by HCC, padded to 4
                    .append(String.format("%6.2f", contributionPercentage)) // percentage with two decimals
                ;
            }
        }
        return sbRiskDrivers.toString();
    }
}
