/*
 * Reports errors to the shared exceptions logger. println and both printStackTrace forms always
 * write to that logger, and they also echo to standard error when the debug level is above the
 * normal exception level.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes reports to the "com.quadetro.aris.server.Exceptions" logger and, above the normal level,
 * also to standard error.
 */
public class AAttrMaintainExceptionHelper {
	private static final short ID_EXCEPTION_LOG_NORMAL= 0;
	private static final short ID_DEVELOPER_LOG_NORMAL= 1;

	public static void println(final String s) {
		if (isDebugLevel() > ID_EXCEPTION_LOG_NORMAL) {
			System.err.println(s);
		}
		Logger.getLogger("com.quadetro.aris.server.Exceptions").warning(s);
	}

	public static void printStackTrace(final Exception e, final String s) {
		println(s);
		printStackTrace(e);
	}

	public static void printStackTrace(final Exception e) {
		if (isDebugLevel() > ID_EXCEPTION_LOG_NORMAL) {
			if (null != e) {
				e.printStackTrace();
			}
		}
		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e); 
	}


	/**
	 * Returns the fixed developer level, which is higher than ID_EXCEPTION_LOG_NORMAL, so the
	 * standard-error branches are always taken.
	 */
	private static short isDebugLevel() {
		return ID_DEVELOPER_LOG_NORMAL;
	}
}
