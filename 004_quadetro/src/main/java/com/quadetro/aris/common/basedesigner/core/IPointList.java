/*
 * Contract for objects that expose a replaceable array of java.awt.Point.
 */
package com.quadetro.aris.common.basedesigner.core;

import java.awt.Point;

public interface IPointList {

    public Point[] getPoints();

    public void setPoints( Point[] points);
}
