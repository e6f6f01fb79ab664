/*
 * Writes debug messages to a rotating log file under the file transfer directory and, when the
 * server configuration turns on debug output, to standard output too. The single instance and its
 * logger are created under a class lock on the first println or printStackTrace call. The console
 * flag is read from the configuration once and then cached.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class ADebugOutput extends ADebug	{

	/* instantiate only once  */
	private static ADebugOutput m_This = null;
	private Logger				m_Logger = null;
	private FileHandler			m_FileHandler = null;
	private static Boolean		m_bConsoleOutput = null;

	/**
	 * constructor 
	 */
	private ADebugOutput() { }
	/**
	 * print the msg 
	 * @param msg
	 */
	public static void println(String msg) {
		synchronized (ADebugOutput.class) {
			if (m_This == null) {
				m_This = new ADebugOutput();
				m_This.initLogger();
			}
		}
		m_This.m_Logger.log(Level.SEVERE, msg);
		printlnOnConsole( msg ) ;
	}

	/* print the msg on the console if debug output is configured */
	private static void printlnOnConsole( String msg ) {
		if ( m_bConsoleOutput == null ) {
			m_bConsoleOutput = new Boolean( AArisServerCfgReader.theInstance().isDebugOutput() ) ;
		}
		
		if ( m_bConsoleOutput.booleanValue() ) {
			System.out.println( msg ) ;
		}
	}

	public static void print(String msg) {
		// println is static, so calling it through m_This does not dereference the field, and this
		// works even before any instance exists.
		m_This.println(msg);
	}

	/* print the stack trace of an exception if exists */
	public static void printStackTrace(Exception e) {
		synchronized (ADebugOutput.class) {
			if (m_This == null) {
				m_This = new ADebugOutput();
				m_This.initLogger();
			}
		}
		// Logs an empty message with the exception; the formatter then writes two line separators
		// followed by the stack trace.
		m_This.m_Logger.log(Level.SEVERE,  "", e);
	}

	/* initialise the loggers -  */
	private void initLogger() {
		try {
			m_Logger = Logger.getLogger("com.quadetro.aris.server.datainfoprovider");
			m_Logger.setLevel(Level.ALL);
			// Messages go only to the file handler set up below, not to parent handlers.
			m_Logger.setUseParentHandlers(false); 

			String regExp = "datainfoprovider%g.log";
			String path = AServerPath.getFileTransferDir()+File.separator+"datainfoprovider";
			File dir = new File(path);
			if (!dir.isDirectory()) {
				dir.mkdirs();
			}

			// The %g in the pattern is the generation number: up to two files of about 100000
			// bytes each are rotated, and new output is appended to existing content.
			m_FileHandler = new FileHandler(path+File.separator+regExp, 100000, 2, true);
			m_FileHandler.setFormatter(new ADebugLogFormatter());
			m_Logger.addHandler(m_FileHandler);
		} catch (Exception ex) {
			// A setup failure is logged to another logger and swallowed, so the logger may be left
			// without a file handler.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in "+getClass().toString(), ex);			
		}
	}
	
	/**
	 * format Debug Log Formatter
	 */
	private static class ADebugLogFormatter extends Formatter {

		private final String m_lineSeparator = System.getProperty("line.separator");

		/* format required - create an appropriate StringBuffer for log records */
		public String format(LogRecord logrecord) {
			StringBuffer s = new StringBuffer(logrecord.getMessage()).append(m_lineSeparator);
			if (logrecord.getThrown() != null) {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				logrecord.getThrown().printStackTrace(pw);
				pw.close();
				return s.append(m_lineSeparator).append(sw.toString()).toString();
			}
			return s.toString();
		}
	}

}
