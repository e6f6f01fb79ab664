/*
 * Writes a server access exception's message and error code to the debug output, skipping any
 * value that is null, empty or "???". A single static string carries each value from
 * logServerException into isMessage, so it must be set before every check and is shared by all
 * callers.
 */
package com.quadetro.aris.client.serverproxy.boadmin.logic;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.common.ADebug;

public class ABOExceptionHandler {

	private static String m_gString;

	private static final StringBuffer ERROR_CODE_PREFIX = new StringBuffer("Error Code: ");

	private static final String UNKNOWN_ERROR_MESSAGE = "???";

	public static void logServerException(AServerAccessException e) {
		m_gString = e.getMessage();
		if(isMessage()) {
			ADebug.println(m_gString);
		}
		m_gString = e.getMessage();
		if(isMessage()) {
			ADebug.println(m_gString);
		}
		// The code is checked in its string form but printed with the prefix, for example "Error
		// Code: 42".
		m_gString = String.valueOf(e.getErrorCode());
		if (isMessage()) {
			ADebug.println(new StringBuffer(ABOExceptionHandler.ERROR_CODE_PREFIX).append(e.getErrorCode()).toString());
		}
	}

	/**
	 * Reads the shared m_gString, so callers must set it first; null counts as no message.
	 */
	private static boolean isMessage() {
		return (m_gString != null) && (m_gString.length() > 0) && (!m_gString.equals(UNKNOWN_ERROR_MESSAGE));
	}
}
