/*
 * Declares a connection definition between two connectable definitions, reached through Source and
 * Target. Its drawn occurrences are listed by OccList, and Delete removes the definition.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(10021)
public abstract interface IExtCxnDef
  extends IConnectableDef
{
  public abstract boolean Delete()
    throws AArisReportObjectException;

  @ReportDesigner
  public abstract IConnectableDef Source()
    throws AArisReportObjectException;

  @ReportDesigner
  public abstract IConnectableDef Target()
    throws AArisReportObjectException;

  @ReportDesigner
  public abstract IExtCxnOcc[] OccList()
    throws AArisReportObjectException;

  /**
   * Limits the occurrences to the given models, which the no-argument form does not do.
   */
  public abstract IExtCxnOcc[] OccList(IModel[] models)
    throws AArisReportObjectException;
}
