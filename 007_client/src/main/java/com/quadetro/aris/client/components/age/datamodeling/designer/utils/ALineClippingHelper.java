package com.quadetro.aris.client.components.age.datamodeling.designer.utils;

import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Cohen-Sutherland test of a line segment against an AWT rectangle.
 */
public class ALineClippingHelper {

	/**
	 * Each side has its own bit, so one vertical and one horizontal flag add up without clashing.
	 * For example, ABOVE + LEFT = 9.
	 */
	private static final int INSIDE = 0; 
	private static final int ABOVE = 1;
	private static final int BELOW = 2; 
	private static final int RIGHT = 4; 
	private static final int LEFT = 8; 

	/**
	 * calculates the so-called "relation" of the point, to be more specific
	 * it calculates the location of the point referred to the rectangle
	 * taking the LEFT, RIGHT, ABOVE, BELOW or INSIDE flag. A vertical and a horizontal flag may be combined, remember:
	 * 1 0 0 1 means LEFT & ABOVE, 0 means INSIDE, 1 means ABOVE etc. 
	 * 
	 * @param point
	 * @param rectangle
	 * @return
	 */
	private static int calculateRelationOfPoint(Point2D.Double point,
			Rectangle rectangle) {

		// The comparisons are strict, so a point on the border is INSIDE. A smaller y counts as
		// ABOVE, as in screen coordinates.
		int relation = 0;
		
		//vertical location (ABOVE, ...)
		if(point.y < rectangle.y){
			relation += ABOVE;
		} else if(point.y > (rectangle.y + rectangle.height)){
			relation += BELOW;
		}
		
		//horizontal location (LEFT, ...)
		if(point.x > (rectangle.x + rectangle.width)){
			relation += RIGHT;
		} else if (point.x < rectangle.x){
			relation += LEFT;
		}
		
		return relation;
	}

	/**
	 * checks if the given line hits / crosses a rectangle object
	 * using the Cohen-Sutherland clipping algorithm.
	 * NOTE: points on the rectangle's border are treated as "inside" the rectangle!
	 * NOTE: the given points are modified while the line is clipped.
	 * 
	 * @param point1 one point of the line
	 * @param point2 one point of the line
	 * @param rectangle rectangle which is to be checked
	 * @return true if the line lies at least partially inside the rectangle
	 */
	static boolean hitsRectangle_CohenSutherland(Point2D.Double point1,
			Point2D.Double point2, Rectangle rectangle) {

		int relationPoint1 = 0;
		int relationPoint2 = 0;
		
		// Each pass moves the outside point onto one edge line. The loop ends once both codes
		// share a bit or both are 0.
		while(true){
		
			//calculate the  "relation" of the rectangle and the single points
			relationPoint1 = calculateRelationOfPoint(point1, rectangle);
			relationPoint2 = calculateRelationOfPoint(point2, rectangle);
		
			//simplest case: both points are below, above, right or left of the rectangle
			//=> line cannot hit the rectangle => abort.
			if((relationPoint1 & relationPoint2) != 0)
				return false;
			
			//another simple case: both points lie inside the rectangle => hit
			if(relationPoint1 == 0
					&& relationPoint2 == 0)
				return true;
		
			//if P1 lies inside the rectangle, switch both points so that P1 is the point outside
			if(relationPoint1 == 0){
				
				// The swap writes into the caller's points, like the clipping below.
				double tmpSwitchX = point1.x;
				point1.x = point2.x;
				point2.x = tmpSwitchX;
				
				double tmpSwitchY = point1.y;
				point1.y = point2.y;
				point2.y = tmpSwitchY;
				
				// relationPoint2 is left stale here but is recomputed at the start of the next
				// pass.
				relationPoint1 = relationPoint2;
			}
			
			//at this point of code execution, P1 always lies outside the rectangle.
			//move P1 to the intersection of the line with the edge of the rectangle P1 lies beyond,
			//then check the clipped line again
			
			if((relationPoint1 & ABOVE) != 0){
				//P1 lies above the rectangle: move it to the top line
				point1.x += (point2.x - point1.x) * (rectangle.y - point1.y) / (point2.y - point1.y);
				// y is set only after x, because the x formula uses P1's old y. The divisor is
				// never 0, since P2 is not above. With P1 (0,-10), P2 (10,10) and top edge 0, x =
				// 0 + 10*10/20 = 5.
				point1.y = rectangle.y;
			} else
				if((relationPoint1 & BELOW) != 0){
				//P1 lies below the rectangle: move it to the bottom line
				point1.x += (point2.x - point1.x) * (rectangle.y + rectangle.height - point1.y) / (point2.y - point1.y);
				point1.y = rectangle.y + rectangle.height;
			} else
				if((relationPoint1 & RIGHT) != 0){
				//P1 lies right of the rectangle: move it to the right line
				point1.y += (point2.y - point1.y) * (rectangle.x + rectangle.width - point1.x) / (point2.x - point1.x);
				// Same order as above: y is computed from the old x first. The divisor is nonzero
				// because P2 is not right of the edge.
				point1.x = rectangle.x + rectangle.width;
			} else if((relationPoint1 & LEFT) != 0){
				//P1 lies left of the rectangle: move it to the left line
				point1.y += (point2.y - point1.y) * (rectangle.x - point1.x) / (point2.x - point1.x);
				point1.x = rectangle.x;
			} 
		}
	}

}
