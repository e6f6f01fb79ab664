/*
 * Routes all edges of a Graph layer and reports alternative and fallback counts.
 */
package com.quadetro.graphlayout.adapted;

import com.quadetro.graphlayout.adapted.graph.Graph;

public interface IEdgeRouter
{
	public void routeEdges(Graph layer);
	public int getAlternativeCounter();
	public int getFallbackCounter();
}
