package com.quadetro.aris.common.basedesigner.grid;

/**
 * Interface of a Grid. Handles the logic to snap a point to a specific grid line.
 */
public interface IGrid
{
	/**
	 * Snaps the given value to the next grid line.
	 * @param value to snap to.
	 * @return given value snapped to a new value.
	 */
	int snapToGrid(final double value);
}
