/*
 * Progress reporting for an import; checkAbort throws AXMIAbortException to stop it.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

public interface IProgressStepper {
	public void stepProgress(byte bPercent, String sText);
	public void checkAbort() throws AXMIAbortException;
}
