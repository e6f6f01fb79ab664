package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/** creates a unique logfile with custom messages. */
public final class AImportLogFile {
	/** only needed for logging exceptions */
	private Logger m_logger = null;
	/**
	 * Stays null under SAP integration or when opening fails. Messages then go to the logger only.
	 */
	private FileWriter m_logFile;
	/** filename */
	private String m_sLogFileName = null;

	/** constructor. */
	public AImportLogFile() {
		// create logfile
		try {
			// construct logger
			long timeMillis = System.currentTimeMillis();
			// The logger name carries the creation time in milliseconds, so each instance normally
			// gets its own logger and its level and parent settings.
			m_logger = Logger.getLogger("com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport." + timeMillis);
			// no messages to the parent handlers
			m_logger.setUseParentHandlers(false);
			// log all messages
			m_logger.setLevel(Level.ALL);
			// open a logfile in the logfile-dir
			m_sLogFileName = "sysconfig_import" + getTimeAsString(timeMillis) + ".log";
			// no logfile with SAP integration
			if (!AArisServerCfgReader.theInstance().isSapIntegration())
				m_logFile = new FileWriter(getFullFileAndPathName());
		} catch (Exception e) {
			// Construction never throws. A failure is logged here, and the instance then works
			// without a file.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
	}

	/**
	 * add new log-entry add the message to the logger and add it to the logfile
	 * 
	 * @param message message
	 */
	public void addMessage(String message) {
		m_logger.info(message);
		// and to the logfile
		try {
			if (m_logFile != null) {
				// log message
				m_logFile.write(message + System.getProperty("line.separator")); //$NON-NLS-1$
			}
		} catch (java.io.IOException e) {
			// Write failures are logged, not thrown, so the import continues.
			m_logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	/** return filename
	 * 
	 * @return Filename */
	public String getFilename() {
		return m_sLogFileName;
	}

	/**
	 * if not existing, create new logfile-directory
	 * 
	 * @return fileAndPathName String
	 */
	private String getFullFileAndPathName() {
		// get logFile-dir
		String logfileDir = AHelper.getSysConfigLogDir();
		// if not existing, try to create it
		(new File(logfileDir)).mkdirs();
		// mkdirs failures are ignored. If the directory is missing, the FileWriter constructor
		// throws and the constructor's catch handles it.
		String fullFileAndPathName = logfileDir + File.separator + m_sLogFileName;
		return fullFileAndPathName;
	}

	/** close the logfile. */
	public void close() {
		try {
			if (m_logFile != null) {
				// Does nothing when no file was opened.
				m_logFile.close();
			}
		} catch (java.io.IOException e) {
			m_logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Format Time.
	 * 
	 * @param timeMillis time in milliseconds
	 * @return Formatted timestamp string
	 */
	private String getTimeAsString(long timeMillis) {
		// Fields are zero-padded but not separated. Day 3, month 7, hour 9, minute 5, second 4
		// gives "_0307<year>_090504".
		StringBuffer sb = new StringBuffer();
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(timeMillis);
		sb.append('_');
		sb.append(String.format(Locale.US, "%02d", gc.get(Calendar.DATE)));
		sb.append(String.format(Locale.US, "%02d", gc.get(Calendar.MONTH) + 1));
		sb.append(gc.get(Calendar.YEAR));
		sb.append('_');
		sb.append(String.format(Locale.US, "%02d", gc.get(Calendar.HOUR_OF_DAY)));
		sb.append(String.format(Locale.US, "%02d", gc.get(Calendar.MINUTE)));
		sb.append(String.format(Locale.US, "%02d", gc.get(Calendar.SECOND)));
		return sb.toString();
	}
}
