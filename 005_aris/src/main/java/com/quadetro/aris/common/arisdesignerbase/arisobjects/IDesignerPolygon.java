package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import java.awt.Point;

/**
 * Point-list graphic. isFilled reports whether the polygon is filled.
 */
public interface IDesignerPolygon extends IDesignerGfxOcc {
  /** Returns the polygonal line points */
  public Point[] getPoints();

  /** Sets the polygonal line points */
  public void setPoints(Point[] points);

  /** Returns the filled value of the polygon */
  public boolean isFilled();
  
  /** T if the colorising is symbol dependant, otherwise the colors can be changed. */
  public boolean hasSymbolEffect();
}
