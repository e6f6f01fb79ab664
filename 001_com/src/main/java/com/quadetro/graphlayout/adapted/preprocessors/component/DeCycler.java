package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.BFS;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.util.LinkedList;

/**
 * DeCycler removes cycles from the graph by removing primary edges going upward (to the source) in the layout.
 *
 */
public class DeCycler implements IComponentPreprocessor {
	/**
	 * Accumulates over every component this instance processes and is never cleared here.
	 */
	private LinkedList<Edge> m_cycleEdges = new LinkedList<Edge>();
	private Parameters m_parameters;
	
	
	public DeCycler(Parameters parameters) {
		m_parameters = parameters;
	}

	/**
	 * First the rank of all nodes will be determined by a BFS.
	 * Each primary edge that leads upward is then removed from the component and kept as edge to process.
	 */
	public void preprocessComponent(Graph component) {
		
		// This method determine the rank of every node, which is required to detect upward edges 
		// and (if given by the parameter 'isAlternateDeCyclerStrategy')
		// generates a few virtual edges that should improve the layout
		new BFS(component, true, false, true, m_parameters.isAlternateDeCyclerStrategy(), m_parameters.isHorizontalLayout());
		
		// This must follow the BFS, because it compares the ranks the BFS assigned.
		markReverseEdges(component);

		// Find sources and sinks after cycle edges were removed and are not used for the search any longer 
		component.findSourcesAndSinks(m_parameters.isHorizontalLayout());
	}
	
	
	private void markReverseEdges(Graph model) {
		for(int i=0; i<model.edgeCount(); i++) {
			Edge currentEdge = model.getEdge(i);
			// Only primary edges pointing to a strictly lower rank are removed. Equal-rank edges
			// and non-primary edges stay.
			if(currentEdge.method().isPrimary() && currentEdge.source().topology().getRank() > currentEdge.target().topology().getRank()) {
				m_cycleEdges.add(currentEdge);
				model.removeEdge(currentEdge);
				// Removal shifts the later edges down one index, so the same index is read again.
				i--;
			}
		}
	}


	public void postprocessModel() {
		
	}


	public boolean hasEdgesToProcess() {
		return !m_cycleEdges.isEmpty();
	}

	public LinkedList<Edge> getEdgesToProcess() {
		return m_cycleEdges;
	}
}
