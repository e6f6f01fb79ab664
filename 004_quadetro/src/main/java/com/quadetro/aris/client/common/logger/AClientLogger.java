package com.quadetro.aris.client.common.logger;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.common.ADebug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class AClientLogger implements IClientLogger {

	private static String PERFORMANCE_TRACE = "performance_trace";
	private static String PERFORMANCE_TRACE_ON = "ON";
	private static String PERFORMANCE_TRACE_OFF = "OFF";
	private static String PERFORMANCE_TRACE_LOGDIR = "performance_logdir";
	private static String PERFORMANCE_TRACE_LEVEL = "perftracelevel";
	private static String PERFORMANCE_TRACE_LEVEL_FULL = "FULL";
	private static String PERFORMANCE_TRACE_LEVEL_SHORT = "SHORT";

	/**
	 * The properties are read once, at class initialisation, so later changes have no effect. The
	 * value is compared case-insensitively, and the default is OFF.
	 */
	public static boolean g_IsEnable = System.getProperty(PERFORMANCE_TRACE,
			PERFORMANCE_TRACE_OFF).equalsIgnoreCase(PERFORMANCE_TRACE_ON);

	private static String g_LogDir = System.getProperty(PERFORMANCE_TRACE_LOGDIR);
	/**
	 * Any level other than FULL, including a missing one, selects the short format.
	 */
	private static boolean g_IsLevelFull = System.getProperty(PERFORMANCE_TRACE_LEVEL,
			PERFORMANCE_TRACE_LEVEL_SHORT).equalsIgnoreCase(PERFORMANCE_TRACE_LEVEL_FULL);

	/**
	 * Creates an AClientLogInfo object and start the timer within this object
	 * 
	 * @param classname Name of the class to log
	 * @param methodname Name of the method to log
	 * @return The AClientLogInfo object, to terminate the log
	 */
	public static IClientLogInfo entering(String classname, String methodname) {
		// When tracing is disabled this returns null, and exiting accepts null, so callers need no
		// check.
		if (g_IsEnable) {
			return new AClientLogInfo(classname, methodname);
		} else {
			return null;
		}
	}

	/**
	 * Log the measuring time
	 * 
	 * @param logInfo The AClientLogInfo object created in the "entering"-method
	 */
	public static void exiting(IClientLogInfo logInfo) {

		if (logInfo != null) {
			// stop the timer
			logInfo.stopTimer();
			// log
			if (g_IsLevelFull) {
				// The cast requires an AClientLogInfo. Any other IClientLogInfo implementation
				// throws ClassCastException here.
				log(((AClientLogInfo) logInfo).logFull());
			} else {
				log(((AClientLogInfo) logInfo).logShort());
			}
		}
	}

	protected static void log(String msg) {
		if (g_IsEnable) {
			// this is the _normal_ message logger
			Logger.info(msg);

			// this logger is for the performance trace, if a logdir is set
			// the message is appended to the logfile
			if (g_LogDir != null) {
				// open the logfile in a logdir
				PrintWriter writer = null;
				try {
					// The file is opened in append mode and reopened for every message.
					OutputStream out = new FileOutputStream(g_LogDir + File.separator
							+ "performanceTrace.log", true);
					// Autoflush makes println write through before the stream is closed.
					writer = new PrintWriter(out, true);
					writer.println(msg);
					out.close();
				} catch (IOException e) {
					ADebug.printStackTrace(e);
				} finally {
					if (writer != null) {
						try {
							writer.close();
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
}
