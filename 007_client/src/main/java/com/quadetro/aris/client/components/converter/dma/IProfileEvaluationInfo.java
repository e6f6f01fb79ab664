package com.quadetro.aris.client.components.converter.dma;

public interface IProfileEvaluationInfo extends IEvaluationInfo {

	/**
	 * @return all profile rules saved in a profile type in a non functional profile type
	 */
	public IEvaluationInfo[] getRuleKinds();
}
