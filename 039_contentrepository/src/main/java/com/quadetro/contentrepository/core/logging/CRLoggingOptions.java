package com.quadetro.contentrepository.core.logging;

import com.quadetro.contentrepository.core.logging.CRLogger.CRLoggerKind;

import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Where the module logs: to the logger given for a kind, else to contentrepository.log in the
 * logging folder (or the default log without one).
 */
public class CRLoggingOptions {

	private final Map<CRLoggerKind, Logger> m_replacements = new EnumMap<>(CRLoggerKind.class);

	private String m_sLoggingDir;

	private Logger m_ownLogger;

	public void setLoggingDir(String sLoggingDir) {
		m_sLoggingDir = sLoggingDir;
	}

	public void setLoggerReplacement(CRLoggerKind kind, Logger logger) {
		m_replacements.put(kind, logger);
	}

	synchronized Logger getLogger(CRLoggerKind kind) {
		Logger logger = m_replacements.get(kind);
		if (logger != null) {
			return logger;
		}
		if (m_ownLogger == null) {
			m_ownLogger = Logger.getLogger("com.quadetro.contentrepository.module");
			if (m_sLoggingDir != null) {
				try {
					new File(m_sLoggingDir).mkdirs();
					FileHandler handler = new FileHandler(new File(m_sLoggingDir, "contentrepository.log").getPath(), true);
					handler.setFormatter(new SimpleFormatter());
					m_ownLogger.addHandler(handler);
				} catch (IOException e) {
					m_ownLogger.warning("Cannot open the log file in " + m_sLoggingDir + ": " + e);
				}
			}
		}
		return m_ownLogger;
	}
}
