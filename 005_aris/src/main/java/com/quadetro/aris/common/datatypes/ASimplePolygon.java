package com.quadetro.aris.common.datatypes;

import java.awt.Point;

/**
 * simple representation of a polygon containing some logical points and one flag telling whether the polygon is
 * closed (has a line for each two consecutive points and between the first and last point).
 * 
 * 
 */
public class ASimplePolygon
{
  /** array of the involved Points; the reference is never replaced */
  private final Point[] m_points;

  /** currently set closed status */
  private boolean m_isClosed;

  /**
   * CTOR from an array of Points that is considered the basis for the Polygon's Points in this order.
   * 
   * @param points Array of the Points of which the Polygon consists; the array will be kept without using a copy, so
   *               please do not use and certainly not modify this array afterwards
   */
  public ASimplePolygon(final Point[] points)
  {
    // The array is kept as given, not copied, so later changes to it by the caller show up in this
    // polygon.
    m_points = points;
    // A new polygon is open until setClosed(true) is called.
    m_isClosed = false;
  }

  /**
   * the basis array of Points
   * 
   * @return an array of the Points as given on initialization (in the same sequence)
   */
  public Point[] getPoints()
  {
    // Returns the stored array itself, so writing into it changes this polygon's points.
    return m_points;
  }

  /**
   * set the Closed flag
   * 
   * @param b the new Closed flag
   */
  public void setClosed(final boolean b)
  {
    m_isClosed = b;
  }

  /**
   * ask the Closed flag
   * 
   * @return the current Closed flag for the Polygon
   */
  public boolean isClosed()
  {
    return m_isClosed;
  }
}
