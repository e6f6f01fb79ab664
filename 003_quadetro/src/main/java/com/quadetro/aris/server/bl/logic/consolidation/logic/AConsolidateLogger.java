package com.quadetro.aris.server.bl.logic.consolidation.logic;

import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.utils.logging.ALogUtils;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Writes consolidation messages to its own file in the server file-transfer directory; the file is
 * opened only on first use.
 */
public final class AConsolidateLogger
{
	/**
	 * Holds reference to the used JDK-Logger
	 */
	private Logger m_Logger = null;

	/**
	 * The loggers name
	 */
	private final String m_sLoggerName;

	/**
	 * The name of the logfile
	 */
	private final String m_sFileName;

	/**
	 * Class constructor
	 * 
	 * @param sLoggerName
	 *            String enthaelt den Logger Namen
	 */
	public AConsolidateLogger(String sLoggerName)
	{
		m_sLoggerName = sLoggerName;
		/* setze den Dateinamen */
		long nTime = System.currentTimeMillis();

		// One file per instance, named from the creation time in ms, e.g.
		// "consolidation<millis>.log".
		m_sFileName = "consolidation" + nTime + ".log"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Liefert den Namen der Logdatei
	 * 
	 * @return String
	 */
	public String getLogFileName()
	{
		return m_sFileName;
	}

	/**
	 * Speichert ein Logeintrag mit der Warnstufe im Log
	 * 
	 * @param sMessage
	 *            String Logeintrag
	 */
	public void logWarning(String sMessage)
	{
		getLogger().log(Level.WARNING, sMessage);

		logOnConsole(sMessage);
	}

	/**
	 * Speichert eine Nachricht im ALog
	 * 
	 * @param sMessage
	 *            String
	 */
	public void logMessage(String sMessage)
	{
		getLogger().log(Level.INFO, sMessage);

		logOnConsole(sMessage);
	}

	/**
	 * schreibt einen Fehler in das Log
	 * 
	 * @param sMessage
	 *            String
	 */
	public void logError(String sMessage)
	{
		getLogger().log(Level.SEVERE, sMessage);

		logOnConsole(sMessage);
	}

	/**
	 * Schreibt einen Fehler mit den entsprechenden Log-Level in das
	 * Log-File
	 * 
	 * @param level
	 *            Level Warnstufe mit der der Fehler und der Message geloggt wird
	 * @param message
	 *            String Meldungstext welche geloggt werden soll
	 * @param throwable
	 *            Throwable Exception bzw. Fehlermeldung
	 */
	public void log(Level level, String message, Throwable throwable)
	{
		getLogger().log(level, message, throwable);

		logOnConsole(message);
	}

	/**
	 * write a message on the silent console :-O
	 * 
	 * @param sMessage
	 *            String
	 */
	private void logOnConsole(String sMessage)
	{}

	/**
	 * Cleanup Methode
	 */
	public void close()
	{
		if (m_Logger != null)
		{
			// Schliesse die Logger-Ressourcen (z.B. Filehandlers)
			ALogUtils.cleanupHandlers(m_Logger);
		}
	}

	/**
	 * Liefert den Logger
	 * 
	 * @return Logger
	 */
	private Logger getLogger()
	{
		// Lazy start: no file is created unless something is logged.
		if (m_Logger == null)
		{
			initLogger();
		}

		return m_Logger;
	}

	/**
	 * Intialisiert den Logger
	 */
	private void initLogger()
	{
		try
		{

			if (m_Logger != null)
			{
				return;
			}

			// Logger.getLogger returns one shared instance per name, so every instance with the
			// same name adds its handler to that logger.
			m_Logger = Logger.getLogger(m_sLoggerName);

			m_Logger.setLevel(Level.ALL);
			// Keeps entries out of the parent handlers, so they go only to the file.
			m_Logger.setUseParentHandlers(false);

			String sPath = AServerPath.getFileTransferDir();
			File pathFile = new File(sPath);
			if (!pathFile.isDirectory())
			{
				pathFile.mkdirs();
			}

			FileHandler fh;
			/* für alle Logger Handler wird eine Datei angelegt */
			fh = new FileHandler(sPath + File.separator + m_sFileName, true);
			// Plain text instead of FileHandler's default XML output.
			fh.setFormatter(new SimpleFormatter());
			m_Logger.addHandler(fh);

		} catch (Exception e)
		{
			// If this fails after m_Logger is set, it is not retried, and later messages are
			// logged without a file handler.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + this.getClass().toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
