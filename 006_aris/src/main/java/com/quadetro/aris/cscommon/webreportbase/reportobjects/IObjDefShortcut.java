/*
 * Declares a shortcut item that yields its target object definition through getTargetObjDef and
 * its group through Group; both calls may throw AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(10018)
public interface IObjDefShortcut extends IItem {
    @ReportDesigner
    IObjDef getTargetObjDef() throws AArisReportObjectException;
    IGroup Group() throws AArisReportObjectException;
}
