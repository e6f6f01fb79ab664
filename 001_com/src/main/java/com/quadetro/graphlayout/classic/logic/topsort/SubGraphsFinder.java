package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.List;

import y.base.NodeCursor;
import y.base.YList;

/**
 * Sucht in einem Graph SubGraphen und erstellt für diese Graphinterfaces,
 * die ihr Input, von den Informationen zusammenhängender Knoten und Kanten beziehen.
 */
public abstract class SubGraphsFinder {
	
	/**
	 * 
	 * @param lgi
	 * @param orignalEdge
	 */
	protected static LayEdgeInterface ReplicateEdge(LayGraphInterface lgi, LayEdgeInterface orignalEdge) {
		LayEdgeInterface replicatedEdge = ZHelper.ReplicateEdge(lgi, orignalEdge);
		// Marking the original edge prevents it from being replicated again.
		orignalEdge.getInformation().getPrEdgeInfo().SetMark(true);
		return replicatedEdge;
	}

	
	/**
	 * 
	 * @param lgi
	 * @return the list of components, graphs in graph
	 */
	protected YList findSubGraphs(LayGraphInterface lgi) {
		YList components = new YList();
		// Marks are cleared first, so marks from an earlier run do not hide nodes.
		ZHelper.ClearAllMarks(lgi);
		for(NodeCursor nc = lgi.nodes(); nc.ok(); nc.next()) {
			LayNodeInterface node = (LayNodeInterface) nc.node();
			// Each node still wanted starts a new component graph; nodes marked during an earlier
			// Descent are skipped.
			if(isNodeWanted(node)) {
				LayGraphInterface temp_lgi = lgi.createNewGraph();
				components.addLast(temp_lgi);
				Descent(temp_lgi, node, 1);
			}
		}
		return components;
	}


	/**
	 * 
	 * @param node
	 * @return
	 */
	protected abstract boolean isNodeWanted(LayNodeInterface node);

	
	/**
	 * internal
	 * @param lgi
	 * @param node
	 * @param nr 
	 * @return 
	 */
	protected abstract List<LayNodeInterface> Descent(LayGraphInterface lgi, LayNodeInterface node, int nr);

}
