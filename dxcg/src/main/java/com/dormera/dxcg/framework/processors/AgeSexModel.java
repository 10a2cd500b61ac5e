package com.dormera.dxcg.framework.processors;

import com.dormera.dxcg.domain.grouper.HashModel;
import com.dormera.dxcg.domain.grouper.XmlObjectFactory;
import com.dormera.dxcg.exception.DxCGProcessorException;

/**
 * Holder for the age/sex model where the value associated with an age/sex
 * is the model rate (e.g. risk score for the age/sex combination)
 */

public class AgeSexModel {

	protected HashModel hashModel;

		/**
		 * Constructs an age/sex model given a pre-built and specified model
		 */
	public AgeSexModel(int modelId) throws DxCGProcessorException {
		// The model is loaded once by id from the shared factory. A failed load surfaces as
		// DxCGProcessorException.
		hashModel = XmlObjectFactory.getInstance().getModel(modelId);
	}

	/**
	 * Gets the mean value of the model
	 *
	 * @return double mean value
	 */
	public double getMeanValue() {
		return hashModel.getModel().getMeanValue();
	}

	/**
	 * Gets the risk score of an age/sex group, or 0 if the group is unknown
	 * 
	 * @param ageSexGroup
	 * @return double as ageSexGroupModelType
	 */
	public double getRiskScore(String ageSexGroup) {
		// An unknown group gives 0.0 instead of null.
		if (hashModel.getAgeSexHash().containsKey(ageSexGroup)) {
			return (Double)hashModel.getAgeSexHash().get(ageSexGroup);
		} else {
			return 0.0;
		}
	}
}
