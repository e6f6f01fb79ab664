/*
 * The export engine contract. Properties and a content filter callback are set before the run.
 * startExport runs with a user object manager and returns a boolean. Afterwards the caller can
 * read the export file, item counter, duration and success flag.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.io.File;

public interface IXMLArisExportEngine {
	public abstract AXMLExportProperties getProperties();
	public abstract void setProperties(AXMLExportProperties properties);
	public abstract boolean startExport(IUserObjectManager theUOM)
			throws AXMLAbortException, AULException, ADuplicatedGroupException;
	public abstract File getExportFile();
	public abstract AItemCounter getItemCounter();
	public abstract long getDuration();
	public abstract boolean getSuccess();
	public abstract void setContentFilterCallback(IContenFilteringCallback callback);
}
