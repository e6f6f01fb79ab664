/*
 * Reads and writes a single chosen axis of a Point.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import java.awt.Point;

public interface IPointManipulator {
	public int getCoordinate(Point bb);
	public void setCoordinate(Point bb, int coord);
}
