/*
 * Pairs one graph with an insertion-ordered map from source nodes to their AMTNodePathInfo, so a
 * caller can look up the path information recorded for a node. The map starts empty and is filled
 * through addAssignment. Its getter hands over the live map object held in the field, and its
 * setter swaps in whatever map it is given.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.LinkedHashMap;

public class AMTAssignmentInfo {
	private IGraph mAssignment;
	private LinkedHashMap<IGraphNode, AMTNodePathInfo> mMapNodeToPathsAssignments;
	
	public AMTAssignmentInfo(final IGraph assignment)
	{
		this.mAssignment = assignment;
		this.mMapNodeToPathsAssignments = new LinkedHashMap<IGraphNode, AMTNodePathInfo>();
	}

	public void setAssignment(IGraph assignment)
	{
		this.mAssignment = assignment;
	}
	
	public void setMapNodeToPathsAssignments(LinkedHashMap<IGraphNode, AMTNodePathInfo> mapNodeToAssignments)
	{
		this.mMapNodeToPathsAssignments = mapNodeToAssignments;
	}
	
	/**
	 * put replaces the value for a node that is already present, and the LinkedHashMap keeps that
	 * node at its first insertion position.
	 */
	public void addAssignment(IGraphNode sourceNode, AMTNodePathInfo mappingNodeInfo)
	{
		this.mMapNodeToPathsAssignments.put(sourceNode, mappingNodeInfo);
	}
	
	public IGraph getAssignment()
	{
		return this.mAssignment;
	}
	
	public AMTNodePathInfo getPath(IGraphNode sourceNode)
	{
		// Returns null for a node that was never added.
		return this.mMapNodeToPathsAssignments.get(sourceNode);
	}
	
	public LinkedHashMap<IGraphNode, AMTNodePathInfo> getMapNodeToPathsAssignments()
	{
		return this.mMapNodeToPathsAssignments;
	}
}
