package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.ILayoutParams;

/**
 * Generic hierarchical parameters of a layouter.
 */
public interface IUMLParams extends ILayoutParams
{
	/**
	 * Returns top margin of graph.
	 */
	public int getMarginTop();

	/**
	 * Changes top margin of graph.
	 */
	public void setMarginTop( int nMarginTop_);

	/**
	 * Returns margin between drawing and graph's bounding box.
	 */
	public int getMarginLeft();

	/**
	 * Changes left margin of drawing.
	 */
	public void setMarginLeft( int nMarginLeft_);

	/**
	 * Returns margin between bounding box of this layer
	 * and bounding box of outer layer.
	 */
	public int getInnerMarginLeft();

	/**
	 * Changes inner left margin of drawing.
	 */
	public void setInnerMarginLeft( int nInnerMarginLeft_);

	/**
	 * Returns margin between bounding box of this complex layer
	 * and bounding box of outer layer.
	 */
	public int getInnerMarginTop();

	/**
	 * Changes inner top margin of layer with inner layers.
	 */
	public void setInnerMarginTop( int nInnerMarginTop_);

	/**
	 * Returns the grid size which is used to compute X and Y coordinates of layout.
	 */
	public int getGridSize();

	/**
	 * Changes grid size which is used to compute X and Y coordinates of layout.
	 */
	public void setGridSize( int nGridSize_);

	/**
	 * Returns if directed edges should be drawn orthogonally.
	 */
	public boolean isDrawDirectedEdgesOrthogonal();

	/**
	 * Changes setting if directed edges should be drawn orthogonally.
	 */
	public void setDrawDirectedEdgesOrthogonal( boolean bDrawDirectedEdgesOrthogonal_);

}
