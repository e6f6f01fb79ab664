/*
 * A meta node that also carries the evaluation info it stands for.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IEvaluationNode extends IEvaluationMetaNode {
	
	public IEvaluationInfo getEvaluationInfo();
}
