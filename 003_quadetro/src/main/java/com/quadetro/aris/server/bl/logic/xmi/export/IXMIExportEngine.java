/*
 * Runs a whole XMI export and afterwards reports the written file, success, duration, item counts
 * and log file name; abort requests cancellation.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIItemCounter;

import java.io.File;

public interface IXMIExportEngine
{

	/**
	 * Starts the export.
	 * 
	 * @throws AXMIAbortException
	 * @throws Exception
	 */
	public void startExport() throws AXMIAbortException, Exception;

	public void abort();

	public File getXMIFile();

	public boolean hasSucceeded();

	public long getDuration();

	public AXMIItemCounter getItemCounter();
	
    public String getLogFileName();
}
