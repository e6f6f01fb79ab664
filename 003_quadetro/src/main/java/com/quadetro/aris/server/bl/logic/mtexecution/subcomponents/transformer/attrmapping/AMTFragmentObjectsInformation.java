/*
 * Records, for the graph nodes of one fragment, an integer factor for each node and a list of
 * nodes not allowed as targets. The constructor starts both collections empty. The getters hand
 * out the live collections, so callers' changes affect this object, while the setters replace a
 * collection outright.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTFragmentObjectsInformation {
	private HashMap<IGraphNode, Integer> mFactorMap;
	private ArrayList<IGraphNode> mTargetNotAllowedObjects;
	public AMTFragmentObjectsInformation(){
		mFactorMap = new HashMap<IGraphNode, Integer>();
		mTargetNotAllowedObjects = new ArrayList<IGraphNode>();
	}
	
	 /**
	 * @return the factorMap
	 */
	 public HashMap<IGraphNode, Integer> getFactorMap() {
		 return mFactorMap;
	 }

	 /**
	 * @param factorMap the factorMap to set
	 */
	 public void setFactorMap(HashMap<IGraphNode, Integer> factorMap) {
		 this.mFactorMap = factorMap;
	 }
	 
	 public void addFactorRecord(IGraphNode node, Integer factor){
		 // A second call for the same node overwrites its earlier factor.
		 this.mFactorMap.put(node, factor);
	 }

	 /**
	 * @return the targetNotAllowedObjects
	 */
	 public ArrayList<IGraphNode> getTargetNotAllowedObjects() {
		 return mTargetNotAllowedObjects;
	 }

	 /**
	 * @param targetNotAllowedObjects the targetNotAllowedObjects to set
	 */
	 public void setTargeNotAllowedtObjects(ArrayList<IGraphNode> targetNotAllowedObjects) {
		 this.mTargetNotAllowedObjects = targetNotAllowedObjects;
	 }
	 
	 public void addTargetNotAllowedObject (IGraphNode node){
		 // The same node can be added more than once and then appears once per call.
		 this.mTargetNotAllowedObjects.add(node);
	 }
	 
	 
	 
}
