package com.quadetro.graphlayout.adapted.geometrictools;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * API for determining a (rectangle) boundary of a bunch of (rectangular) objects, e.g. of a list
 * of nodes
 */

public class Boundary {
	//----------
	//private fields
	//----------
	private Rectangle m_bb;

	//API----------

	/** boundary initialized to single rectangle */
	public Boundary(Rectangle bb) {
		// Copies the rectangle, so later extend calls never alter the caller's box.
		m_bb = new Rectangle(bb);
	}

	/** special method: boundary initialized to single node location */
	public Boundary(Point location) {
		// Starts as a zero-size box at the given point.
		m_bb = new Rectangle(location);
	}
	
	public int getTop(){
		return m_bb.y;
	}
	
	public int getBottom(){
		// Exclusive end: y 10 and height 5 give bottom 15.
		return m_bb.y + m_bb.height;
	}
	
	public int getLeft(){
		return m_bb.x;
	}
	
	public int getRight(){
		return m_bb.x + m_bb.width; 
	}
	
	public int getHeight(){
		return m_bb.height;
	}
	
	public int getWidth(){
		return m_bb.width;
	}
	
	/** special method: extend boundary to include given location */
	public void extend(Point location){
		m_bb.add(location);
	}
	
	/** extend boundary to include given bounding box */
	public void extend(Rectangle bb){
		m_bb.add(bb);
	}
}
