/*
 * Records one status entry from a title, a message and a start value.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

public interface IStatusLogger {
	public void logStatus(String sTitle, String sMessage, long lStart);
}
