/*
 * Per-component step of the layout pipeline; edges it sets aside are reported through the edge
 * methods.
 */
package com.quadetro.graphlayout.adapted.preprocessors;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.LinkedList;

public interface IComponentPreprocessor
{
	void preprocessComponent(Graph component);
	
	void postprocessModel();
	
	boolean hasEdgesToProcess();
	
	LinkedList<Edge> getEdgesToProcess();
}
