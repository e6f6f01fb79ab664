/*
 * Script-facing entry point for versioning. Callers obtain options from createOptions, adjust
 * them, and pass them with the objects and a user name to archive, which reports success as a
 * boolean. Changelist history for a database and revision history for a model come back as arrays
 * of the info types.
 */
package com.quadetro.aris.server.tl.versioning.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;

public interface IVersioningScriptInterface {
	public IVersioningOptions createOptions();
	
	public boolean archive(IArisObject[] arrArisObjects, String strUserName, IVersioningOptions oOptions);

	public boolean archive(IArisObject[] arrArisObjects, String strUserName, IVersioningOptions oOptions, boolean bForceCheckinCheckedOutObjects);
	
	// Get changelist information for a database
	public IChangelistInfo[] getChangelistInfos(IDatabase oDB);
	
	// Get revision information for a model
	public IRevisionInfo[] getModelRevisions(IModel oModel);
	
}
