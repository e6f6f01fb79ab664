/*
 * Horizontal view of a Rectangle: the coordinate is x and the dimension is width, and getEnd and
 * getAlign build on those accessors. The vertical twin differs only in its fields and in using the
 * minimum vertical distance.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import com.quadetro.graphlayout.adapted.globals.Parameters;

import java.awt.Rectangle;

public class RectangleXDimensionManipulator implements IRectangleManipulator{
	public int getCoordinate(Rectangle bb) {return bb.x;}
	public void setCoordinate(Rectangle bb, int coord){ bb.x = coord; }
	public int getDimension(Rectangle bb) {return bb.width;}
	public void setDimension(Rectangle bb, int width){ bb.width = width; }
	/**
	 * Integer division truncates width/2, so width 7 at x 10 gives middle 13.
	 */
	public int getMiddle(Rectangle bb){ return bb.x + bb.width/2; }
	public int getAppropriateParameter(Parameters parameters) { return parameters.getMinHorizontalDistance(); }
	public int getEnd(Rectangle bb){ return getCoordinate(bb) + getDimension(bb); }
	/** strategy 1 aligns at the start, strategy 2 at the end, anything else at the middle */
	public int getAlign(Rectangle bb, Parameters parameters){
		final int strategy = parameters.getNodeAlignmentStrategy();
		if( strategy == 1 ){
			return getCoordinate(bb);
		} else if( strategy == 2 ){
			return getEnd(bb);
		} else {
			return getMiddle(bb);
		}
	}
}
