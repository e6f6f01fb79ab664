package com.quadetro.graphlayout.adapted.geometrictools;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;

import java.awt.Point;
import java.awt.Rectangle;

/** helper class which can calculate the distance between a given point and the nearest grid point;
 * this is necessary in 'magnetic' drawing of node in designers; this function can also be applied to
 * a graph as a whole (graphics sizes will be always integral multiples) by two means: by
 * treating the 'magnetism' from the onset or by simply aligning all nodes anyways; in the end,
 * all produce the same result;
 *   however, there is is one even better way: always move graphs so that their upper left node
 * is on a grid point; calculations here are easily transferable.
 */

public class GridHelper {
	/** point in p is between p below and p above a grid point; 
	 * in this current implementation, there is no magnetism, e.g. if p is **on** 
	 *    a gridpoint, it will not be moved;
	 * BUT: can be easily thus adapted... */
	public static int deltaToNextGridPoint(Parameters parameters, int pointCoordinate){
		// Requires a nonzero grid size. With grid 10, 23 gives remainder 3 and delta 7 to reach
		// 30.
		int ownDistanceToGridPoint = Math.floorMod(pointCoordinate, parameters.getGridSize());
		if(ownDistanceToGridPoint != 0){
			return parameters.getGridSize() - ownDistanceToGridPoint;
		} else {
			return 0;
		}
	}
	
	/**
	 * Distance to subtract, not a signed delta: grid 10 and 23 give 3.
	 */
	public static int deltaToPreviousGridPoint(Parameters parameters, int pointCoordinate){
		return Math.floorMod(pointCoordinate, parameters.getGridSize());
	}
	
	public static int deltaToBestGridPoint(Parameters parameters, int pointCoordinate){
		// Returns a signed delta: grid 10, 23 gives -3, 27 gives +3, and exactly 25 gives -5 since
		// the test is strict.
		int deltaToPrevious = Math.floorMod(pointCoordinate, parameters.getGridSize());
		
		//if it is already on grid, bid farewell: no move necessary
		if( deltaToPrevious == 0 ){
			return 0;
		} 
		
		//when moving to next grid point, we have the following delta:
		int deltaToNext = parameters.getGridSize() - deltaToPrevious;
		
		//which one is the better one?
		if( deltaToPrevious > parameters.getGridSize() / 2 ){
			return deltaToNext; //can be *exactly* one half
		} else {
			return -deltaToPrevious;
		}
	}
	
	/** returns delta to get to next grid node **in cell coordinates** with bounding box br for 
	 *      graph rooted at its first node; 
	 * Cell coordinates: supernode with all children has axis ylow, xlow, h, w;
	 * (Calculations get complicated here, but are necessary when moving graphs since all movements
	 * should be measured in cell coordinates - cell coordinates are always necessary, 
	 * but it is a question of design, whether we want to do our calculations in them)
	 */
	public static Point deltaToNextGridPointForCell(Graph graph, Rectangle br, Point p, Parameters parameters){
		//position of rooting node
		int xNodePositionInCell = p.x + graph.getNode(0).geometry().getMiddleX( ) -  br.x;
		// Needs at least one node; the first node's middle, offset by p, is measured from the
		// cell's top-left corner br.x, br.y.
		int yNodePositionInCell = p.y + graph.getNode(0).geometry().getMiddleY( ) - br.y;
		
		//delta to next <==> to best?
		int deltaXtoGrid = deltaToNextGridPoint(parameters, xNodePositionInCell);
		int deltaYtoGrid = deltaToNextGridPoint(parameters, yNodePositionInCell);
		
		// Each axis is rounded forward independently; a coordinate already on the grid gives 0.
		return new Point( deltaXtoGrid, deltaYtoGrid );
	}
}
