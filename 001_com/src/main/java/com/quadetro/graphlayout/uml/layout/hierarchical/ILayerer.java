package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.layout.IGraphLayout;

/**
 * Interface of class that computes placement of nodes in layers.
 */
public interface ILayerer
{
	/**
	 * Computes a layering of layerlayoutGraph_.getGraph().
	 * It assigns all nodes of layerlayoutGraph_.getGraph()
	 * to layers (instances of ILayer).
	 */
	public ILayering computeLayering( IGraphLayout layerlayoutGraph_);
}
