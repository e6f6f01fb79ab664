package com.quadetro.aris.server.tl.contentfiltering;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * ACFAlgorithmNotExistException
 */
public class ACFAlgorithmNotExistException extends java.lang.Exception implements ICLObject {

	/**
	 * Constructor for ACFAlgorithmNotExistException.
	 */
	public ACFAlgorithmNotExistException() {
		super();
	}

	/**
	 * Constructor for ACFAlgorithmNotExistException.
	 * @param s java.lang.String
	 * @param errorCode error code
	 * @param sMessage error message
	 * 
	 */
	public ACFAlgorithmNotExistException(String s, int errorCode,
		String sMessage) {
		super(s);
		m_lErrorCode = errorCode;
		m_sErrorMessage = sMessage;
	}

	/**
	 * Constructor for ACFAlgorithmNotExistException.
	 */
	public ACFAlgorithmNotExistException(int errorCode, String sMessage) {
		super();
		m_lErrorCode = errorCode;
		m_sErrorMessage = sMessage;
	}
	/**
	 * ErrorCode
	 */
	public int m_lErrorCode;

	/**
	 * ErrorMessage
	 */
	public String m_sErrorMessage;

	
	/* (non-Javadoc)
	 * @see java.lang.Throwable#initCause(java.lang.Throwable)
	 */
	synchronized public Throwable initCause(Throwable cause) {
		// A null cause is ignored and leaves the cause unset.
		if (cause == null)
		{
			return this;
		}
		try
		{
			// The cause is wrapped in an AException before it is chained. If the wrapping or
			// chaining throws, for instance because a cause is already set, the exception is
			// swallowed and this is returned unchanged.
			AException e = AException.createException(cause);
			return super.initCause(e);
		}
		catch (Throwable e) {}
		return this;
	}
}
