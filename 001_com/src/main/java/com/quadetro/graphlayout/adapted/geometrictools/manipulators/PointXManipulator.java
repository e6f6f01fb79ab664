/*
 * Binds an IPointManipulator to the x field, writing it in place on the given Point.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import java.awt.Point;

public class PointXManipulator implements IPointManipulator{
	public int getCoordinate(Point bb) {return bb.x;}
	public void setCoordinate(Point bb, int coord){ bb.x = coord; }
}
