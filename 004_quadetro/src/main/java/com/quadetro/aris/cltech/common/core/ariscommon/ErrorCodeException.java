/*
 * Checked exception carrying an error code string, an error message and a server-side stack trace
 * as strings; the three-argument constructor sets no detail message, so getMessage returns null
 * there.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ErrorCodeException extends Exception implements ICLObject {
	public ErrorCodeException() {
	}

	public ErrorCodeException(java.lang.String s,
			java.lang.String m_sErrorCodeString,
			java.lang.String m_sErrorMessage, java.lang.String[] m_sServerStackTrace) {
		super(s);
		this.m_sErrorCodeString = m_sErrorCodeString;
		this.m_sErrorMessage = m_sErrorMessage;
		this.m_sServerStackTrace = m_sServerStackTrace;
	}

	public ErrorCodeException(java.lang.String m_sErrorCodeString,
			java.lang.String m_sErrorMessage, java.lang.String[] m_sServerStackTrace) {
		super();
		this.m_sErrorCodeString = m_sErrorCodeString;
		this.m_sErrorMessage = m_sErrorMessage;
		this.m_sServerStackTrace = m_sServerStackTrace;
	}

	public java.lang.String m_sErrorCodeString;

	public java.lang.String m_sErrorMessage;

	public java.lang.String[] m_sServerStackTrace;

	/**
	 * A null cause is ignored and this is returned; otherwise the cause is wrapped by
	 * AException.createException before being stored, and any Throwable from that path, such as
	 * Throwable's IllegalStateException on a second call, is dropped.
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
