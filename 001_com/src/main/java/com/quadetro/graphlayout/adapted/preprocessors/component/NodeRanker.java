package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.BFS;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.util.LinkedList;

/**
 * 
 * The processor uses a BFS to assign a rank to all nodes in the graph.
 * 
 */

public class NodeRanker implements IComponentPreprocessor {
	private Parameters m_parameters;
	
	
	public NodeRanker(Parameters parameters) {
		m_parameters = parameters;
	}
	
	
	/**
	 * This only assigns ranks. Unlike DeCycler it removes no edges, so there is never anything to
	 * process.
	 */
	public void preprocessComponent(Graph model) {		
		// Ranking is done by the BFS, without the alternate de-cycler strategy
		new BFS(model, true, false, true, false, m_parameters.isHorizontalLayout());
	}


	public void postprocessModel() {
		
	}


	public LinkedList<Edge> getEdgesToProcess() {
		return null;
	}


	public boolean hasEdgesToProcess() {
		return false;
	}
}
