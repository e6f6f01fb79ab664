package com.quadetro.graphlayout.uml.layout.hierarchical;

/**
 * A class that implements this interface
 * must assign horizontal layout coordinates of all nodes in 
 * the graph.
 */
public interface IHorizontalCoordinatePlacer
{
	/**
	 * Computes horizontal coordinates of fully hierarchical graph.
	 */
	public void placeHorizontalCoordinates();
	
}
