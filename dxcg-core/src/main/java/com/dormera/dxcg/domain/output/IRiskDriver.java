/*
 * Holds one risk-score contributor: a label, an hcc code and a numeric contribution, each readable
 * and settable.
 */
package com.dormera.dxcg.domain.output;

public interface IRiskDriver {
  String getLabel();

  void setLabel(String label);

  int getHcc();

  void setHcc(int hcc);

  double getContribution();

  void setContribution(double contribution);
}
