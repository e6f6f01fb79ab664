/*
 * Immutable holder for the log file settings: whether to write a log file, whether to overwrite
 * it, and the full path. The package-private getters are read by handleProgressResult.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

import java.io.File;

public class ALogfileHelper {

	private final boolean m_bOverWriteLogfile;
	private final boolean m_bWriteLogfile;
	private final String m_sLogfileName;

	public ALogfileHelper(boolean overWriteLogfile, boolean writeLogfile, String logfileName) {
		m_bOverWriteLogfile = overWriteLogfile;
		m_bWriteLogfile = writeLogfile;
		m_sLogfileName = logfileName;
	}

	/**
	 * Reads the three settings from the given registry section. Both flags default to false and
	 * the file name to copy.log in the client log directory, unlike the true defaults used by
	 * ACopyProxyImpl.
	 */
	public ALogfileHelper(AUserSectionType logFileSect, AUserPropertyType overwriteOption, AUserPropertyType writeLogOption, AUserPropertyType logfileNameOption) {
		this(
				ARegistry.getInstance().getBooleanProperty(logFileSect, overwriteOption, false),
				ARegistry.getInstance().getBooleanProperty(logFileSect, writeLogOption, false),
				AClientPath.getClientLogDir() + File.separator + ARegistry.getInstance().getStringProperty(logFileSect, logfileNameOption, "copy.log")
		);
	}

	final boolean mustOverWriteLogfile() {
		return m_bOverWriteLogfile;
	}

	final boolean mustWriteLogfile() {
		return m_bWriteLogfile;
	}

	final String getLogfileName() {
		return m_sLogfileName;
	}

}
