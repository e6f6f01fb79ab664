/*
 * Maps the ILaneManipulator calls onto a Lane's end coordinate, the counterpart of
 * LaneStartManipulator.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import com.quadetro.graphlayout.adapted.graph.primitives.Lane;

public class LaneEndManipulator implements ILaneManipulator{
	public int getCoordinate(Lane bb) {return bb.getEndCoordinate();}
	public void setCoordinate(Lane bb, int coord){ bb.setEndCoordinate(coord); }
}
