/*
 * Classifies where two nodes' bounding boxes lie relative to each other, one axis at a time.
 * relationX and relationY each return one of the int constants, doOverlap combines the two axes,
 * and relationAsString turns a constant into a label.
 */
package com.quadetro.graphlayout.adapted.geometrictools;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Rectangle;

/**
 * class defining relations between nodes
 */

public class CoordinateCompare {
	//----------
	//constants
	//----------
	public static final int OVERLAPPING = 0;
	public static final int UPPER       = 1;
	public static final int RIGHT       = 2;
	public static final int LOWER       = 3;
	public static final int LEFT        = 4;
	
	//----------
	//API
	//----------
	//OPTIMIZE: integrate relationX and relationY into the only necessary check doOverlap whenever this check is called
	public static int relationX(Node a, Node b){
		Rectangle aBorder = a.geometry().getBoundingBox();
		Rectangle bBorder = b.geometry().getBoundingBox();
		int aMaxX = aBorder.x + aBorder.width;
		int aMinX = aBorder.x;
		int bMaxX  = bBorder.x + bBorder.width;
		int bMinX  = bBorder.x;
		
		// The comparison is strict less-than, so boxes that share an edge count as OVERLAPPING: a
		// at x 0 with width 10 ends at 10, and b starting at 10 fails 10 < 10.
		if(aMaxX < bMinX){
			return LEFT;
		} else if(bMaxX < aMinX){
			return RIGHT;
		} else {
			return OVERLAPPING;
		}
	}
	
	public static int relationY(Node a, Node b){
		Rectangle aBorder = a.geometry().getBoundingBox();
		Rectangle bBorder = b.geometry().getBoundingBox();
		int aMinY = aBorder.y;
		int aMaxY = aBorder.y + aBorder.height;
		int bMinY = bBorder.y;
		int bMaxY  = bBorder.y + bBorder.height;
		
		// UPPER means a lies wholly at smaller y than b, and LOWER means wholly at larger y.
		// Shared edges again give OVERLAPPING.
		if(aMaxY < bMinY){
			return UPPER;
		} else if( bMaxY < aMinY ){
			return LOWER;
		} else {
			return OVERLAPPING;
		}
	}
	
	/** do two nodes overlap? */
	public static boolean doOverlap(Node a, Node b){
		// True only when neither axis separates the boxes, so edge or corner contact counts as
		// overlap.
		return (relationX(a,b) == OVERLAPPING && relationY(a,b) == OVERLAPPING ); 
	}
	
	public static String relationAsString(int relation){
		switch(relation){
		case LEFT       : return "LEFT";
		case UPPER      : return "ABOVE/TOP";
		case RIGHT      : return "RIGHT";
		case LOWER      : return "BELOW/BOTTOM";
		case OVERLAPPING: return "OVERLAP";
		// Any int outside the five constants.
		default         : return "FAIL";
		}
	}
}
