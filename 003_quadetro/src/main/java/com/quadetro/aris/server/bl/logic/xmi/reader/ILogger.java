/*
 * Logging sink for the XMI reader: three text shortcuts plus a level-based entry with an
 * exception.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

import java.util.logging.Level;

public interface ILogger {

	public void logWarning(String sTitle);
	public void logMessage(String sTitle);
	public void logError(String sTitle);
	public void log(Level aLevel, String sMesssage, Throwable xException);
}
