/*
 * Exception thrown by ITCEProxy calls, carrying a numeric error code, an error-code string and a
 * message through AErrorCodeException. ATCEProxy fills it from a server TCEException, or from
 * BAD_OPERATION when it catches a BadOperationException.
 */
package com.quadetro.aris.client.serverproxy.testcompositionenvironment;

import com.quadetro.aris.common.AErrorCodeException;

public class ATCEProxyException extends AErrorCodeException {
	public ATCEProxyException(String strExcMessage, String strCustomerMsg) {
		super(strExcMessage, strCustomerMsg);
	}

	public ATCEProxyException(long lErrorCode, String sErrorCodeString, String strExcMessage) {
		super(lErrorCode, sErrorCodeString, strExcMessage);
	}

	public ATCEProxyException(long lErrorCode, String sErrorCodeString, String strExcMessage, Exception e) {
		super(lErrorCode, sErrorCodeString, strExcMessage, e);
	}

	/**
	 * Unwraps the enum into its int code, so BAD_OPERATION reaches the base class as -1.
	 */
	public ATCEProxyException(TCE_PROXY_ERRORCODE errcode, String sErrorCodeString, String strExcMessage, Exception e) {
		super(errcode.getErrorCode(), sErrorCodeString, strExcMessage, e);
	}

	/**
	 * Holds the proxy's own error codes, and BAD_OPERATION is its only constant.
	 */
	public enum TCE_PROXY_ERRORCODE {
		BAD_OPERATION(-1);
	
		private final int m_errorcode;

		private TCE_PROXY_ERRORCODE(int errorcode) {
			m_errorcode = errorcode;
		}

		public int getErrorCode() {
			return m_errorcode;
		}

	}
}
