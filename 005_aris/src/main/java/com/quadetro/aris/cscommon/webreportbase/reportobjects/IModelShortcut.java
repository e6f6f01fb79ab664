/*
 * Declares a script-visible shortcut item that resolves to its target model and to its group; both
 * lookups can throw AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Represents a shortcut to a model.
 */
@Arishelp
@ReportDesigner
@Context(10017)
public interface IModelShortcut extends IItem {

	/**
	 * Only the target lookup is marked for the report designer; Group() is not.
	 */
	@ReportDesigner
	public IModel getTargetModel() throws AArisReportObjectException;

	public IGroup Group() throws AArisReportObjectException;

}
