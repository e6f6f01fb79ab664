package com.quadetro.aris.common.basedesigner.grid;

import java.awt.Point;

/**
 * Interface to snap values to a grid.
 */
public interface IGridAligner
{
	/**
	 * Snaps the given point inside the given boundaries to an grid point. Does affect the outer points around the given
	 * one, not the point itself.
	 * @param point point currently moved. Point itself does not affected.
	 * @param maxAllowedBounds maximum bounds allowed for the point. Include the point itself.
	 * @param minAllowedBounds minimum bounds allowed for the point. Include the point itself.
	 */
	void snapOuterPointsToGrid(final Point point,
	                           final Point maxAllowedBounds,
	                           final Point minAllowedBounds);

	/**
	 * Snap the given point between the bounds by the direction specified to a grid line.
	 * @param direction direction for movement.
	 * @param fromPosition from which position to the snap occurs.
	 * @param bounds point to move.
	 */
	void snapInnerPointsToGrid(final int direction,
	                           final int fromPosition,
	                           final Point[] bounds);
}
