package com.quadetro.contentrepository.core.logging;

import java.util.logging.Level;

/**
 * The module's log.
 */
public final class CRLogger {

	/** The module's logs; CRLoggingOptions can replace each by a logger of the application. */
	public enum CRLoggerKind {
		CONFIG, OUTPUT, ERROR, FATAL
	}

	private static CRLoggingOptions s_options = new CRLoggingOptions();

	private CRLogger() {
	}

	/** Makes the log follow the module's options. */
	public static void setLoggingOptions(CRLoggingOptions options) {
		if (options != null) {
			s_options = options;
		}
	}

	public static void error(String sMessage) {
		s_options.getLogger(CRLoggerKind.ERROR).log(Level.SEVERE, sMessage);
	}

	public static void error(String sMessage, Throwable thrown) {
		s_options.getLogger(CRLoggerKind.ERROR).log(Level.SEVERE, sMessage, thrown);
	}

	public static void error(String sMessage, String sClassName, String sMethodName) {
		s_options.getLogger(CRLoggerKind.ERROR).logp(Level.SEVERE, sClassName, sMethodName, sMessage);
	}
}
