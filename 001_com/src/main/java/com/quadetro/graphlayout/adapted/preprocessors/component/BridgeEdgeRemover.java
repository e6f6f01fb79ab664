package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.util.LinkedList;

/**
 * 
 * Removes edges spanning several ranks whose target can also be reached from their source by a different path.
 *
 */
public class BridgeEdgeRemover implements IComponentPreprocessor {
	/**
	 * Accumulates over every component this instance processes and is never cleared here.
	 */
	LinkedList<Edge> m_bridgeEdges = new LinkedList<Edge>();
	
	public BridgeEdgeRemover(){
	}
	
	/**
	 * Node ranks must already be set, because edges are judged by the rank difference between
	 * their ends.
	 */
	public void preprocessComponent(Graph model) {
		
		for ( int edgeIndex = 0; edgeIndex < model.edgeCount(); edgeIndex++ )
		{
			Edge edge = model.getEdge( edgeIndex );
			Node source = edge.source();
			Node target = edge.target();
			
			// consider only edges spanning ranks
			if(source.topology().getRank() + 1 < target.topology().getRank())
				if(hasDifferentPath(target, source, edge)) {
					m_bridgeEdges.add(edge);
					model.removeEdge(edge);
					// Removal shifts the later edges down one index, so the same index is read
					// again.
					edgeIndex--;
				}
		}
	}


	private boolean hasDifferentPath(Node node, Node predecessorCandidate, Edge inEdge) 
	{
		// test for every parent, if (at least one) leads to the passed node
		for(int parentIndex = 0; parentIndex < node.parentCount(); parentIndex++) {
			Edge parentEdge = node.getParentEdge(parentIndex);
			// The candidate edge itself is skipped, or it would always lead straight back to its
			// own source.
			if(parentEdge != inEdge && hasPredecessor(parentEdge.source(), predecessorCandidate))
				return true;
		}
		return false;
	}

	
	private boolean hasPredecessor(Node node, Node predecessorCandidate) 
	{
		// the predecessor has been found
		if(node == predecessorCandidate)
			return true;
				
		// check all parents of the current node
		for(int parentIndex = 0; parentIndex < node.parentCount(); parentIndex++) {
			Node parent = node.getParentEdge(parentIndex).source();
			// consider only upward edges
			if(node.topology().getRank() > parent.topology().getRank())
				if(hasPredecessor(parent, predecessorCandidate))
					return true;
		}
		return false;
	}


	public void postprocessModel() {
		
	}


	public boolean hasEdgesToProcess() {
		return !m_bridgeEdges.isEmpty();
	}

	public LinkedList<Edge> getEdgesToProcess() {
		return m_bridgeEdges;
	}
}
