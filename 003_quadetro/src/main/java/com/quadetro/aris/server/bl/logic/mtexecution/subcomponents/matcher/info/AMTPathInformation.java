/*
 * Tracks the state of matching one rule path against one source path. It records which source
 * nodes were matched to each rule node, which nodes were put into each placeholder node, and
 * per-processor info. Matching code reads and flips the continue and match flags, and stores
 * indices, a path ID and the last node IDs as it goes. The processor map comes from the
 * constructor and is shared with the caller, so entries added here are visible to whoever passed
 * it in.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.IMTProcessor;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors.IMTProcessorInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map.Entry;

public class AMTPathInformation
{
	/**
	 * mPathID, mRuleIndex and mSrcIndex stay zero until their setters run, because no constructor
	 * argument sets them.
	 */
	private int mPathID;
	private int mRuleIndex;
	private int mSrcIndex;
	private ArrayList<AMatrixInformation> mRulePath;
	private ArrayList<AMatrixInformation> mSrcPath;
	/**
	 * Receives every source node passed to addRelevantNode, duplicates included, in call order.
	 */
	private ArrayList<IGraphNode> mUsedSrcNodes;
	
	private HashMap<IMTProcessor, IMTProcessorInfo> mProcessorsInfoMap;
	
	private LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> mRelevantNodes;
	private LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> mNodesInPlaceHolder;
	private LinkedHashMap<IGraphNode, IGraphNode> mSrcNodesToPlaceHolder;
	
	/**
	 * Both flags start true, and mContinueMatching switches both ways through stopMatching and
	 * continueMatching.
	 */
	private boolean mContinueMatching;
	private boolean mMatch;
	private boolean mSuccPath;

	
	private int mLastRuleNodeID;
	private int mLastSrcNodeID;
	
	public AMTPathInformation(final ArrayList<AMatrixInformation> rulePath, final ArrayList<AMatrixInformation> srcPath, HashMap<IMTProcessor, IMTProcessorInfo> processorInfoMap)
	{
		mContinueMatching = true;
		mMatch = true;
		
		// Both IDs stay -1 until their setters are called.
		mLastRuleNodeID = -1;
		mLastSrcNodeID = -1;
		
		this.mProcessorsInfoMap = processorInfoMap;
		this.mRulePath = rulePath;
		this.mSrcPath = srcPath;
		this.mRelevantNodes = new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>();
		this.mNodesInPlaceHolder = new LinkedHashMap<IGraphNode, ArrayList<IGraphNode>>();
		this.mUsedSrcNodes = new ArrayList<IGraphNode>();
		this.mSrcNodesToPlaceHolder = new LinkedHashMap<IGraphNode, IGraphNode>();
	}
	
	public void addProcessorInfo(IMTProcessor processor, IMTProcessorInfo processorInfo )
	{
		//Es kann durch Teilergebnisübergaben ein Prozessor über mehrere Teilpfade
		//eine Rolle spielen. Hier soll jeder Prozessor nur 1 x eingetragen werden. 
		if(!this.mProcessorsInfoMap.containsKey(processor))
		{
			// A second call for the same processor is ignored, so the first info stays. For
			// example, adding (P, i1) and then (P, i2) leaves P mapped to i1.
			this.mProcessorsInfoMap.put(processor, processorInfo);
		}
	}
	
	public void addRelevantNode(IGraphNode ruleGraphNode, IGraphNode srcGraphNode)
	{
		// Calling (r, s) twice leaves r mapped to [s] but mUsedSrcNodes holding [s, s], because
		// the duplicate check covers only the per-rule list.
		ArrayList<IGraphNode> listRelevantNodes = this.mRelevantNodes.get(ruleGraphNode);
		if(listRelevantNodes == null)
		{
			listRelevantNodes = new ArrayList<IGraphNode>();
			listRelevantNodes.add(srcGraphNode);
			
			this.mRelevantNodes.put(ruleGraphNode, listRelevantNodes);
		} else if(!listRelevantNodes.contains(srcGraphNode)) {
			listRelevantNodes.add(srcGraphNode);
		}
		this.mUsedSrcNodes.add(srcGraphNode);
	}
	
	public void addAllRelevantNodes(LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> relevantNodes)
	{
		ArrayList<IGraphNode> tmplist = null;
		Iterator <Entry<IGraphNode, ArrayList<IGraphNode>>> it = relevantNodes.entrySet().iterator();
		while(it.hasNext())
		{
			Entry <IGraphNode, ArrayList<IGraphNode>> entry = it.next();
			// Unlike addRelevantNode, values are merged without a duplicate check and
			// mUsedSrcNodes is not updated.
			tmplist = mRelevantNodes.get(entry.getKey());
			if(tmplist == null)
			{
				// The caller's list object itself is stored, so later additions for this key also
				// change that list.
				mRelevantNodes.put(entry.getKey(), entry.getValue());
			} else {
				tmplist.addAll(entry.getValue());
			}
		}
	}
	
	public void addNodeInPlaceHolder(IGraphNode PHNode, IGraphNode mappedNode)
	{
		ArrayList<IGraphNode> alreadyMappedList = this.mNodesInPlaceHolder.get(PHNode);
		if(alreadyMappedList == null)
		{
			alreadyMappedList = new ArrayList<IGraphNode>();
			alreadyMappedList.add(mappedNode);
			this.mNodesInPlaceHolder.put(PHNode, alreadyMappedList);
		} else if (!alreadyMappedList.contains(mappedNode)) {
			alreadyMappedList.add(mappedNode);
		}
		// The reverse map keeps one placeholder per mapped node. Adding n under P1 and then under
		// P2 lists n under both, while mSrcNodesToPlaceHolder maps n to P2.
		this.mSrcNodesToPlaceHolder.put(mappedNode, PHNode);
	}
	
	/**
	 * No method sets mMatch back to true once this has run.
	 */
	public void doesntMatch()
	{
		this.mMatch = false;
	}
	
	public boolean isMatch()
	{
		return this.mMatch;
	}
	
	public ArrayList<IGraphNode> getUsedSrcNodes()
	{
		return this.mUsedSrcNodes;
	}
	
	public ArrayList<IGraphNode> getListRelevantSrcNodes(IGraphNode ruleGraphNode)
	{
		// Returns null for a rule node that has no relevant source nodes recorded.
		return this.mRelevantNodes.get(ruleGraphNode);
	}
	
	public HashMap<IMTProcessor, IMTProcessorInfo> getProcessorsInfoMap()
	{
		return this.mProcessorsInfoMap;
	}

	public LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> getNodesInPlaceHolder()
	{
		return this.mNodesInPlaceHolder;
	}
	
	public LinkedHashMap<IGraphNode, IGraphNode> getSrcNodesToPlaceHolder()
	{
		return this.mSrcNodesToPlaceHolder;
	}
	
	public LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> getRelevantNodes()
	{
		return this.mRelevantNodes;
	}
	
	public int getRuleIndex() {
		return mRuleIndex;
	}
	
	public ArrayList<AMatrixInformation> getRulePath() {
		return mRulePath;
	}
	
	public int getSrcIndex() {
		return mSrcIndex;
	}
	
	public ArrayList<AMatrixInformation> getSrcPath() {
		return mSrcPath;
	}
	
	public IMTProcessorInfo getProcessorInfo(IMTProcessor processor) {
		return mProcessorsInfoMap.get(processor);
	}

	public int getPathID() {
		return mPathID;
	}
	
	public boolean canContinueMatching() {
		return mContinueMatching;
	}

	public void setPathID(int mPathID) {
		this.mPathID = mPathID;
	}

	public void setRuleIndex(int mRuleIndex) {
		this.mRuleIndex = mRuleIndex;
	}

	public void setSrcPath(ArrayList<AMatrixInformation> mSrcPath) {
		this.mSrcPath = mSrcPath;
	}

	public void setSrcIndex(int mSrcIndex) {
		this.mSrcIndex = mSrcIndex;
	}

	public void continueMatching() {
		this.mContinueMatching = true;
	}

	public void stopMatching() {
		this.mContinueMatching = false;
	}

	public void setSuccPath(boolean mSuccPath) {
		this.mSuccPath = mSuccPath;
	}

	public boolean isSuccPath() {
		return mSuccPath;
	}

	public int getLastRuleNodeID() {
		return mLastRuleNodeID;
	}

	public void setLastRuleNodeID(int nodeID) {
		this.mLastRuleNodeID = nodeID;
	}

	public int getLastSrcNodeID() {
		return mLastSrcNodeID;
	}

	public void setLastSrcNodeID(int nodeID) {
		this.mLastSrcNodeID = nodeID;
	}

}
