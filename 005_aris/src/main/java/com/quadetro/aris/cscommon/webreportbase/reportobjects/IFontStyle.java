/*
 * Declares a font style item that resolves to an IFont per language, reports whether it is the
 * default style, and lists the models that use it. It can also be consolidated with other styles,
 * returning a boolean result.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(10011)
public abstract interface IFontStyle
  extends IItem
{
  /**
   * The LOC-typed language argument selects which per-language IFont is returned.
   */
  @ReportDesigner
  @ReportBusinessPublisher
  public abstract IFont Font(@ArisType(ArisType.Type.LOC) int language)
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract boolean IsDefaultFontStyle()
    throws AArisReportObjectException;

  /**
   * Takes the other styles as an array plus two boolean flags.
   */
  public abstract boolean Consolidate(IFontStyle[] fontStyles, boolean flag1, boolean flag2)
    throws AArisReportObjectException;

  public abstract IModel[] getUsages()
    throws AArisReportObjectException;
}
