package com.quadetro.aris.server.bl.logic.sapconnectivity.esr;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * ESR Log file
 */
public class AESRLogFile implements IClassIDConstants{

	/**
	 * When true, removeHandler never deletes the log file.
	 */
	public static final boolean DEBUG = false;
		
	public static final int INFO                        = 0;
	public static final int WARNING                     = 1;
	public static final int ERROR                       = 2;

	private boolean m_bHasWarnings = false;
	private boolean m_bHasErrors = false;

	private Logger m_logger = null;
	private String m_sLogFileName = null;
	private Locale m_GUILocale = null;
	private FileHandler m_logFileHandler = null;

	/**
	 * Creates a log-file.
	 */
	public AESRLogFile(Locale GUILocale) {
		try {
			// use timestamp as name
			long millis = System.currentTimeMillis();
			m_GUILocale = GUILocale;

			// Creates the logger itself
			m_logger = Logger.getAnonymousLogger();
			// An anonymous logger is never shared, so each instance has its own logger. Parent
			// handlers are turned off, so messages reach only this log file.
			m_logger.setUseParentHandlers(false);
			// No message is filtered by level.
			m_logger.setLevel(Level.ALL);

			// Creates a new file output handler for writing to file
			m_sLogFileName = "ESR" + getTimeAsString(millis) + ".log";
			// FileHandler also creates a lock file named after the log with ".lck" appended, and
			// closeFileHandlerAndDeleteLockFile removes it.
			m_logFileHandler = new FileHandler(getFullFileAndPathName());
			Formatter fm = new AESRLogFormatter();
			m_logFileHandler.setEncoding("UTF-8");
			m_logFileHandler.setFormatter(fm);
			m_logger.addHandler(m_logFileHandler);
		} catch (Exception ex) {
			// A failure is only logged and not rethrown, so construction always completes, even if
			// the logger or file handler was not set.
			Logger l = Logger.getLogger("com.quadetro.aris.server.CannotBe");
			l.log(Level.SEVERE, "Cannot be", ex);
		}
	}

	public String getFilename() {
		return(m_sLogFileName);
	}

	/**
	 * @return the GUILocale
	 */
	public Locale getGUILocale() {
		return m_GUILocale;
	}

	/**
	 * Adds a String to the log-file.
	 */
	public void addMessage(String string, int iMessageType) {
		// The message type only sets the warning and error flags, which are never reset. Every
		// message is written at INFO level.
		if (iMessageType == ERROR) m_bHasErrors = true;
		if (iMessageType == WARNING) m_bHasWarnings = true;

		m_logger.info(string);
	}

	/**
	 * return for boolean.
	 */
	public boolean hasWarningsOrErrors() {
		return(m_bHasErrors || m_bHasWarnings);
	}

	/**
	 * return for boolean.
	 */
	public boolean hasErrors() {
		return(m_bHasErrors);
	}

	/**
	 * return for boolean.
	 */
	public boolean hasWarnings() {
		return(m_bHasWarnings);
	}

	/**
	 * add empty line
	 */
	public void addNewLine() {
		addMessage("", INFO);
	}

	/**
	 * add n empty lines
	 */
	public void addNewLines(int n) {
		// Nothing is added when n is zero or negative.
		for (int i=0; i<n; i++) {
			addNewLine();
		}
	}

	/**
	 * remove log-file handler and close the logger.
	 */
	public void removeHandler() {
		removeHandler(true);
	}

	/**
	 * remove log-file handler and close the logger.
	 */
	public void removeHandler(boolean bDeleteLog) {
		// Handlers are detached before the file handler is closed, so no later message reaches a
		// closed handler.
		Handler h[] = m_logger.getHandlers();
		for (int i = 0; i < h.length; i++) {
			m_logger.removeHandler(h[i]);
		}
		closeFileHandlerAndDeleteLockFile();

		// The overload without arguments deletes the log; pass false to keep it.
		if (bDeleteLog && !DEBUG) {
			deleteFile(getFullFileAndPathName());
		}
	}

	/**
	 * add header to the log-file.
	 */
	public void logHeaderInfos() {
		addLineSeparator();
		addString("CONNECTIVITY_LOG_STARTPARAM_ARIS_SOLAR.INF");
		addLineSeparator();
		formatString("CONNECTIVITY_LOG_STARTPARAM_USED_SERVER_VERSION.INF", ADisplayVersionInfoProvider.getDisplayVersionInfo());
		addLineSeparator();
		addNewLine();
	}

	/**
	 * add header to the log-file.
	 */
	public void logHeaderInfos(String sWhat) {
		addLineSeparator();
		addString(sWhat);
		addLineSeparator();
		addNewLine();
	}

	// ************************************************ private methods ********************************************************

	/**
	 * Creates a time-string from the given timeStamp.
	 */
	private String getTimeAsString(long timeStamp) {
		StringBuffer timeStr = new StringBuffer();
		GregorianCalendar date = new GregorianCalendar();

		//set the time
		date.setTimeInMillis(timeStamp);

		// Fields are zero-padded to two digits, so day 1 of month 12 gives "0112" and day 11 of
		// month 2 gives "1102"; the same applies to hour, minute and second.
		timeStr.append('_');
		// build day string
		timeStr.append(String.format(Locale.US, "%02d", date.get(Calendar.DATE)));

		// build month string
		timeStr.append(String.format(Locale.US, "%02d", date.get(Calendar.MONTH) + 1)); //+1 because it starts with 0
		timeStr.append(date.get(Calendar.YEAR));
		timeStr.append('_');
		// build time string
		int hour   = date.get(Calendar.HOUR_OF_DAY);
		timeStr.append(String.format(Locale.US, "%02d", hour));

		int minute = date.get(Calendar.MINUTE);
		timeStr.append(String.format(Locale.US, "%02d", minute));

		int second = date.get(Calendar.SECOND);
		timeStr.append(String.format(Locale.US, "%02d", second));

		return timeStr.toString();
	}

	/**
	 * Returns the full path-name of the log-file.
	 */
	private String getFullFileAndPathName() {
		return AServerPath.getLogDir() + File.separator + m_sLogFileName; 
	}

	/**
	 * add a line to the log-file.
	 */
	private void addLineSeparator() {
		addString("CONNECTIVITY_LOG_STARTPARAM_SEPARATOR.INF");
	}

	/**
	 * Adds a message to the log-file.
	 * 
     * @param what, Arg0 for ResourceBundle.
     */
	private void addString(String what) {
		addMessage(AESRHelper.getResourceString(what, m_GUILocale), INFO);
	}

	/**
	 * closes the file-handler and deletes the lock-file.
	 */
	private void closeFileHandlerAndDeleteLockFile() {
		// The handler is closed first, since it holds its lock file while open.
		if (m_logFileHandler != null) {
			m_logFileHandler.close();
		}
		
		// delete the lock file when the end of this method is reached 
		deleteFile(getFullFileAndPathName() + ".lck");
	}

	/**
	 * Deletes the given file or folder.
	 */
	private void deleteFile(String fileAndPathName) {
		File f = new File(fileAndPathName);
		// After the file, each parent directory is deleted as long as the previous delete
		// succeeded. File.delete fails on a non-empty directory, which ends the walk, so a log
		// directory left empty is removed as well.
		while(f != null) {
			if (!f.delete()) {
				break;
			}
			f = f.getParentFile();
		}
    }

	/**
	 * add a line to the log-file.
	 */
	private void formatString(String what, String param) {
		addMessage(ATextHelper.FormatString(AESRHelper.getResourceString(what, m_GUILocale), param), INFO);
	}

	/**
	 * The log-file format.
	 */
	private static class AESRLogFormatter extends Formatter {
		/**
		 * The platform line separator, read once per formatter.
		 */
		private final String m_lineSeparator =
			java.security.AccessController.doPrivileged(new sun.security.action.GetPropertyAction("line.separator"));

		/**
		 * Only the message text and a line separator are written, with no time stamp or level.
		 */
		public String format(final LogRecord record) {
			StringBuffer sb = new StringBuffer(record.getMessage().length() + m_lineSeparator.length());
			sb.append(record.getMessage());
			sb.append(m_lineSeparator);

			return sb.toString();
		}
	}
}
