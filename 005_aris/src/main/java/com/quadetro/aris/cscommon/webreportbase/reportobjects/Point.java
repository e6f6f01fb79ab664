/*
 * A java.awt.Point subclass that adds per-coordinate setters and a conversion to APosition, while
 * keeping x and y as the public int fields it inherits.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.datatypes.APosition;

public class Point extends java.awt.Point {

	public Point() {
		super();
	}

	public Point(int x, int y) {
		super(x, y);
	}
	
	/**
	 * Changes only y and keeps the current x, going through setLocation so the update takes the
	 * same path as any other move.
	 */
	public void setY(int y) {
		super.setLocation(this.x, y);
	}
	
	public void setX(int x) {
		super.setLocation(x, this.y);
	}
	
    @Deprecated
    @Hidden
    public APosition getPsition() {
        return new APosition(this.x,this.y); 
    }
    
    /**
     * Mixes the double bit patterns of x and y. With x=1 and y=0, bits is 0x3FF0000000000000, so
     * the result is 0x3FF00000. Equal points therefore get equal codes.
     */
    public int hashCode() {
        long bits = java.lang.Double.doubleToLongBits(x);
        bits ^= java.lang.Double.doubleToLongBits(y) * 31;
        return (((int) bits) ^ ((int) (bits >> 32)));
    }
	
}
