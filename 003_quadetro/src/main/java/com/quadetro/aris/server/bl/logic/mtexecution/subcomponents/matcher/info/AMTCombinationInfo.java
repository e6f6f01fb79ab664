/*
 * Gathers the parts of one combination: a list of AMTAssignmentObject factors and a flat list of
 * AMTMappingRelevantObject entries built up by addFactorMap. addNodesInPlaceHolder pushes one
 * shared list into every entry already in the combined list. It must therefore run after those
 * entries have been added, because entries appended later are not touched.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.AMTMappingRelevantObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AMTCombinationInfo {

	//Speichert die Faktoren der Kombination
	ArrayList<AMTAssignmentObject> mFactorList = new ArrayList<>();
	
	ArrayList<AMTMappingRelevantObject> mCombinedMap = new ArrayList<>();
	
	public AMTCombinationInfo()
	{}
	
	public ArrayList<AMTAssignmentObject> getFactorList()
	{
		return this.mFactorList;
	}
	
	public void setFactorList(ArrayList<AMTAssignmentObject> factorList)
	{
		this.mFactorList = factorList;
	}
	
	public void addFactorObject(AMTAssignmentObject assignmentObject)
	{
		this.mFactorList.add(assignmentObject);
	}
	
	public void addFactorMap(ArrayList<AMTMappingRelevantObject> relevantMapObjects)
	{
		// Appends in the given order, and later calls keep the earlier entries, so the list grows
		// across calls.
		this.mCombinedMap.addAll(relevantMapObjects);
	}
	
	public ArrayList<AMTMappingRelevantObject> getCombinedMap()
	{
		return this.mCombinedMap;
	}
	
	public void setCombinedMap(ArrayList<AMTMappingRelevantObject> combinedMap)
	{
		this.mCombinedMap = combinedMap;
	}
	
	public void addNodesInPlaceHolder(ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> list)
	{
		// Every entry receives the same list object, not a copy of it. On an empty combined list
		// nothing happens.
		for(AMTMappingRelevantObject combinedObj : this.mCombinedMap)
		{
			combinedObj.setMapNodesInPlaceHolder(list);
		}
	}
}
