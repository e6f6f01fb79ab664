/*
 * Views a Rectangle along one axis: its start coordinate, extent, middle and end, an alignment
 * point, and the matching minimum-distance parameter, so axis-independent code can handle x and y
 * alike.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import com.quadetro.graphlayout.adapted.globals.Parameters;

import java.awt.Rectangle;

public interface IRectangleManipulator {
	public int getCoordinate(Rectangle bb);
	public void setCoordinate(Rectangle bb, int coord);
	public int getDimension(Rectangle bb);
	public void setDimension(Rectangle bb, int dim);
	public int getMiddle(Rectangle bb);
	public int getEnd(Rectangle bb);
	public int getAlign(Rectangle bb, Parameters parameters);
	public int getAppropriateParameter(Parameters parameters);
}
