package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.IEdge;

/**
 * Not all HypEdges are suitable to force horizontal alignment.
 */
public interface IHorizEdgeManager
{
	/**
	 * Returns true if edge_ should force a horizontal alignment.
	 */
	public boolean isHorizEdge( IEdge edge_);
}
