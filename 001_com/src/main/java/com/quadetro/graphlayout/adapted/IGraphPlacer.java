/*
 * Contract for placing a whole Graph layer in one call.
 */
package com.quadetro.graphlayout.adapted;

import com.quadetro.graphlayout.adapted.graph.Graph;

public interface IGraphPlacer
{
	public void placeGraph(Graph layer);
}
