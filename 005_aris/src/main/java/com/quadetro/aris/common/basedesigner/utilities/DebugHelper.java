package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ICommonLogger;

import java.util.Date;

/**
 * Hilfsklasse.
 * 
 *
 */
public abstract class DebugHelper implements ICommonLogger {
	/** Property-Marke für die Aktivierung von Debug zur Laufzeit. */
	public static final String DEBUG_PROPERTY = "BASEDESIGNER_DEBUG";

	/**
	 * Ist die Debug-Property gesetzt?
	 */
	public static boolean inDebugMode() {
		// Only whether the system property is present matters; any value turns debug output on.
		return System.getProperty(DEBUG_PROPERTY) != null;
	}

	/**
	 * Diese Methode schreibt die Debug-Nachricht formatiert auf das Logging.
	 * 
	 * Wenn der Parameter null ist, oder einen leeren String darstellt, wird
	 * die Nachricht nicht geschrieben.
	 */
	public static synchronized void debug(final String str) {
		// The cheap checks come first, so the stack trace is built only when output will be
		// written.
		if ((str != null) && (!"".equals(str)) && inDebugMode()) {
	 		// Element 1 of a fresh exception's stack is the caller of debug, so the file and line
	 		// refer to the call site.
	 		final StackTraceElement stack = new Exception().getStackTrace()[1];
	 		final StringBuffer buffer = new StringBuffer();
	 		buffer.append(new Date().toString());
	 		buffer.append(" in Thread \"");
	 		buffer.append(Thread.currentThread().getName());
	 		buffer.append("\" in File \"");
	 		buffer.append(stack.getFileName());
	 		buffer.append("\" / Zeile ");
	 		buffer.append(stack.getLineNumber());
	 		buffer.append(": ");
	 		// The method is synchronized, so the header line and the message line are written
	 		// together among callers of this method.
	 		Logger.info(buffer.toString());
	 		Logger.info(str);
		}
	}
}
