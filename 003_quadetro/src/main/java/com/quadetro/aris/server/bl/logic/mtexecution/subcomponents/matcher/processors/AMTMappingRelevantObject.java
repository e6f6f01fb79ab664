/*
 * Collects the node mappings of a match as an insertion-ordered map from a node to a list of
 * nodes, together with the rule and source graphs they came from and a list of node-to-node
 * placeholder maps. addMap merges more mappings in, and appends a value only when containsObject
 * finds no equivalent entry. cloneMapObject builds new maps and lists but shares the node and
 * graph objects with the original. The plain setters replace stored references, while
 * setMapNodesInPlaceHolder appends.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * mapping between rule and source graph objects
 */
public class AMTMappingRelevantObject {

	/** object mapping map */
	private LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> mMap;
	
	/**
	 * Rule and source graphs are appended together by the constructor and the first addMap, but
	 * the list overload may skip the source list, so the two lists can differ in length.
	 */
	private ArrayList<IGraph> mRuleAssignments = new ArrayList<IGraph>(0);
	private ArrayList<IGraph> mSourceAssignments = new ArrayList<IGraph>(0);
	/**
	 * Only setMapNodesInPlaceHolder adds to this list.
	 */
	private ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> mListMapsNodesInPlaceHolder;
	


	/**
	 * Leaves both graph lists empty; cloneMapObject replaces them right after.
	 */
	public AMTMappingRelevantObject() {
		mMap = new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>(0);
		mListMapsNodesInPlaceHolder = new ArrayList<LinkedHashMap<IGraphNode,IGraphNode>>(0);
	}
	
	/**
	 * The given map is copied through fillMap rather than stored, so later edits to the caller's
	 * map or its value lists do not reach this object.
	 */
	public AMTMappingRelevantObject(LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> map, IGraph ruleGraph, IGraph sourceGraph) {
		mMap = new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>(0);
		mListMapsNodesInPlaceHolder = new ArrayList<LinkedHashMap<IGraphNode,IGraphNode>>(0);
		fillMap(mMap, map);
		mRuleAssignments.add(ruleGraph);
		mSourceAssignments.add(sourceGraph);
	}
	
	
	public void addMap(HashMap<IGraphNode, ArrayList<IGraphNode>> map, IGraph ruleGraph, IGraph sourceGraph) {
		fillMap(mMap, map);
		mRuleAssignments.add(ruleGraph);
		mSourceAssignments.add(sourceGraph);
	}
	
	/**
	 * Only the source list may be null; the rule list is always passed to addAll.
	 */
	public void addMap(HashMap<IGraphNode, ArrayList<IGraphNode>> map, ArrayList<IGraph> ruleGraph, ArrayList<IGraph> sourceGraph) {
		fillMap(mMap, map);
		mRuleAssignments.addAll(ruleGraph);
		if (sourceGraph != null)
		    mSourceAssignments.addAll(sourceGraph);
	}
	
	
	/**
	 * Stores the given map itself, not a copy; cloneMapObject uses this to install its fresh copy.
	 */
	public void setRelevantMap(LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> map) {
		mMap = map;
	}

	public void setRuleAssignments(ArrayList<IGraph> ruleGraph) {
		mRuleAssignments = ruleGraph;
	}
	public void setSourceAssignments(ArrayList<IGraph> srcGraph) {
		mSourceAssignments = srcGraph;
	}
	
	
	public LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> getMap() {
		return mMap;
	}

	public ArrayList<IGraph> getRuleAssignments() {
		return mRuleAssignments;
	}

	public ArrayList<IGraph> getSourceAssignments() {
		return mSourceAssignments;
	}
	
	/**
	 * function to clone the current object
	 * @return the cloned object
	 */
	public AMTMappingRelevantObject cloneMapObject() {
		AMTMappingRelevantObject newObj = new AMTMappingRelevantObject();
		newObj.setRelevantMap(cloneMap(mMap));
		// ArrayList.clone is shallow: the new list holds the same IGraph objects.
		newObj.setRuleAssignments((ArrayList<IGraph>) mRuleAssignments.clone());
		newObj.setSourceAssignments((ArrayList<IGraph>) mSourceAssignments.clone());
		ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> listCloneMapsNodesInPlaceHolder = new ArrayList<LinkedHashMap<IGraphNode,IGraphNode>>();
		for (LinkedHashMap<IGraphNode, IGraphNode> curMap : mListMapsNodesInPlaceHolder) {
		    listCloneMapsNodesInPlaceHolder.add(new LinkedHashMap<IGraphNode, IGraphNode>(curMap));
		}
		// The new object's placeholder list starts empty and setMapNodesInPlaceHolder appends, so
		// it ends up with exactly these copied maps.
		newObj.setMapNodesInPlaceHolder(listCloneMapsNodesInPlaceHolder);
		return newObj;
	}
	
	/**
	 * Each value list is copied, so appending to a list in the clone leaves the original
	 * unchanged; keys and nodes stay shared, and key order is kept.
	 */
	private LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> cloneMap(LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> mapToClone) {
	    LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> resultMap = new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>(0);
	    Set<IGraphNode> keySet = mapToClone.keySet();
	    Iterator<IGraphNode> iterator = keySet.iterator();
	    IGraphNode curObj = null;
	    ArrayList<IGraphNode> curValues = null;
	    while (iterator.hasNext()) {
	        curObj = iterator.next();
	        curValues = mapToClone.get(curObj);
	        resultMap.put(curObj, new ArrayList<IGraphNode>(curValues));
	    }
	    return resultMap;
	}
	
	
	/**
	 * Example: target {A:[x]} and source {A:[x2,y], B:[z]}, where x2 has the same item GUID as x,
	 * give {A:[x,y], B:[z]}. A new key gets a copy of its list as is, without checking that list
	 * for duplicates.
	 */
	private void fillMap(HashMap<IGraphNode, ArrayList<IGraphNode>> target, HashMap<IGraphNode, ArrayList<IGraphNode>> source) {
		ArrayList<IGraphNode> curObjList = null;
		for (Map.Entry<IGraphNode, ArrayList<IGraphNode>> curEntry : source.entrySet()) {
			curObjList = target.get(curEntry.getKey());
			if (curObjList == null) {
				target.put(curEntry.getKey(), new ArrayList<IGraphNode>(curEntry.getValue()));
			} else {
				// just add the entries if they are not contained...
				for (IGraphNode chkObj : curEntry.getValue()) {
					if (!containsObject(curObjList, chkObj))
						curObjList.add(chkObj);
				}
			}
		}
	}
	
	/**
	 * Two nodes count as the same if both carry items with equal item GUIDs, or if both are
	 * pattern nodes and the listed node has a non-null parent equal to the other's parent. A node
	 * of neither kind is never found, so the same such node can be appended twice.
	 */
	private boolean containsObject(ArrayList<IGraphNode> list, IGraphNode objToChk) {
		for (IGraphNode curObj : list) {
		    if((curObj instanceof IGraphNodeWithItem) && (objToChk) instanceof IGraphNodeWithItem) {
		        if (((IGraphNodeWithItem)objToChk).getItemGUID().equals(((IGraphNodeWithItem)curObj).getItemGUID())) {
                    return true;
                }
		    }
		    if ((curObj instanceof IPatternGraphNode) && 
		            (objToChk instanceof IPatternGraphNode)) {
	            if ((curObj.getParentNode() != null) && curObj.getParentNode().equals(objToChk.getParentNode())) {
	                return true;
	            }
	        }
		}
		return false;
	}

	/**
	 * Appends to the current list; null or empty input leaves it unchanged.
	 */
	public void setMapNodesInPlaceHolder(
			ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> listMapsNodesInPlaceHolder) {
		if (listMapsNodesInPlaceHolder != null && !listMapsNodesInPlaceHolder.isEmpty())
			mListMapsNodesInPlaceHolder.addAll(listMapsNodesInPlaceHolder);
	}

	/**
	 * Returns the live list, so callers' changes affect this object.
	 */
	public ArrayList<LinkedHashMap<IGraphNode, IGraphNode>> getListMapsNodesInPlaceHolder() {
		return mListMapsNodesInPlaceHolder;
	}

}
