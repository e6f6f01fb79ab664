/*
 * Describes one node of an evaluation tree: an ID plus child nodes, with GUI info inherited.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IEvaluationMetaNode extends IEvaluationGuiInfo {
	
	public String getID();
	
	public IEvaluationMetaNode[] getChildren();
}
