/*
 * Writes a ServerException's message, error message and error code to ADebug, skipping any part
 * that is null, empty or the "???" placeholder. The static m_gString carries each part to
 * isMessage, so the method is synchronized to keep concurrent calls from overwriting it between
 * steps.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;

public class ABOExceptionHandler {

	private static String m_gString;

	public static synchronized void logServerException(ServerException e) {
		m_gString = e.getMessage();
		if (isMessage())
			ADebug.println(m_gString);
		m_gString = e.m_sErrorMessage;
		if (isMessage())
			ADebug.println(m_gString);
		m_gString = String.valueOf(e.m_shErrorCode);
		// The code is checked in its string form but printed with the "Error Code: " prefix.
		if (isMessage()) ADebug.println(new StringBuffer(ERROR_CODE_PREFIX).append(e.m_shErrorCode).toString());
	}
	
	private static boolean isMessage() {
		return m_gString != null && m_gString.length() > 0 && !m_gString.equals(UNKNOWN_ERROR_MESSAGE);
	}

	private static final StringBuffer ERROR_CODE_PREFIX = new StringBuffer("Error Code: ");
	private static final String UNKNOWN_ERROR_MESSAGE = "???";
	
}
