/*
 * Same contract as the component step, but applied once to the whole model.
 */
package com.quadetro.graphlayout.adapted.preprocessors;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.util.LinkedList;

public interface IModelPreprocessor
{
	void preprocessModel(Graph model);
	
	void postprocessModel();
	
	boolean hasEdgesToProcess();
	
	LinkedList<Edge> getEdgesToProcess();
}
