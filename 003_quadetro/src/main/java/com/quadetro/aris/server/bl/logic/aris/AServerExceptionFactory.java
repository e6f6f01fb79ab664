/*
 * Turns failures into ServerException objects that carry a localized message, a numeric error code
 * and, when a cause is given, that cause's stack frames as strings.
 * createServerException(Throwable, Locale) sorts by runtime type: data-layer exceptions have their
 * code mapped to a business-layer code, configuration exceptions get one of two codes, a
 * ServerException passes through, and anything else becomes 40002 with its printed stack trace in
 * the message. A business-layer code becomes a message ID in getBLMessageID, and that ID becomes
 * text through the locale's resource bundle. Logging goes to the
 * "com.quadetro.aris.server.Exceptions" logger, and code 40205 is kept out of logException.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.dl.DLException;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("restriction")
public class AServerExceptionFactory implements IBLErrorCodes {
	/**
	 * Zero-length array shared as the stack trace of any exception built without a cause; being
	 * empty, sharing it is harmless.
	 */
	private static final String[] EMPTY = new String[0];

	/**
	 * Looks up the message registered for errorCode, copies the stack frames of cause (empty when
	 * cause is null), then logs the result and the cause when log is true and the code is not
	 * 40205.
	 */
	public static ServerException createException(int errorCode, Locale locale, Throwable cause, boolean log) {
		final ServerException serverException = createServerException(getLocalizedMsg(getBLMessageID(errorCode), locale), errorCode, cause);

		logException(serverException, cause, log);
		return serverException;
	}

	/**
	 * Builds the exception without a cause, so callers such as the DLException path attach one
	 * afterwards with initCause.
	 */
	private static ServerException createException(int errorCode, String blMessageID, Locale locale, boolean log) {
		final ServerException serverException = createServerException(getLocalizedMsg(blMessageID, locale), errorCode);

		logException(serverException, null, log);
		return serverException;
	}

	public static ServerException createServerException(Throwable exc, Locale locale) {
		// A ServerException is returned as it is, with no relocalizing and no logging; only the
		// other branches build a new exception.
		if (exc instanceof DLException)
			return getServerException((DLException) exc, locale);
		else if (exc instanceof AConfigurationProviderException)
			return getServerException((AConfigurationProviderException) exc, locale);
		else if (exc instanceof ServerException)
			return (ServerException) exc;
		else {
			return getServerException(exc, locale);
		}
	}

	public static ServerException createServerException(Throwable exc, long sessionID) {
		// Resolves the locale first, so the message follows the session's language, with US
		// English as the fallback.
		Locale locale = getLocaleFromSession(sessionID);
		return createServerException(exc, locale);
	}

	/**
	 * Falls back to Locale.US both when no session has this ID and when the session manager lookup
	 * throws ServerException; a session whose locale is null yields null.
	 */
	public static Locale getLocaleFromSession(long sessionID) {
		Locale slocale = null;
		try {
			ASessionManager sessionManager = ABLManager.theInstance().getSessionManager();
			ASession session = sessionManager.getSession(sessionID);
			if (session != null)
				slocale = session.getLocale();
			else {
				slocale = Locale.US;
			}
		} catch (ServerException e) {
			slocale = Locale.US;
		}
		return slocale;
	}

	/**
	 * Base instance with an empty trace, an empty message and code 0; every public builder then
	 * overwrites the message and the code.
	 */
	private static ServerException createServerException() {
		final String[] stackTrace = EMPTY;
		final ServerException se = new ServerException();

		se.m_sServerStackTrace = stackTrace;
		se.m_sErrorMessage = "";
		se.m_shErrorCode = 0;
		return se;
	}

	public static ServerException createServerException(String message, int errorCode) {
		final ServerException se = createServerException();
		se.m_sErrorMessage = message;
		se.m_shErrorCode = errorCode;
		return se;
	}

	public static ServerException createServerException(String message, int errorCode, Throwable exc) {
		// Unlike the two-argument form, this one records the cause's frames and sets it as the
		// cause.
		final ServerException se = createServerException(exc);
		se.m_sErrorMessage = message;
		se.m_shErrorCode = errorCode;
		return se;
	}

	private static ServerException createServerException(Throwable exc) {
		final ServerException se = (ServerException) createServerException().initCause(exc);

		if (exc != null) {
			// Stores one string per frame, taken from StackTraceElement.toString, so the trace
			// travels as plain text inside the exception.
			se.m_sServerStackTrace = new String[exc.getStackTrace().length];
			for (int i = 0; i < se.m_sServerStackTrace.length; i++) {
				se.m_sServerStackTrace[i] = exc.getStackTrace()[i].toString();
			}
		} else {
			se.m_sServerStackTrace = EMPTY;
		}
		return se;
	}

	public static String getLocalizedMsg(String blMessageID, Locale locale) {
		String localizedMsg;
		IResourceBundle bundle = getBundle(locale);
		// With no bundle for the locale, the literal "ResourceBundle_NotFound" is returned in
		// place of a message.
		if (bundle == null)
			localizedMsg = "ResourceBundle_NotFound";
		else {
			localizedMsg = bundle.getString(blMessageID);
		}
		return localizedMsg;
	}

	private static IResourceBundle getBundle(Locale locale) {
		return ABLBundle.getBundle(locale);
	}

	/**
	 * Renders the complete printStackTrace output, including any "Caused by" sections, into a
	 * single string.
	 */
	private static String getPrintStackTrace(Throwable aThrowable) {
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result, true);
		aThrowable.printStackTrace(printWriter);
		return result.toString();
	}

	private static ServerException getServerException(AConfigurationProviderException cfgExc, Locale locale) {
		ServerException beExc = null;
		try {
			int errCode;
			// Configuration code 61009 maps to 40501 (SA.InvalidConfigArchive.ERR) and is not
			// logged; any other code maps to 40500, which has no case in getBLMessageID and so
			// gets GENERAL.UnknownError.STR, and is logged at SEVERE.
			switch ((int) cfgExc.getErrorCode()) {
			case 61009: {
				errCode = 40501;
				break;
			}
			default: {
				errCode = 40500;
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "exception", cfgExc);
			}
			}
			beExc = createServerException(getLocalizedMsg(getBLMessageID(errCode), locale), errCode);
			beExc.initCause(cfgExc);
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "exception", e);
			beExc = createServerException("IDS_UNKNOWN_EXCEPTION", 40002);
			beExc.initCause(e);
		}
		return beExc;
	}

	private static ServerException getServerException(DLException dlExc, Locale locale) {
		ServerException beExc = null;
		try {
			boolean bLog = true;
			// Example: data-layer code 20 maps to 40653, which getBLMessageID turns into
			// SA.DatabaseInUse.ERR.
			int errCode = mapDLToBLErrorCode((int) dlExc.getErrorCode());
			// Data-layer codes 18, 20, 23, 26 and 28 are not logged at all. Every other code is
			// logged twice: the raw exception here, and the new ServerException through
			// createException, because no mapped code is 40205.
			switch ((int) dlExc.getErrorCode()) {
			case 18:
			case 20:
			case 23:
			case 26:
			case 28:
				bLog = false;
				break;
			default: {
			}
			}
			if (bLog) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "exception", dlExc);
			}
			beExc = createException(errCode, getBLMessageID(errCode), locale, bLog);
			beExc.initCause(dlExc);
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "exception", e);
			// The fallback always uses Locale.US, not the caller's locale, and always logs.
			beExc = createException(40002, getBLMessageID(40002), Locale.US, true);
			beExc.initCause(e);
		}
		return beExc;
	}

	/**
	 * Unlisted codes fall to the default and get 40002, the same as the long explicit list. For
	 * example, 302, 304 and 305 all give 40657 (SA.InvalidArchive.ERR), and 28 gives 40603.
	 */
	private static int mapDLToBLErrorCode(int dlErrorCode) {
		int beErrorCode;
		switch (dlErrorCode) {
		case 0:
		case 2:
		case 3:
		case 4:
		case 5:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
		case 21:
		case 22:
		case 24:
		case 25:
		case 42:
		case 201:
		case 301:
		case 303:
		case 306:
		case 307:
		case 308:
			beErrorCode = 40002;
			break;
		case 18:
			beErrorCode = 40652;
			break;
		case 20:
			beErrorCode = 40653;
			break;
		case 23:
			beErrorCode = 40654;
			break;
		case 26:
			beErrorCode = 40655;
			break;
		case 30:
			beErrorCode = 40009;
			break;
		case 40:
			beErrorCode = 40010;
			break;
		case 28:
			beErrorCode = 40603;
			break;
		case 27:
			beErrorCode = 40656;
			break;
		case 41:
			beErrorCode = 41900;
			break;
		case 302:
		case 304:
		case 305:
			beErrorCode = 40657;
			break;
		case 1:
			beErrorCode = 40601;
			break;
		default: {
			beErrorCode = 40002;
		}
		}
		return beErrorCode;
	}

	/**
	 * Codes without a case, among them 40002 and 40500, get GENERAL.UnknownError.STR; for example,
	 * 40157 gives BLMANAGER.LICENSE.NoMoreLicense.STR.
	 */
	public static String getBLMessageID(int errorCode) {
		switch (errorCode) {
		case 40009:
			return "GENERAL.OutOfMemory.STR";

		case 40007:
			return "NET.ObjectNotFound.STR";

		case 40141:
			return "SESSION.SessionNotFound.STR";

		case 40109:
			return "LICENSE.InvalidLicenseKey.STR";

		case 40172:
			return "LICENSE.ClientVersionTooLow.STR";

		case 40168:
			return "LICENSE.ClientIDOnServeralHosts.STR";

		case 40167:
			return "LICENSE.ClientLicenseNotUnique.STR";

		case 40169:
			return "GENERAL.DemoPeriodExpired.STR";

		case 40220:
			return "SESSION.DBSessionNotFound.STR";

		case 41200:
			return "GRAPHICSPROVIDER.Unknown.ReplaceSymbol.STR";

		case 40010:
			return "GENERAL.OperationCanceled.STR";

		case 40107:
			return "SESSION.InvalidLoginType.XXX";

		case 40120:
			return "ULX.UserObjectManager.UserNotFound.STR";

		case 40166:
			return "ULX.UserObjectManager.R3DBNotAllowed.STR";

		case 40157:
			return "BLMANAGER.LICENSE.NoMoreLicense.STR";

		case 40603:
			return "ULX.UserObjectManager.NoDBFound.STR";

		case 40163:
			return "BLMANAGER.ComponentNotAvailable.ERR";

		case 40164:
			return "BLMANAGER.ServerVersionTooOld.ERR";

		case 40165:
			return "BLMANAGER.ClientVersionTooOld.ERR";

		case 41900:
			return "VERSIONING.ArchivingAlreadyRunning.ERR";

		case 40651:
			return "SA.InvalidSiteAdminPassword.ERR";

		case 40650:
			return "SA.InvalidDBMSPassword.STR";

		case 40652:
			return "SA.DatabaseAlreadyExists.ERR";

		case 40653:
			return "SA.DatabaseInUse.ERR";

		case 40654:
			return "SA.DatabaseLocked.ERR";

		case 40655:
			return "SA.InvalidDbName.ERR";

		case 40606:
			return "SA.ArchiveFileTooNew.ERR";

		case 40656:
			return "SA.DatabaseNoSchemaInDbStock.ERR";

		case 40657:
			return "SA.InvalidArchive.ERR";

		case 40501:
			return "SA.InvalidConfigArchive.ERR";
		case 41600:
			return "WEBUSERADM.UserNameNotUnique.ERR";
		case 41601:
			return "WEBUSERADM.UserGroupNameNotUnique.ERR";
		case 42451:
			return "ADMIN.LDAP.IllegalSettings.ERR";
		case 42450:
			return "LDAP.ConnectionError.ERR";
		}
		return "GENERAL.UnknownError.STR";
	}

	private static ServerException getServerException(Throwable exc, Locale locale) {
		ServerException beExc = null;
		try {
			final String errIDS = getLocalizedMsg("GENERAL.UnknownError.STR", locale);
			final String stack_trace = getPrintStackTrace(exc);
			// The message is the localized unknown-error text, then ": 40002", a newline and the
			// full printed stack trace, so the trace goes to clients in the message text as well
			// as in the cause.
			final String errMsgStr = errIDS + ": " + 40002 + "\n" + stack_trace;
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "exception", exc);
			beExc = createServerException(errMsgStr, 40002);
			beExc.initCause(exc);
		} catch (Exception ex) {
			// Used when localizing or printing fails; the failure itself becomes the cause, and
			// the original throwable is only referenced in the log.
			String errMsgStr = "IDS_UNKNOWN_EXCEPTION";
			final int errCode = 40002;
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "exception", ex);
			beExc = createServerException(errMsgStr, errCode);
			beExc.initCause(ex);
		}
		return beExc;
	}

	private static void logException(ServerException se, Throwable replacedException, boolean bLog) {
		try {
			// The cause is logged only after the ServerException and only when that one is logged.
			if (bLog && shouldLogException(se.m_shErrorCode)) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception! " + se.m_sErrorMessage + "(" + se.m_shErrorCode + ")", se);
				if (replacedException != null) {
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception Cause! ", replacedException);
				}
			}
		} catch (Exception ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
		}
	}

	/**
	 * 40205 is the only code kept out of logException; the callers' own direct Logger calls are
	 * not filtered by it.
	 */
	private static boolean shouldLogException(int errCode) {
		boolean log;
		switch (errCode) {
		case 40205:
			log = false;
			break;
		default:
			log = true;
		}
		return log;
	}
}
