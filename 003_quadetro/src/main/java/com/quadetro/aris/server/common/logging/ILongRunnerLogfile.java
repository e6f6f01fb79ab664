/*
 * Contract of ALongRunnerLogger: localized messages at four severities, separator and empty-line
 * helpers, time stamps in a client time zone, plus the base logger's counters and file cleanup.
 */
package com.quadetro.aris.server.common.logging;

import java.util.TimeZone;

public interface ILongRunnerLogfile {
	void logDetailInformation(String _sMsg);
	void logInformation(String _sMsg);
	void logWarning(String _sMsg);
	void logError(String _sMsg);
	void logTime(String _sTimeFormatString);
	void addLineSeparator();
	void addEmptyLine();

	boolean hasErrors();
	int getErrorCount();
	int getWarningCount();
	void setClientTimeZone(TimeZone timezone);
	void cleanUp(boolean bDeleteLogFile);
	String getFilename();
	String getFullFileAndPathName();
}
