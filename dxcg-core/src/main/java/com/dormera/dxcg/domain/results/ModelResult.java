/*
 * Mutable pair of a model id and a risk score. The score can be set outright or summed with
 * addToRiskScore, and toString renders the pair as "id : score", so id 3 with score 1.25 gives "3
 * : 1.25".
 */
package com.dormera.dxcg.domain.results;

public class ModelResult {

    private int modelId;
    private double riskScore;

    public ModelResult() {
        this.modelId = 0;
        this.riskScore = 0.0;
    }

    public ModelResult(int modelId, double riskScore) {
        this.modelId = modelId;
        this.riskScore = riskScore;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public double getRiskScore() {
        return riskScore;
    }

    public void setRiskScore(double riskScore) {
        this.riskScore = riskScore;
    }

    /**
     * Adds to the current score rather than replacing it, so repeated calls accumulate from 0.0
     * when the no-argument constructor was used.
     */
    public void addToRiskScore(double riskScore) {
        this.riskScore += riskScore;
    }

    @Override
    public String toString() {
        return getModelId() + " : " + getRiskScore();
    }
}
