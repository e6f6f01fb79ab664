/*
 * Declares a font's properties: name, size, style, character set and colour. Each has a getter,
 * and each except the character set has a setter that returns a boolean. Colour is read as an int
 * and can be set from either an int or a java.awt.Color.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

import java.awt.Color;

@Arishelp
@ReportDesigner
@Context(60002)
public abstract interface IFont
{

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract int CharSet()
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract int Color()
    throws AArisReportObjectException;

  /**
   * Takes the same int form that Color() returns.
   */
  public abstract boolean setColor(int color)
    throws AArisReportObjectException;

  /**
   * Overload that takes a java.awt.Color instead of the int form.
   */
  public abstract boolean setColor(Color color)
    throws AArisReportObjectException;

  /**
   * Declares no exception, unlike every other method here.
   */
  public abstract boolean IsValid();

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract String Name()
    throws AArisReportObjectException;

  public abstract boolean setName(String name)
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract int Size()
    throws AArisReportObjectException;

  public abstract boolean setSize(int size)
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract int Style()
    throws AArisReportObjectException;

  public abstract boolean setStyle(int style)
    throws AArisReportObjectException;
}
