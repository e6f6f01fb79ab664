package com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception;

import com.quadetro.aris.server.bl.logic.attrmaintain.properties.AAttrMaintainBundle;

import java.util.Locale;

/**
 * Builds exceptions whose message is looked up by error code, so callers never assemble message
 * text themselves.
 */
public class AAttrMaintainExceptionFactory {
	/**
	 * overloaded version, logs the given exception
	 * @param lErrorID error code
	 * @param escapedException exception to log
	 * @param locale locale of the error message
	 * @return AAttrMaintainException
	 */
	public static AAttrMaintainException createException(
			final int lErrorID, 
			final Exception escapedException, 
			final Locale locale
	) {
		return new AAttrMaintainException(lErrorID, getErrorString(lErrorID, locale, escapedException));
	}

	/**
	 * @param lErrorID error code
	 * @param locale locale of the error message
	 * @return AAttrMaintainException
	 */
	public static AAttrMaintainException createException(
			final int lErrorID, 
			final Locale locale
	) {
		return new AAttrMaintainException(lErrorID, getErrorString(lErrorID, locale, null));
	}

	/**
	 * Get Error String from ResourceBundles
	 * @param lErrorID error code
	 * @param locale locale of the error message
	 * @return error message
	 */
	private static String getErrorString(
			final int lErrorID, 
			final Locale locale, 
			final Exception escapedException
	) {
		String sErrorString = "";
		try {
			// Every code takes the default branch. The message is always the generic unknown-error
			// text followed by the numeric code, e.g. "... 3016".
			switch (lErrorID) {
				default: {
					// The cause is only logged here and is not attached to the created exception,
					// so its stack trace survives only in the log.
					if (null != escapedException) {
						AAttrMaintainExceptionHelper.printStackTrace(escapedException);
					}
					sErrorString = AAttrMaintainBundle.getBundle(locale).getString("ID_ERROR_UNKNOWN.XXX") + " " + lErrorID;
				}
			}
		} catch (Exception excParsing) { // no exception here, getErrorString must always deliver a string
			// A missing bundle or key falls back to this fixed text, so callers never receive
			// null.
			sErrorString = "Unknown error in id creation server (getErrorString): " + lErrorID;
			AAttrMaintainExceptionHelper.printStackTrace((excParsing), sErrorString);
		}
		return sErrorString;
	}

	/* #################################################
	 * Same as createException, but creates fatal exception
	 * ################################################# */
	/**
	 * @param lErrorID error code
	 * @param locale locale of the error message
	 * @return AFatalAttrMaintainException
	 */
	public static AFatalAttrMaintainException createFatalException(
			final int lErrorID, 
			final Locale locale
	) {
		// Gives the same message as createException; only the returned type differs, so callers
		// can catch fatal errors separately.
		return new AFatalAttrMaintainException(lErrorID, getErrorString(lErrorID, locale, null));
	}

	/**
	 * overloaded version, logs the given exception
	 * @param lErrorID error code
	 * @param escapedException exception to log
	 * @param locale locale of the error message
	 * @return AFatalAttrMaintainException
	 */
	public static AFatalAttrMaintainException createFatalException(
			final int lErrorID, 
			final Exception escapedException, 
			final Locale locale
	) {
		return new AFatalAttrMaintainException(lErrorID, getErrorString(lErrorID, locale, escapedException));
	}
}
