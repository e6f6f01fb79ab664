/*
 * Vertical view of a Rectangle: the coordinate is y and the dimension is height, and getEnd and
 * getAlign build on those accessors. The horizontal twin differs only in its fields and in using
 * the minimum horizontal distance.
 */
package com.quadetro.graphlayout.adapted.geometrictools.manipulators;

import com.quadetro.graphlayout.adapted.globals.Parameters;

import java.awt.Rectangle;

public class RectangleYDimensionManipulator implements IRectangleManipulator{
	public int getCoordinate(Rectangle bb) {return bb.y;}
	public void setCoordinate(Rectangle bb, int coord){ bb.y = coord; }
	public int getDimension(Rectangle bb) {return bb.height;}
	public void setDimension(Rectangle bb, int height){ bb.height = height; }
	/**
	 * Integer division truncates height/2, so height 5 at y 20 gives middle 22.
	 */
	public int getMiddle(Rectangle bb){ return bb.y + bb.height/2; }
	public int getAppropriateParameter(Parameters parameters) { return parameters.getMinVerticalDistance(); }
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
