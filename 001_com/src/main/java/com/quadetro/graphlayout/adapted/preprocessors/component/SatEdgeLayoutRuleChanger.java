package com.quadetro.graphlayout.adapted.preprocessors.component;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataMethod;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.util.LinkedList;

/**
 * Changes the layout rule of all non-primary edges.
 *
 */
public class SatEdgeLayoutRuleChanger implements IComponentPreprocessor {

	public LinkedList<Edge> getEdgesToProcess() {
		return null;
	}

	public boolean hasEdgesToProcess() {
		return false;
	}
	

	public void postprocessModel() {

	}

	/**
	 * Adds 1000 to the layout rule of every non-primary edge, wrapping around at 4000.
	 */
	public void preprocessComponent(Graph model) {
		for (Edge edge : model.getEdgeList()) {
			EdgeDataMethod method = edge.method();

			// Skip primary edges
			if (method.isPrimary()) {
				continue;
			}

			int rule = method.getLayoutRule();
			// For example, 0 becomes 1000, 2500 becomes 3500, and 3500 becomes 500. Four runs
			// restore any rule between 0 and 3999.
			rule = (rule + 1000) % 4000;
			method.setLayoutRule(rule);
		}
	}
}
