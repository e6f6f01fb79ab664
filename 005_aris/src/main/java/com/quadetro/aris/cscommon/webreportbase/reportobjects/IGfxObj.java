/*
 * Declares a free graphic object that is also a grouping member. Its position, size, z-order, pen,
 * fill and brush settings are held as int values with getters and setters, and Remove takes the
 * object out. Position, size, z-order and fill setters return a boolean result, while pen and
 * brush setters return void, so only the former report an outcome. Every method declares
 * AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp
@Context(60005)
public abstract interface IGfxObj
  extends IGroupingMember
{
  @ReportBusinessPublisher
  public abstract int getTypeNum()
    throws AArisReportObjectException;

  /**
   * Position and size are separate calls, and each returns its own boolean result.
   */
  public abstract boolean setPosition(int x, int y)
    throws AArisReportObjectException;

  public abstract boolean setSize(int width, int height)
    throws AArisReportObjectException;

  public abstract int getX()
    throws AArisReportObjectException;

  public abstract int getY()
    throws AArisReportObjectException;

  public abstract int getWidth()
    throws AArisReportObjectException;

  public abstract int getHeight()
    throws AArisReportObjectException;

  /**
   * Returns a boolean result, unlike the void pen setters below.
   */
  public abstract boolean setZOrder(int zOrder)
    throws AArisReportObjectException;

  public abstract int getZOrder()
    throws AArisReportObjectException;

  public abstract void setPenColor(int color)
    throws AArisReportObjectException;

  public abstract int getPenColor()
    throws AArisReportObjectException;

  public abstract void setPenStyle(int style)
    throws AArisReportObjectException;

  public abstract int getPenStyle()
    throws AArisReportObjectException;

  public abstract void setPenWidth(int width)
    throws AArisReportObjectException;

  public abstract int getPenWidth()
    throws AArisReportObjectException;

  /**
   * getFillColor, getFillColor2 and getFillType read the three values that setFillColor(int, int,
   * int) writes together.
   */
  public abstract int getFillColor()
    throws AArisReportObjectException;

  public abstract int getFillColor2()
    throws AArisReportObjectException;

  public abstract int getFillType()
    throws AArisReportObjectException;

  /**
   * Takes one colour only, leaving the second colour and fill type to the implementation.
   */
  public abstract boolean setFillColor(int color)
    throws AArisReportObjectException;

  public abstract boolean setFillColor(int color, int color2, int fillType)
    throws AArisReportObjectException;

  public abstract void setBrushColor(int color)
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  public abstract int getBrushColor()
    throws AArisReportObjectException;

  @Deprecated
  @Hidden
  public abstract int getBrushHatch()
    throws AArisReportObjectException;

  @Hidden
  @Deprecated
  public abstract int getBrushStyle()
    throws AArisReportObjectException;

  @Deprecated
  @Hidden
  public abstract void setBrushHatch(int hatch)
    throws AArisReportObjectException;

  @Hidden
  @Deprecated
  public abstract void setBrushStyle(int style)
    throws AArisReportObjectException;

  /**
   * Returns a boolean result rather than void.
   */
  public abstract boolean Remove()
    throws AArisReportObjectException;
}
