/*
 * Declares a script-visible shortcut item that resolves to its target object definition and to its
 * group; both lookups can throw AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Represents a shortcut to an object definition.
 */
@Arishelp
@ReportDesigner
@Context(10018)
public interface IObjDefShortcut extends IItem {

	/**
	 * Only the target lookup is marked for the report designer; Group() is not.
	 */
	@ReportDesigner
	public IObjDef getTargetObjDef() throws AArisReportObjectException;

	public IGroup Group() throws AArisReportObjectException;

}
