/*
 * Declares one drawn occurrence of a connection definition, linking back to it through ExtCxnDef
 * and to its endpoint occurrences through Source and Target. The route can be read and written
 * either as a point list or as an int array or triple, and it carries diagonal and visibility
 * flags. Setters return a boolean result and declare the exception.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(30005)
public abstract interface IExtCxnOcc
  extends IConnectableOcc
{
  public abstract boolean isDiagonal()
    throws AArisReportObjectException;

  public abstract boolean getVisible()
    throws AArisReportObjectException;

  @Hidden
  @ReportBusinessPublisher
  public abstract boolean isVisible()
    throws AArisReportObjectException;

  /**
   * Writes three ints, whereas GetLine reads back an int array.
   */
  public abstract boolean SetLine(int value1, int value2, int value3)
    throws AArisReportObjectException;

  public abstract boolean setDiagonal(boolean diagonal)
    throws AArisReportObjectException;

  public abstract boolean setVisible(boolean visible)
    throws AArisReportObjectException;

  @ReportDesigner
  public abstract IExtCxnDef ExtCxnDef()
    throws AArisReportObjectException;

  /**
   * Returns this package's Point type, whereas SetPointList takes java.awt.Point. A list read here
   * therefore has to be converted before it is written back.
   */
  public abstract Point[] PointList()
    throws AArisReportObjectException;

  public abstract boolean SetPointList(java.awt.Point[] points)
    throws AArisReportObjectException;

  @ReportDesigner
  public abstract IConnectableOcc Source()
    throws AArisReportObjectException;

  @ReportDesigner
  public abstract IConnectableOcc Target()
    throws AArisReportObjectException;

  public abstract int[] GetLine()
    throws AArisReportObjectException;

  /**
   * Takes no arguments and returns a boolean result.
   */
  @ReportDesigner
  public abstract boolean ResetLine()
    throws AArisReportObjectException;
}
