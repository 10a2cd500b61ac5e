package com.dormera.dxcg.domain.output;

import java.io.Serializable;

/**
 * One risk driver of a model: an HCC, its label prefix and its contribution to the score.
 */
public class RiskDriver implements IRiskDriver, Serializable {
  private static final long serialVersionUID = 1L;
  // Empty rather than null, since the label is printed in front of the HCC number.
  private String label = "";
  private int hcc;
  private double contribution;

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public int getHcc() {
    return hcc;
  }

  @Override
  public void setHcc(int hcc) {
    this.hcc = hcc;
  }

  @Override
  public double getContribution() {
    return contribution;
  }

  @Override
  public void setContribution(double contribution) {
    this.contribution = contribution;
  }
}
