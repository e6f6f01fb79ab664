/*
 * Publishes import messages. Each message goes to the logfile created in the constructor and, when
 * a progress monitor exists, to that monitor with the current percentage; without one it is
 * printed to standard output. Message IDs are translated through the sysconfig bundle for the GUI
 * locale. The error variants also pass an exception to the monitor and set a flag that
 * hasReportedError reads. start and end bracket the progress, and end also closes the logfile, so
 * it should be the last call.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AImportOption;
import com.quadetro.aris.server.services.sysconfigservice.logic.properties.ASysConfigBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * publishes import messages to the progress monitor and the import logfile. <br>
 */
public final class AImportMessageBroadcast {
	/** log file. */
	final AImportLogFile m_Logfile;
	/** the gui-locale for translation of log and error messages. */
	final Locale m_GUILocale;
	/** progressbar reference. */
	final IWritableProgress m_Progress;
	/** current percent published to progressbar. */
	private int m_Percent = 0;
	/** line break. */
	final static String NL = System.getProperty("line.separator");
	/** a (so far) irrecoverable error occured? */
	private boolean m_bError = false;

	/**
	 * Constructor.
	 * 
	 * @param progress reference to progressbar/progressmonitor
	 * @param GUILocale locale of GUI for translation of messages
	 */
	public AImportMessageBroadcast(IWritableProgress progress, Locale GUILocale) {
		// create logfile and save messages...
		m_Logfile = new AImportLogFile();
		m_GUILocale = GUILocale;
		// save progressbar reference
		m_Progress = progress;
	}

	/**
	 * The percent is stored for later calls and cast to byte, so values from 0 to 100 pass
	 * unchanged while values above 127 would wrap.
	 */
	public void pollMessage(String message, int percent) {
		logMessage(message);
		if (m_Progress != null) {
			m_Percent = percent;
			m_Progress.pending((byte) m_Percent, message);
		} else {
			System.out.println(message);
		}
	}

	/**
	 * Reuses the last stored percent, which is 0 before any percent was given.
	 */
	public void pollMessage(String message) {
		logMessage(message);
		if (m_Progress != null) {
			m_Progress.pending((byte) m_Percent, message);
		} else {
			System.out.println(message);
		}
	}

	public void pollMessageByID(String message) {
		pollMessage(getMessageToID(message));
	}

	/**
	 * Wraps the translated text in a new AException for the monitor.
	 */
	public void pollErrorMessageByID(String messageID) {
		String msg = getMessageToID(messageID);
		pollMessage(msg);
		if (m_Progress != null) {
			m_Progress.error(new AException(msg));
		}
		m_bError = true;
	}

	/**
	 * Shows the translated ID text but hands the caller's exception to the monitor.
	 */
	public void pollErrorMessageByID(String messageID, AException e) {
		String msg = getMessageToID(messageID);
		pollMessage(msg);
		if (m_Progress != null) {
			m_Progress.error(e);
		}
		m_bError = true;
	}

	/**
	 * Takes an already built text instead of an ID.
	 */
	public void pollErrorMessage(String msg, AException e) {
		pollMessage(msg);
		if (m_Progress != null) {
			m_Progress.error(e);
		}
		m_bError = true;
	}

	public void pollMessageByID(String message, int percent) {
		pollMessage(getMessageToID(message), percent);
	}

	/**
	 * A null message is logged as an empty line, so the logfile never receives null.
	 */
	public void logMessage(String message) {
		if (message == null)
			message = "";
		m_Logfile.addMessage(message);
	}

	public String getMessageToID(String messageID) {
		return ASysConfigBundle.getBundle(m_GUILocale).getString(messageID);
	}

	public AImportLogFile getLogfile() {
		return m_Logfile;
	}

	/**
	 * Builds one block framed by dash lines, each line a translated label followed by the option
	 * value; it goes only to the logfile, not to the monitor.
	 */
	public void logImportOptions(AImportOption importoptions) {
		StringBuffer sb = new StringBuffer();
		sb.append("----------------------");
		sb.append(NL);
		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS.INF"));
		sb.append(NL);

		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS_PREVIEWONLY.INF"));
		sb.append(importoptions.previewOnly());
		sb.append(NL);

		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS_LANGUGAE.INF"));
		sb.append(importoptions.getGuiLocale().getDisplayName());
		sb.append(NL);

		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS_OVERWRITE.INF"));
		sb.append(importoptions.overwrite());
		sb.append(NL);

		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS_OVERWRITE_SYMBOLS.INF"));
		sb.append(importoptions.overwriteSymbols());
		sb.append(NL);

		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS_OVERWRITE_FONTS.INF"));
		sb.append(importoptions.overwriteFonts());
		sb.append(NL);

		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS_IMPORT_METHEXT.INF"));
		sb.append(importoptions.importMethodExt());
		sb.append(NL);

		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS_OVERWRITE_RENAMES.INF"));
		sb.append(importoptions.overwriteRenames());
		sb.append(NL);

		sb.append(getMessageToID("ID_IMPORTMSG_IMPORTOPTIONS_OVERWRITE_REASSIGNS.INF"));
		sb.append(importoptions.overwriteReassigns());
		sb.append(NL);

		sb.append("----------------------\n");
		sb.append(NL);

		logMessage(sb.toString());
	}

	public void logMessageByID(String message) {
		logMessage(getMessageToID(message));
	}

	/**
	 * The translated text is formatted with the replacement by ATextHelper before logging.
	 */
	public void logMessageByID(String message, String replacement) {
		logMessage(ATextHelper.FormatString(getMessageToID(message), replacement));
	}

	public void start() {
		if (m_Progress != null) {
			m_Progress.starting();
		}
	}

	/**
	 * The monitor is ended before the logfile is closed.
	 */
	public void end() {
		if (m_Progress != null) {
			m_Progress.ending();
		}
		m_Logfile.close();
	}

	/**
	 * Log a error message in the logfile.
	 * 
	 * @param message Message ID
	 */
	public void logErrorMessageByID(String message) {
		// Written only to the logfile, not to the monitor, but it still marks the import as
		// failed.
		logMessage(getMessageToID(message));
		m_bError = true;
	}

	/**
	 * Once set the flag stays true, since no method clears it.
	 */
	public boolean hasReportedError() {
		return m_bError;
	}
}
