package com.quadetro.graphlayout.uml.layout.hierarchical;

/**
 * Interface of class that orders layers of a previously computed layering
 * to get minimal number of crossings.
 */
interface ILayerSequencer
{
	/**
	 * Computes for a previously computed layering the
	 * order of nodes within layers so that number of edge crossings
	 * is minimized.
	 */
	public ILayering getOrderedLayering();

}
