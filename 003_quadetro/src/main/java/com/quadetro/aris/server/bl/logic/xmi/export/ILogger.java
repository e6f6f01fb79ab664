/*
 * Logging sink for the export, with message, warning and error methods plus a java.util.logging
 * level form that also carries a Throwable.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import java.util.logging.Level;

public interface ILogger
{
	public void logMessage(String aMessage);
	
	public void logWarning(String aWarning);
	
	public void logError(String anErrMessage);
    
    public void log(Level aLevel, String aMessage, Throwable aThrowable);
    
	
}
