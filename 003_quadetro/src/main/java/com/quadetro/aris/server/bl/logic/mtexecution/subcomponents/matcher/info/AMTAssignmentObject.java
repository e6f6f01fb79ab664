/*
 * Collects AMTAssignmentInformation entries in call order. Each addAssignemtnInfos call builds one
 * entry from its four arguments and appends it. The getter exposes that same list for iteration or
 * further changes.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AMTAssignmentObject {
	
	private ArrayList<AMTAssignmentInformation> mAssignemtnInfos;
	
	public AMTAssignmentObject()
	{
		mAssignemtnInfos = new ArrayList<AMTAssignmentInformation>();
	}
	
	public ArrayList<AMTAssignmentInformation> getMAssignemtnInfos()
	{
		return this.mAssignemtnInfos;
	}
	
	public void addAssignemtnInfos(final IGraph ruleAssignment, final IGraph sourceAssignment, final LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> relatedObjectMap, 
			final ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> listMapsNodesInPlaceHolder)
	{
		// There is no duplicate check, so calling twice with the same arguments yields two
		// separate entries.
		this.mAssignemtnInfos.add(new AMTAssignmentInformation(ruleAssignment, sourceAssignment, relatedObjectMap, listMapsNodesInPlaceHolder));
	}
}
