/*
 * Writes SC import messages to a log file of their own, with a timestamped name in the server's
 * file transfer directory. It also records whether any warning or error has been added. The
 * constructor builds an anonymous logger whose only handler writes to that file. The handler uses
 * a formatter that prints just the message text and a line separator. addMessage sets the warning
 * or error flag according to the given type before logging, and the has-methods report those
 * flags.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.security.AccessController;
import java.util.GregorianCalendar;
import java.util.Calendar;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import sun.security.action.GetPropertyAction;

/**
 * This class represents an generic Log file
 */
public class ASCLogFile implements IClassIDConstants
{
	// static variables
	public static final int INFO = 0;
	public static final int WARNING = 1;
	public static final int ERROR = 2;

	// normal variables
	private boolean m_bHasWarnings = false;
	private boolean m_bHasErrors = false;
	private Logger m_logger = null;
	private String m_sLogFileName = null;
	private FileHandler m_logFileHandler = null;

	/**
	 * Constructor
	 */
	public ASCLogFile()
	{
		try
		{
			// Initialize the logging facility
			long l_timeStamp = System.currentTimeMillis();
			// An anonymous logger gives each instance its own logger. Turning off parent handlers
			// keeps these messages out of the server log.
			m_logger = Logger.getAnonymousLogger();
			m_logger.setUseParentHandlers(false);
			m_logger.setLevel(Level.ALL);

			// Maintain a separate log file
			m_sLogFileName = "scimport" + getTimeAsString( l_timeStamp ) + ".log";
			m_logFileHandler = new FileHandler(getFullFileAndPathName());

			ASCLogFormatter frm = new ASCLogFormatter();
			m_logFileHandler.setFormatter(frm);
			m_logger.addHandler(m_logFileHandler);
		}
		catch (Exception e)
		{
			// Setup failures are logged to a separate logger instead of being thrown, so
			// construction completes even when the file cannot be opened.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
					Level.SEVERE, "Cannot be", e);
		}
	}

	/**
	 * Appends day, month and year, then hour, minute and second, without zero padding; for
	 * example, day 1 of month 12 and day 11 of month 2 both give "112" before the year.
	 */
	private String getTimeAsString(long l_timeStamp)
	{
		StringBuffer sb = new StringBuffer();
		GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis( l_timeStamp );
		
		sb.append( '_' );
		sb.append( cal.get( Calendar.DAY_OF_MONTH ) );
		// Calendar months count from zero, hence the added one.
		sb.append( cal.get( Calendar.MONTH ) + 1 );
		sb.append( cal.get( Calendar.YEAR ) );
		
		sb.append( '_' );
		sb.append( cal.get( Calendar.HOUR_OF_DAY ) );
		sb.append( cal.get( Calendar.MINUTE ) );
		sb.append( cal.get( Calendar.SECOND ) );
		return sb.toString();
	}
	public boolean hasWarningsOrErrors()
	{
		return m_bHasWarnings || m_bHasErrors;
	}

	public boolean hasErrors()
	{
		return m_bHasErrors;
	}

	public boolean hasWarnings()
	{
		return m_bHasWarnings;
	}

	public void addMessage(String sText, int nMessageType)
	{
		// Only ERROR and WARNING set a flag; INFO or any other value is just logged.
		if( nMessageType == ERROR )
		{
			m_bHasErrors = true;
		}
		if( nMessageType == WARNING )
		{
			m_bHasWarnings = true;
		}
		
		// Every message is logged at INFO level whatever its type, and the formatter prints only
		// the text, so the file itself does not show the severity.
		m_logger.info( sText );
	}

	/**
	 * This class formats a logrecord to print it in a file
	 */
	private static class ASCLogFormatter extends Formatter
	{
		/**
		 * The line separator is read once per formatter inside a privileged action and ends every
		 * written record.
		 */
		private final String m_lineSeparator = AccessController
				.doPrivileged(new GetPropertyAction("line.separator"));
		

		public String format(LogRecord record)
		{
			// The buffer is sized for the message plus separator, so appending never has to grow
			// it.
			StringBuffer sb = new StringBuffer(record.getMessage().length()
					+ m_lineSeparator.length());
		

			sb.append(record.getMessage());
			sb.append(m_lineSeparator);

			return sb.toString();
		}
	}

	/**
	 * Joins the server's file transfer directory and the timestamped name set in the constructor,
	 * which must run first.
	 */
	private String getFullFileAndPathName() 
	{
		StringBuffer sb = new StringBuffer();
		sb.append( AServerPath.getFileTransferDir() );
		sb.append( File.separator );
		sb.append( m_sLogFileName );
		return sb.toString();
	}
}
