/*
 * Bundles four results in one object: a rule graph, a source graph, a map from nodes to lists of
 * related nodes, and a list of node-to-node maps. The constructor stores all four references as
 * given, so later changes the caller makes to those maps or lists show up here. Likewise, the
 * getters return the same objects, so changes made through them alter this instance.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AMTAssignmentInformation {

	private IGraph mRuleAssignment;
	private IGraph mSourceAssignment;
	/**
	 * Values are lists, so one node can relate to several nodes.
	 */
	private LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> mRelatedObjectMap;
	/**
	 * Assigned only in the constructor, since no setter exists; replacing it takes a new instance.
	 */
	private ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> mListMapsNodesInPlaceHolder;
	
	public AMTAssignmentInformation(final IGraph ruleAssignment, final IGraph sourceAssignment, final LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> relatedObjectMap, 
			final ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> listMapsNodesInPlaceHolder)
	{
		this.mRuleAssignment = ruleAssignment;
		this.mSourceAssignment = sourceAssignment;
		this.mRelatedObjectMap = relatedObjectMap;
		this.mListMapsNodesInPlaceHolder = listMapsNodesInPlaceHolder;
	}
	
	public void setRuleAssignment(IGraph ruleAssignment)
	{
		this.mRuleAssignment = ruleAssignment;
	}
	
	public IGraph getRuleAssignment()
	{
		return this.mRuleAssignment;
	}
	
	public void setSourceAssignment(IGraph sourceAssignment)
	{
		this.mSourceAssignment = sourceAssignment;
	}
	
	public IGraph getSourceAssignment()
	{
		return this.mSourceAssignment;
	}
	
	public void setRelatedObjectMap(LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> relatedObjectMap)
	{
		this.mRelatedObjectMap = relatedObjectMap;
	}
	
	public LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> getRelatedObjectMap()
	{
		return this.mRelatedObjectMap;
	}
	
	public ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> getListMapsNodesInPlaceHolder()
	{
		return this.mListMapsNodesInPlaceHolder;
	}
}
