package com.quadetro.aris.server.bl.logic.aml.writer.util;

/**
 * Interface to provide export to log some text
 */
public interface ILog {
	/**
	 * writes a warning to the log
	 */
	public void logWarning(String pText);
	/**
	 * Writes plain text, unlike logWarning, which records the text as a warning.
	 */
	public void log(String pText);
}
