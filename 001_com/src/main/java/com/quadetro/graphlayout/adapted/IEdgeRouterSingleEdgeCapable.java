/*
 * An edge router that can also route one given Edge on its own.
 */
package com.quadetro.graphlayout.adapted;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

public interface IEdgeRouterSingleEdgeCapable extends IEdgeRouter
{
	public void routeEdge(Edge outgoing);
}
