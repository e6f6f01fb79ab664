/*
 * Checked error type for the business-objects layer that carries a numeric code, an optional cause
 * and an optional reason text, and renders its message as code plus reason. Constructors without a
 * reason leave it null, so getMessage then shows the text null after the dash.
 */
package com.quadetro.aris.server.bl.logic.bo;

import com.quadetro.aris.common.AException;
import com.quadetro.dl.DLException;

public class ABOException extends AException {
	private String m_ErrorReason = null;

	public ABOException(long errorCode, AException cause) {
		super(errorCode, cause);
	}

	public ABOException(long errorCode, Exception cause) {
		super(errorCode, cause);
	}

	public ABOException(AException cause) {
		// 10000 is the same value as IBOExceptionConstant.GENERAL_BASE, used when only a cause is
		// given.
		super(10000, cause);
	}
    
    public ABOException(DLException ex) 
	{
		super(10000, ex);
	}

	public ABOException(long errorCode, AException cause, String errorReason) {
		super(errorCode, cause);
		m_ErrorReason = errorReason;
	}

	public ABOException(long errorCode, Exception cause, String errorReason) {
		super(errorCode, cause);
		m_ErrorReason = errorReason;
	}
	
	public ABOException(long errorCode, String errorReason) {
		// The reason goes both to the superclass message and to the field that getMessage reads.
		super(errorCode, errorReason);
		m_ErrorReason = errorReason;
	}

	public ABOException(long errorCode, String[] MessageFragments) {
		super(errorCode, (Throwable)null);
	}
	
	public String getErrorReason() {
		return m_ErrorReason;
	}
	
	public String getMessage() {
		return getErrorCode() + " - " + getErrorReason();
	}

}
