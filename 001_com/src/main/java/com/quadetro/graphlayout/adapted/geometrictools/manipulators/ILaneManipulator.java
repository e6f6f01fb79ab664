/*
 * Lets callers read and write either end coordinate of a Lane through one interface.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import com.quadetro.graphlayout.adapted.graph.primitives.Lane;

public interface ILaneManipulator {
	public int getCoordinate(Lane bb);
	public void setCoordinate(Lane bb, int coord);
}
