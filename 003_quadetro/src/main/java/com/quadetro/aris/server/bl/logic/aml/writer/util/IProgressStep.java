/*
 * Reports progress messages, and checkAbort may throw AXMLAbortException to stop the export.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLAbortException;

public interface IProgressStep {

	public void stepProgress(String pMessage);

	public void checkAbort() throws AXMLAbortException;

}
