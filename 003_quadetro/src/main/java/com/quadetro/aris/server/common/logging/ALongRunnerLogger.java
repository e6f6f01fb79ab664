/*
 * Adds localized message templates and time stamps on top of ABaseLogger. The constructor loads
 * error, information and warning templates from AServerBundle for the GUI locale. Each log method
 * fills its message into the matching template with ATextHelper.FormatString and passes the result
 * to log at FINE, INFO, WARNING or SEVERE. logTime writes a framed block with the current time in
 * the client time zone, but only after setClientTimeZone has set a non-null zone.
 */
package com.quadetro.aris.server.common.logging;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ALongRunnerLogger extends ABaseLogger implements ILongRunnerLogfile
{
	private final ALoggingString m_loggingString;
	private final Locale m_guiLocale;	
	private TimeZone m_ClientTimeZone = null;
	
	public ALongRunnerLogger(String _sFileNamePrefix, Locale _guiLocale, boolean _bTracing) {
		this(_sFileNamePrefix, _guiLocale, _bTracing ? Level.ALL : Level.INFO);
	}
	
	public ALongRunnerLogger(String _sFileNamePrefix, Locale _guiLocale, Level _loggingLevel) {
		this(_sFileNamePrefix, _guiLocale, _loggingLevel, false);
	}

	public ALongRunnerLogger(String _sFileNamePrefix, Locale _guiLocale, Level _loggingLevel, boolean _bTracing) {
		// The fourth argument becomes ABaseLogger's append flag for the log file.
		super(_sFileNamePrefix, _loggingLevel, _bTracing);

		m_guiLocale = _guiLocale;
		m_loggingString = new ALoggingString(
				getString("LOG_ERROR.STR"),
				getString("LOG_INFORMATION.STR"),
			    getString("LOG_WARNING.STR"));
	}

	protected Locale getGUILocale() {
		return m_guiLocale;
	}
	
	public void logDetailInformation(String _sMsg) {
		// Detail lines reuse the information template but are written at FINE, so they are dropped
		// unless the logger level lets FINE through.
		log(Level.FINE, ATextHelper.FormatString( m_loggingString.getInformation(), _sMsg));
	}
	
	public void logInformation(String _sMsg) {
		log(Level.INFO, ATextHelper.FormatString( m_loggingString.getInformation(), _sMsg));
	}

	public void logWarning(String _sMsg) {
		log(Level.WARNING, ATextHelper.FormatString(m_loggingString.getWarning(), _sMsg));
	}
	
	public void logError(String _sMsg) {
		log(Level.SEVERE, ATextHelper.FormatString(m_loggingString.getError(), _sMsg));
	}
	
	public void logTime(String _sTimeFormatString) {
		if( isClientTimeZoneValid() ) {
			// Writes five INFO lines: separator, empty line, time, empty line, separator.
			addLineSeparator();
			addEmptyLine();
			logInformation(ATextHelper.FormatString(_sTimeFormatString, getCurrentTime()));
			addEmptyLine();
			addLineSeparator();
		}
	}
	
	public void addLineSeparator() {
		logInformation(getString("LOG_SEPARATOR.STR"));
	}
	
	public void addEmptyLine() {
		logInformation(getString("LOG_EMPTY.STR"));
	}
	
	public void setClientTimeZone(TimeZone _cltTimeZone) {
		m_ClientTimeZone = _cltTimeZone;
	}
	
	private String getString(String bundleKey)
	{
		String sErrMsg = null;
		try
		{
			// A failed lookup is logged and replaced by a fixed English message, so the templates
			// and separators still get a value.
			return AServerBundle.getBundle(m_guiLocale).getString(bundleKey);
		}
		catch (Exception eEx)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be",eEx);
			sErrMsg = "Unknown error with resource bundle.";
		}
		
		return sErrMsg;
	}
	
	private boolean isClientTimeZoneValid() {
		return null != m_ClientTimeZone;
	}
	
	private String getCurrentTime() {
		String dateTimeString = "";
		try {
			ATimeStamp currentDatetime = new ATimeStamp( AConvertor.getCurrentLocalTimeMillies() );
			// Medium date and time style in the GUI locale, shown in the client time zone.
			DateFormat formatter = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM, getGUILocale());
			formatter.setTimeZone(m_ClientTimeZone);
			dateTimeString = formatter.format(currentDatetime);	
		}
		catch( Exception ePE ) {
			// Any failure while building the time stamp yields a fixed text instead of an
			// exception.
			dateTimeString = "No current time available.";
		}

		return dateTimeString;
	}
	
	
	private static class ALoggingString {
		private final String m_sError;
		private final String m_sInformation;
		private final String m_sWarning;

		public ALoggingString(String aError, String aInformation,
				String aWarning) {
			super();
			m_sError = aError;
			m_sInformation = aInformation;
			m_sWarning = aWarning;
		}

		public String getError() {
			return m_sError;
		}

		public String getInformation() {
			return m_sInformation;
		}

		public String getWarning() {
			return m_sWarning;
		}
		
		
	}
}
