/*
 * Checked exception carrying a server's error message, an int error code and the server's stack
 * trace as strings. getMessage prefers a detail message and otherwise falls back to
 * m_sErrorMessage, and initCause wraps any non-null cause first.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ServerException extends Exception implements ICLObject {
	public ServerException() {
	}

	/**
	 * Here s becomes the detail message, so getMessage returns s whenever it is non-null, whatever
	 * m_sErrorMessage holds.
	 */
	public ServerException(java.lang.String s,
			java.lang.String m_sErrorMessage, int m_shErrorCode,
			java.lang.String[] m_sServerStackTrace) {
		super(s);
		this.m_sErrorMessage = m_sErrorMessage;
		this.m_shErrorCode = m_shErrorCode;
		this.m_sServerStackTrace = m_sServerStackTrace;
	}

	/**
	 * No detail message is passed to Exception here; getMessage answers m_sErrorMessage.
	 */
	public ServerException(java.lang.String m_sErrorMessage, int m_shErrorCode,
			java.lang.String[] m_sServerStackTrace) {
		super();
		this.m_sErrorMessage = m_sErrorMessage;
		this.m_shErrorCode = m_shErrorCode;
		this.m_sServerStackTrace = m_sServerStackTrace;
	}

	/** The server's text, where no other detail message was given. */
	public String getMessage() {
		// Example: new ServerException("Disk full", 5, null).getMessage() yields "Disk full"; with
		// the four-argument form and s = "Wrap", it yields "Wrap".
		return super.getMessage() != null ? super.getMessage() : m_sErrorMessage;
	}

	/**
	 *	Element m_sErrorMessage.
	 */
	public java.lang.String m_sErrorMessage;

	/**
	 *	Element m_shErrorCode.
	 */
	public int m_shErrorCode;

	/**
	 *	Element m_sServerStackTrace.
	 */
	public java.lang.String[] m_sServerStackTrace;

	/**
	 * Null is ignored; otherwise the cause passes through AException.createException, and any
	 * Throwable raised while storing it is dropped, so this is returned.
	 */
	public synchronized Throwable initCause(Throwable cause) {
		if (cause == null) {
			return this;
		} else {
			try {
				return super.initCause(AException
						.createException(cause));
			} catch (Throwable _ex) {
			}
			return this;
		}
	}
}
