/*
 * Picks a path that ends in a sink and climbs through primary nodes along parent edges of weight
 * 1, marks each node on it as lying on the longest path, and hands it to
 * LongestPathArranger.arrangeSources. The distances map only ever holds 0 or 1, so the sink choice
 * just means finding a sink that has such a parent. The path list runs from the sink upward, and
 * arrangeSources treats its last node as the source.
 */
package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.util.HashMap;
import java.util.LinkedList;

public class LongestPathWeightArranger implements IComponentPreprocessor {
	Parameters m_parameters;
	
	public LongestPathWeightArranger(Parameters parameters) {
		m_parameters = parameters;
	}
	

	/**
	 * The path is followed backwards from a sink along primary parent edges of weight 1.
	 * The path is then used to arrange the source vertices accordingly.
	 */
	public void preprocessComponent(Graph model) {
		HashMap<Node, Double> distances = new HashMap<Node, Double>();
		HashMap<Node, Node> predecessors = new HashMap<Node, Node>();
		
		// The source and sink lists are refreshed first because determineSink and arrangeSources
		// both read them.
		model.findSourcesAndSinks(m_parameters.isHorizontalLayout());
		
		initSimple(model, distances, predecessors);

		LinkedList<Node> path = markLongestPathSimple(model, distances, predecessors);
		
		
		LongestPathArranger.arrangeSources(model, path, m_parameters);
	}
	
	
	private void initSimple(Graph model, HashMap<Node, Double> distances, 
			HashMap<Node, Node> predecessors) {
		for(Node currentNode : model.getNodeList()) {
			// A distance of 1 marks a node that has a predecessor, and 0 marks one that has none.
			Node predecessor = determinePredecessor(currentNode);
			if(predecessor != null) {
				predecessors.put(currentNode, predecessor);
				distances.put(currentNode, 1.0);
			}
			else
				distances.put(currentNode, 0.0);
		}
	}
	
	
	private Node determinePredecessor(Node currentNode) {
		// The primary check is made on the node, not the edge, and the first parent edge of weight
		// 1 in parent order wins.
		if(!currentNode.method().isPrimary()) return null;
		for(int i=0; i<currentNode.parentCount(); i++) {
			Edge parentEdge = currentNode.getParentEdge(i);
			if(parentEdge.method().getWeight() == 1)
				return parentEdge.source();
		}
		return null;
	}
	
	
	private LinkedList<Node> markLongestPathSimple(Graph model, HashMap<Node, Double> distances, 
			HashMap<Node, Node> predecessors) {
		LinkedList<Node> list = new LinkedList<Node>();
		Node currentNode = determineSink(model, distances );
		if(currentNode == null) {
			return list;
		}
		currentNode.topology().setLiesOnLongestPath(true);
		list.add(currentNode);
		// Example: sink S with a weight-1 parent A, and A with a weight-1 parent B that has none,
		// gives [S, A, B], so B is passed on as the path's source.
		while(predecessors.get(currentNode) != null) {
			currentNode = predecessors.get(currentNode);
			currentNode.topology().setLiesOnLongestPath(true);
			list.add(currentNode);
		}
		return list;
	}

	
	private Node determineSink(Graph model, HashMap<Node, Double> distances) {
		for(int i=0; i<model.sinkCount(); i++) {
			Node sink = model.getSink(i);
			Double distance = distances.get(sink);
			// Takes the first sink, in sink order, that has a predecessor; if no sink has one, the
			// empty path makes arrangeSources return without moving anything.
			if(distance != null && distance == 1)
				return sink;
		}
		return null;
	}
	
	
	public LinkedList<Edge> getEdgesToProcess() {
		return null;
	}


	public boolean hasEdgesToProcess() {
		return false;
	}


	public void postprocessModel() {
		
	}
}
