/*
 * Contract for turning a member's condition codes and age into risk driver records for one model.
 */
package com.dormera.dxcg.framework.processors.riskdrivers;

import com.dormera.dxcg.domain.output.IRiskDriver;
import com.dormera.dxcg.exception.DxCGProcessorException;

import java.util.List;
import java.util.Set;

public interface IContribution {
     List<IRiskDriver> calculateContribution(Set<Integer> carrierHccs, int age) throws DxCGProcessorException;
}
