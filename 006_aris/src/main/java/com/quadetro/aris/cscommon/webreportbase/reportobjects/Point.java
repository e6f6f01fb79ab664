/*
 * Extends java.awt.Point with setX and setY that change one coordinate each, a deprecated
 * conversion to APosition, and a hash built from the coordinates as doubles.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.cscommon.webreportbase.annotations.Hidden;

public class Point extends java.awt.Point {
    public Point() {
        super();
    }


    public Point(int x, int y) {
        super(x, y);
    }

    /**
     * The y parameter shadows the field, so x here is the current x, which stays unchanged.
     */
    public void setY(int y) {
        super.setLocation(x, y);
    }

    public void setX(int x) {
        super.setLocation(x, y);
    }

    @Deprecated
    @Hidden
    public APosition getPsition() {
        return new APosition(x, y);
    }

    @Override
    public int hashCode() {
        long bits = java.lang.Double.doubleToLongBits((double) x);
        bits ^= java.lang.Double.doubleToLongBits((double) y) * 31;
        return (((int) bits) ^ ((int) (bits >> 32)));
    }
}
