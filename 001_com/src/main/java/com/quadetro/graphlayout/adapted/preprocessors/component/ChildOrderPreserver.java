/*
 * Puts each node's outgoing edges into a fixed order taken from the current positions of their
 * targets. The axis used last is chosen by the layout direction, and the other axis only settles
 * ties.
 */
package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.comparators.EdgeTargetXComparator;
import com.quadetro.graphlayout.adapted.comparators.EdgeTargetYComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.util.LinkedList;

/**
 * Sorts the children of the nodes by the position of their targets in the layout direction.
 *
 */
public class ChildOrderPreserver implements IComponentPreprocessor {
	private Parameters m_parameters;
	
	
	public ChildOrderPreserver(Parameters parameters) {
		m_parameters = parameters;
	}

	
	public void preprocessComponent(Graph model) {
		// Horizontal case: sort by X, reverse to descending X, then sort by Y. If sortChildren is
		// stable, children with equal Y stay in descending X order.
		if(m_parameters.isHorizontalLayout())  {
			model.sortChildren(new EdgeTargetXComparator());
			model.reverseChildren();
			model.sortChildren(new EdgeTargetYComparator());

		}
		else {
			model.sortChildren(new EdgeTargetYComparator());
			model.reverseChildren();
			model.sortChildren(new EdgeTargetXComparator());
		}
	}


	public void postprocessModel() {
		
	}


	public LinkedList<Edge> getEdgesToProcess() {
		// Returns null, so callers should check hasEdgesToProcess, which is always false here,
		// before using the list.
		return null;
	}


	public boolean hasEdgesToProcess() {
		return false;
	}
}
