/*
 * Binds an IPointManipulator to the y field, writing it in place on the given Point.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import java.awt.Point;

public class PointYManipulator implements IPointManipulator{
	public int getCoordinate(Point bb) {return bb.y;}
	public void setCoordinate(Point bb, int coord){ bb.y = coord; }
}
