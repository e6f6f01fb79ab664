/*
 * Controls one XMI import run: startImport may throw AXMIAbortException, abort requests a stop,
 * and the other methods report outcome, duration and counts.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;

/**
 * Interface for XMI Import.
 *
 */
public interface IXmiImporter {
	
	public void startImport() throws AXMIAbortException;
	
	public boolean hasSucceeded();
	
	public long getDuration();
	
	public void abort();
	
	public IXmiItemCounter getItemCounter();
	
	public String getFailureReason();
}
