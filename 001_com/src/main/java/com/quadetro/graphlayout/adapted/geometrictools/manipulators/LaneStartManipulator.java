/*
 * Maps the ILaneManipulator calls onto a Lane's start coordinate, the counterpart of
 * LaneEndManipulator.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import com.quadetro.graphlayout.adapted.graph.primitives.Lane;

public class LaneStartManipulator implements ILaneManipulator{
	public int getCoordinate(Lane bb) {return bb.getStartCoordinate();}
	public void setCoordinate(Lane bb, int coord){ bb.setStartCoordinate(coord); }
}
