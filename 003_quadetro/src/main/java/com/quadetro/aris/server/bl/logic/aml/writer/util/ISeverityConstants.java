package com.quadetro.aris.server.bl.logic.aml.writer.util;

/**
 * Provides constants related to a log entries severity.
 */
public interface ISeverityConstants {

	/**
	 * If the log entry is just an info
	 */
	static public final short INFO = 0;

	/**
	 * if the log entry is a warning
	 */
	static public final short WARNING = 1;

	/**
	 * If the log entry is an error
	 */
	static public final short ERROR = 2;

}
