/*
 * A model shortcut item, as returned by IModel.Shortcuts: getTargetModel returns an IModel and
 * Group returns an IGroup, and both declare AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(10017)
public interface IModelShortcut extends IItem
{
	@ReportDesigner
	public IModel getTargetModel() throws AArisReportObjectException;
	
	public IGroup Group() throws AArisReportObjectException;
}
