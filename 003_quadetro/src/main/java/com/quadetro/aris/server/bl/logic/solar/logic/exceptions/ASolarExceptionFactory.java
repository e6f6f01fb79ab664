package com.quadetro.aris.server.bl.logic.solar.logic.exceptions;

import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.AErrorCodeExceptionFactory;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarErrorCodeResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;
import java.util.Collections;

/**
 * Allows the easy creation of exceptions in sync engine classes.
 */
public class ASolarExceptionFactory extends AErrorCodeExceptionFactory
{
	/** Identifier for a normal exception */
	private static final int SOLAR_NORMAL_EXCEPTION = 0;

	/** Identifier for a fatal exception */
	private static final int SOLAR_FATAL_EXCEPTION = 1;

	/** Current internal state of the node */
	private final AState m_state;

	/**
	 * Prepares for the creation of exceptions and warnings.
	 * 
	 * @param state current internal state
	 */
	public ASolarExceptionFactory(AState state)
	{
		// The state may be null. Resource lookups then return "", and progress reporting is
		// skipped.
		m_state = state;
	}

	/**
	 * Creates a new solar exception.
	 * 
	 * @param solarError type of the exception
	 * @param message message of the exception
	 * @return created exception
	 */
	public ASolarException createASolarException(SolarError solarError, String message)
	{
		// The message is a bundle key. Unlike create, there is no "???" fallback, no appended text
		// and no progress report.
		String errorResourceString = getErrorResourceString(message);
		String errorCode = ASolarErrorCodeResourceBundle.getErrorCode(message);

		return new ASolarException(solarError, errorCode, errorResourceString);

	}

	/**
	 * Creates a new nat syn exception.
	 * 
	 * @param message message of the exception
	 * @return created exception
	 */
	@Override
	public AErrorCodeException createAErrorCodeException(String message)
	{
		String errorResourceString = getErrorResourceString(message);
		String errorCode = ASolarErrorCodeResourceBundle.getErrorCode(message);

		// Built with code 0L, so getSolarError of the result is null.
		return new ASolarException(0L, errorCode, errorResourceString);

	}

	/** Creates a serious exception during synchronization. */
	public AFatalSolarException createFatalException(SolarError solarError, String message, Exception e)
	{
		// Delegates to the six-argument overload, which also reports to the progress. A null
		// append leaves the pattern unchanged.
		return createFatalException(solarError, message, e, null, false,
				Collections.<IDescribingMessage>emptyList());
	}

	/**
	 * Creates a fatal exception during synchronization from the message pattern of
	 * a exception and appends an additional message to that pattern.
	 * 
	 * @param solarError type of the exception
	 * @param message message of the exception (key in bundle)
	 * @param cause causing exception (may be <code>null</code>)
	 * @param append message appended to the pattern
	 * @return created exception
	 */
	public AFatalSolarException createFatalException(SolarError solarError, String message, Exception cause,
			String append)
	{
		// The cast always succeeds: the fatal type and the catch fallback in create both yield
		// AFatalSolarException.
		AFatalSolarException ex = (AFatalSolarException) create(SOLAR_FATAL_EXCEPTION, solarError, message, cause,
				append, false, false, Collections.<IDescribingMessage>emptyList());
		// Reporting is optional and is skipped without a state or a progress.
		if (m_state != null && m_state.getProgress() != null)
		{
			// createProgressException returns ex itself if it has an error code string, otherwise
			// a wrapper carrying the numeric code.
			m_state.getProgress().error(createProgressException(ex));
		}
		return ex;
	}

	public AFatalSolarException createFatalException(SolarError solarError, String message, Exception cause,
			String append, boolean p_bUseRawMessage,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		AFatalSolarException ex = (AFatalSolarException) create(SOLAR_FATAL_EXCEPTION, solarError, message, cause,
				append, false, p_bUseRawMessage, p_colDescribingMessages);
		if (m_state != null && m_state.getProgress() != null)
		{
			m_state.getProgress().error(createProgressException(ex));
		}
		return ex;
	}

	/**
	 * Creates an exception during synchronization.
	 * 
	 * @param solarError error code
	 * @param cause causing exception (may be <code>null</code>)
	 * @param append message appended to the pattern
	 * @return created exception
	 */
	public ASolarException createException(SolarError solarError, Exception cause, String append)
	{
		return createException(solarError, cause, append, false, Collections.<IDescribingMessage>emptyList());
	}

	/**
	 * Creates a exception during synchronization from the message pattern of a
	 * exception and appends an additional message to that pattern.
	 * 
	 * @param solarError type of the exception
	 * @param cause causing exception (may be <code>null</code>)
	 * @param append message appended to the pattern
	 * @param p_bUseRawMessage attach the describing messages to the exception
	 * @param p_colDescribingMessages further, more concrete descriptions of the
	 *          error
	 * @return created exception
	 */
	public ASolarException createException(SolarError solarError, Exception cause, String append, boolean p_bUseRawMessage,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		// Passes an empty bundle key. create falls back to getErrorString(solarError) only when
		// the lookup returns "???".
		return create(SOLAR_NORMAL_EXCEPTION, solarError, "", cause, append, false, p_bUseRawMessage, p_colDescribingMessages);
	}

	/**
	 * Creates a exception during synchronization from the message pattern of a
	 * exception and appends an additional message to that pattern.
	 * 
	 * @param solarError type of the exception
	 * @param cause causing exception (may be <code>null</code>)
	 * @param append message appended to the pattern
	 * @return created exception
	 */
	public ASolarException createExceptionWithMessage(SolarError solarError, Exception cause, String append)
	{
		// The explicit-message flag keeps line breaks in the appended text.
		return create(SOLAR_NORMAL_EXCEPTION, solarError, "", cause, append, true, false,
				Collections.<IDescribingMessage>emptyList());
	}

	/**
	 * Creates a exception during synchronization from the message pattern of a
	 * exception.
	 * 
	 * @param type type of the exception
	 * @param solarError solar error code
	 * @param message message pattern of the exception
	 * @param cause causing exception (may be <code>null</code>)
	 * @param append additional text appended to the pattern
	 * @param p_bWithExplicitMessage append the text unchanged, keeping line
	 *          breaks
	 * @param p_bUseRawMessage attach the describing messages to the exception
	 * @return created exception
	 */
	private ASolarException create(int type, SolarError solarError, String message, Exception cause, String append,
			boolean p_bWithExplicitMessage, boolean p_bUseRawMessage,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		try
		{
			String errorResourceString = getErrorResourceString(message);
			String errorCode = ASolarErrorCodeResourceBundle.getErrorCode(message);
			// "???" marks a key missing from the bundle. The per-error text used instead is "" for
			// errors getErrorString does not list.
			if (errorResourceString.equals("???"))
			{
				errorResourceString = getErrorString(solarError);
			}

			if (append != null)
			{
				// A separator is added only after existing text. For example, "" plus "x" gives
				// "x", and "Locked" plus "x" gives "Locked x".
				String blank = "";
				if (errorResourceString.length() > 0)
					blank = " ";

				if (p_bWithExplicitMessage)
				{
					errorResourceString += blank + append;
				}
				else
				{
					// Line breaks are stripped so the message stays on one line.
					errorResourceString += blank + ATextHelper.removeCrLf(append);
				}
			}

			// p_bUseRawMessage arrives as createSolarException's p_bWithExplicitMessage. It
			// decides whether the describing messages are attached, not how the text is built.
			ASolarException apsException = createSolarException(type, solarError, errorCode,
					errorResourceString, p_bUseRawMessage, p_colDescribingMessages);
			if (isLoggable(solarError))
			{
				if (m_state == null)
				{
					throw new UnsupportedOperationException("Call to createFatalException without valid state");
				}
				m_state.getLogfile().addMessage(errorResourceString, 0);
			}

			return apsException;

		}
		catch (Exception ex)
		{
			// Any failure while building becomes a fatal UNHANDLED_ERROR exception, even when a
			// normal one was requested, so callers always get an exception object back.
			AExceptionLogger.getInstance().logException(ex);
			ASolarDebug.printStackTrace(ex);
			return new AFatalSolarException(SolarError.UNHANDLED_ERROR, "", "Unknown error type in createException: " + solarError);
		}
	}

	/**
	 * Indicates whether the creation of a certain exception should log the
	 * exceptions message for later writing.
	 * 
	 * @param solarError type of the exception
	 * @return <code>true</code> if the exception would be logged
	 */
	private boolean isLoggable(SolarError solarError)
	{
		return false;
	}

	private ASolarException createSolarException(int type, SolarError solarError, String errorCode, String message,
			boolean p_bWithExplicitMessage,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		// The type picks the class. An unknown type yields a fatal UNHANDLED_ERROR exception.
		switch (type)
		{
		case SOLAR_NORMAL_EXCEPTION:
			// Without the flag, the given describing messages are dropped and an empty list is
			// used.
			if (p_bWithExplicitMessage)
				return new ASolarException(solarError, errorCode, message, p_colDescribingMessages);
			else
				return new ASolarException(solarError, errorCode, message);
		case SOLAR_FATAL_EXCEPTION:
			if (p_bWithExplicitMessage)
				return new AFatalSolarException(solarError, errorCode, message, p_colDescribingMessages);
			else
				return new AFatalSolarException(solarError, errorCode, message);
		default:
			return new AFatalSolarException(SolarError.UNHANDLED_ERROR, errorCode, "Unknown exception type in createException");
		}
	}

	/**
	 * Returns the message pattern for the error type from the Locale specific
	 * properties.
	 * 
	 * @param solarError type of an exception
	 * @return pattern of the message
	 */
	private String getErrorString(SolarError solarError)
	{
		// Errors not listed here get "", so create then produces only the appended text.
		String errMsg = "";
		switch (solarError)
		{
		case ERROR_WEBSERVICES_BAD_URL:
			errMsg = getResourceString("ID_ERROR_SOLAR_WS_URL.ERR");
			break;
		case ERROR_WEBSERVICES_SOLAR_CALL_FAILED:
			errMsg = getResourceString("ID_ERROR_SOLAR_WS_CALL.ERR");
			break;
		case ERROR_SOLAR_LOCKED:
			errMsg = getResourceString("ID_ERROR_SOLAR_PROJECT_IN_USE.ERR");
			break;
		case ERROR_INCONSISTENT_SEQUENCE_ORDER_GAP:
			errMsg = getResourceString("ID_INCONSISTENT_SEQUENCE_ORDER_GAP.STR");
			break;
		case ERROR_INCONSISTENT_SEQUENCE_ORDER_DUPLICATE:
			errMsg = getResourceString("ID_INCONSISTENT_SEQUENCE_ORDER_DUPLICATE.STR");
			break;
		case ERROR_LOGON_FAILED:
			errMsg = "";
			break;

		case ERROR_INCOMPATIBLE_METHOD:
			errMsg = "";
			break;

		default:
			errMsg = "";
			break;
		}

		return errMsg;
	}

	/**
	 * Loads the text fitting to an id in the response from the Locale specific
	 * properties.
	 * 
	 * @param id type of a message
	 * @return text of the message
	 */
	private String getResourceString(String id)
	{
		// Without a state, returns "" instead of failing.
		if (m_state == null)
		{
			return "";
		}
		String resourceString = "";
		try
		{
			resourceString = ASolarBundle.getBundle(m_state.getLocaleGUI()).getString(id);
		}
		catch (Exception ex)
		{
			// On lookup failure the diagnostic text becomes the message, joined without
			// separators. For example, key K and locale de_DE give
			// "...(getErrorString)KLocalede_DE".
			resourceString = "Unknown error in servermerge (getErrorString)" + id + "Locale"
					+ m_state.getLocaleGUI().toString();
			ASolarDebug.println(resourceString);
			AExceptionLogger.getInstance().logException(ex);
			ASolarDebug.printStackTrace(ex);
		}

		return resourceString;
	}

	/**
	 * Loads the text fitting to an id in the response from the Locale specific
	 * properties files and formats that text.
	 * 
	 * @param key type of a message
	 * @return text of the message
	 */
	private String getErrorResourceString(String key)
	{
		// Without a state, returns "". Callers then see neither "???" nor any fallback text.
		if (m_state == null)
		{
			return "";
		}

		String resourceString = "";
		try
		{
			resourceString = AHelper.getErrorResourceString(key, m_state.getLocaleGUI());
		}
		catch (Exception ex)
		{
			resourceString = "Unknown error in servermerge (getErrorResourceString)" + key + "Locale"
					+ m_state.getLocaleGUI().toString();
			ASolarDebug.println(resourceString);
			AExceptionLogger.getInstance().logException(ex);
			ASolarDebug.printStackTrace(ex);
		}
		return resourceString;
	}

	/**
	 * Creates an exception to be reported to the progress.
	 * 
	 * This method does only work with WebSolarExceptions.
	 * 
	 * @param solarException Exception to create the progress exception _for_
	 */
	public static AException createProgressException(WebSolarException solarException)
	{
		// Copies the code and message from the exception's public fields and keeps the exception
		// as the cause.
		return new AException(solarException.m_lErrorCode, solarException.m_sErrorMessage, solarException);
	}

	/**
	 * Creates an exception to be reported to the progress.
	 * 
	 * @param solarException Exception to create the progress exception _for_
	 */
	public static AException createProgressException(ASolarException solarException)
	{

		// Only exceptions without an error code string are wrapped. Those that have one are
		// returned unchanged.
		if (null == solarException.getErrorCodeString() || solarException.getErrorCodeString().length() <= 0)
		{
			//
			// exceptions that were not created at throw time,
			// use some fallback method to create an error with code
			// use getCorbaErrorCode(...)
			//
			return new AException(getCorbaErrorCode(solarException.getSolarError()), solarException.getMessage(), solarException);
		}

		return solarException;
	}

	/**
	 * Retrieves the internal corba errorcode used by SOLAR for ASE digesting.
	 * 
	 * @param solarError type of the solar exception
	 * @return solar errorcode
	 */
	private static int getCorbaErrorCode(SolarError solarError)
	{
		// solarError must not be null, because switching on a null enum throws
		// NullPointerException. Errors not listed map to -1.
		switch (solarError)
		{
		case ERROR_WEBSERVICES_BAD_URL:
			return 11;

		case ERROR_WEBSERVICES_SOLAR_CALL_FAILED:
			return 10;

		case ERROR_LOGON_FAILED:
			return 1;

		case ERROR_SYSLANDSCAPE_PROJECT_ROOT_NOT_FOUND:
			return 15;

		case ERROR_RECORD_LOCKED:
			return 2;

		case ERROR_OCC_WITH_IGNORABLE_SYMBOL_TYPE:
			return 12;

		case ERROR_SOLARCALL_NO_ARIS_PACKAGE_ON_SERVER:
			return 6;

		case ERROR_SOLARCALL_INCOMPATIBLE_ARIS_PACKAGE_ON_SERVER:
			return 16;

		case ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE:
			return 13;

		case ERROR_SYNC_CANCELED_BY_USER:
			return 17;

		case ERROR_MSG_FINISHED_WITH_ERRORS:
			return 7;

		case ERROR_MSG_FINISHED_WITH_WARNINGS:
			return 23;

		default:
			return -1;
		}
	}
}
