/*
 * Exposes a data-flow model as lists of its node kinds and flow edges, plus a combined node view
 * and a hook for applying layout results to the nodes.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.LayoutResults;

import java.util.ArrayList;

public interface IDataFlowModel {

	/**
	 * Property carriers are returned typed as control-flow nodes.
	 */
	public abstract ArrayList<ADFControlFlowNode> getPropertyCarrier();

	public abstract ArrayList<ADFConstantNode> getConstants();

	public abstract ArrayList<ADFVariableNode> getVariables();

	public abstract ArrayList<ADFOperatorNode> getOperations();

    public abstract ArrayList<ADFlowEdge> getDataFlowEdges();

    /**
     * Applies the layout results to the nodes of the model.
     * @param result The result of the layouting process.
     */
    void applyLayoutResult(LayoutResults result);

	/**
	 * Typed as an Iterable, so callers can rely only on iterating the nodes, not on indexing or
	 * modifying them.
	 */
	public abstract Iterable<ADFNode> getAllNodes();
}
