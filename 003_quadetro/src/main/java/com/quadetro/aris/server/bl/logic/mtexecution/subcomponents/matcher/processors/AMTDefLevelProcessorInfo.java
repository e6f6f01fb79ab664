/*
 * Records which source graph nodes have been used. Each node is kept at most once by equals, so
 * callers can test containsSrcNode before using a node again.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.processors;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;

import java.util.ArrayList;

public class AMTDefLevelProcessorInfo implements IMTProcessorInfo {
	
	private ArrayList<IGraphNode> mListUsedNodes = new ArrayList<IGraphNode>();
	
	public boolean containsSrcNode(IGraphNode _srcGraphNode) {
		return mListUsedNodes.contains(_srcGraphNode);
	}
	
	public void addUsedNode(IGraphNode _srcGraphNode) {
		if(!mListUsedNodes.contains(_srcGraphNode)) {
			mListUsedNodes.add(_srcGraphNode);
		}
	}
}
