package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.util.LinkedList;

/**
 * Reverses all primary edges and determines the sources and sinks again.
 * 
 */
public class PrimaryEdgeReverser implements IComponentPreprocessor {	
	
	
	public PrimaryEdgeReverser() {
	}


	/**
	 * Running this twice restores the original direction of every primary edge.
	 */
	public void preprocessComponent(Graph model) {
		for(Edge edge : model.getEdgeList()) {
			if(edge.method().isPrimary())
				edge.reverse();
		}
		
		// Find sources and sinks again after the edges were reversed
		model.findSourcesAndSinks(false);
	}


	public void postprocessModel() {
		
	}


	public boolean hasEdgesToProcess() {
		return false;
	}

	public LinkedList<Edge> getEdgesToProcess() {
		return null;
	}
	
}
