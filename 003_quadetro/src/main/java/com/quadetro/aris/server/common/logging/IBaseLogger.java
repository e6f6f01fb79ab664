/*
 * Contract of ABaseLogger: level-based logging to a file, warning and error counters, and cleanup
 * of the log file.
 */
package com.quadetro.aris.server.common.logging;

import java.util.logging.Level;

public interface IBaseLogger {

	void log(Level _nLevel, String _sMsg);

	boolean hasErrors();

	int getErrorCount();

	void increaseErrorCount();

	int getWarningCount();

	void increaseWarningCount();

	void cleanUp(boolean bDeleteLogFile);

	String getFilename();

	String getFullFileAndPathName();
}
