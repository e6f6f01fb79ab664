/*
 * Splits a graph into component graphs holding one copy of each node. findSubGraphs clears the
 * marks and starts a new graph at every still-unmarked node, and Descent walks depth first from
 * it: it creates a copy, links it as the node's external, marks the node and follows its edges. An
 * edge is followed when one end is central and the other is not, or when both ends share a prio
 * order. Unmarked neighbours are descended into; an edge to a marked one is replicated instead.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y.base.YList;

public class PrioOrderSubGraphsFinder extends SubGraphsFinder {

	public PrioOrderSubGraphsFinder() {
		super();
	}


	public YList FindComponents(LayGraphInterface layGraph) {
		return findSubGraphs(layGraph);
	}

	/**
	 * A node stays wanted only while unmarked, so it joins exactly one component.
	 */
	protected boolean isNodeWanted(LayNodeInterface node) {
		if(!node.getInformation().getPrNodeInfo().isMarked()) {
			return true;
		} 
		return false;
	}

	/**
	 * geht in die Tiefe, markiert nodes und Kanten
	 * Geht über Orderflächen
	 * @param lgi 
	 * @param node 
	 * @param nr 
	 * @return 
	 */
	protected List<LayNodeInterface> Descent(LayGraphInterface lgi, LayNodeInterface node, int nr) {
		/**
		 * Nodes im neuen Graph im Original verlinken
		 */ 
		LayNodeInterface original = (LayNodeInterface) lgi.createNode(node.getName() + "<c>");
		original.setInformation(node.getInformation());
		node.getInformation().getPrNodeInfo().setExternal(original);
		
		
		
		/**
		 * Im neuen Graph alle Kanten anhand des Orders miteinander verbinden
		 */
		node.getInformation().getPrNodeInfo().setIsMarked(true);
		// Marking the node before walking its edges stops the walk from descending back into it;
		// the edge back is replicated instead. A tree edge is therefore copied when the child
		// reaches back to its parent.
		List<LayNodeInterface> descentNodes = processEdges(node.getEdges(), lgi, node, nr); 
		node.getInformation().getPrNodeInfo().setIsMarked(true);
		return descentNodes;
	}

	/**
	 * @param edges 
	 * @param lgi
	 * @param nodeLay
	 * @param nr 
	 */
	private List<LayNodeInterface> processEdges(Iterator<ILayoutEdge> edges, LayGraphInterface lgi, LayNodeInterface nodeLay, int nr) {
		List<LayNodeInterface> descentNodes = new ArrayList<LayNodeInterface>();
		while(edges.hasNext()) {
			LayEdgeInterface currentEdge = (LayEdgeInterface) edges.next();
			LayNodeInterface oppositeNode = currentEdge.Opposite(nodeLay);
			if(oppositeNode.isNOTCentralNode() && nodeLay.isCentralNode()) {
				descentNodes.addAll(processNode(lgi, currentEdge, oppositeNode, nr));
			} else if(nodeLay.isNOTCentralNode() && oppositeNode.isCentralNode()) {
				descentNodes.addAll(processNode(lgi, currentEdge, oppositeNode, nr));
			} else if(isSameCluster(currentEdge)) {
				descentNodes.addAll(processNode(lgi, currentEdge, oppositeNode, nr));
			}
		}
		return descentNodes;
	}
		
	
	private boolean isSameCluster(LayEdgeInterface currentEdge) {
		int source_order = currentEdge.Source().getInformation().GetPrioOrder();
		int target_order = currentEdge.Target().getInformation().GetPrioOrder();
		
		if(source_order == target_order) {
			return true;
		} 
		return false;
	}
	
	private List<LayNodeInterface> processNode(LayGraphInterface lgi, LayEdgeInterface currentEdge, LayNodeInterface oppositeNode, int nr) {
		List<LayNodeInterface> descentNodes = new ArrayList<LayNodeInterface>();
		if (isNodeWanted(oppositeNode)) {
			// also tiefer in den Graphen hinein
			descentNodes.addAll(Descent(lgi, oppositeNode, nr + 1));
		} else {
			// The edge mark keeps an edge seen from both ends from being replicated twice.
			if (!currentEdge.getInformation().getPrEdgeInfo().GetMark()) {
				// daher einen Replikat der Kante in den Ergebnisgraphen einträgen, 
				ReplicateEdge(lgi, currentEdge);
			}
		}
		return descentNodes;
	}
}
