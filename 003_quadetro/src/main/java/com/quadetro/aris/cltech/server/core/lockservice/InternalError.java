/*
 * Checked exception that shares its name with java.lang.InternalError but is a separate class, and
 * carries a separate reason string besides the optional message.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.AException;

public class InternalError extends Exception implements com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	public java.lang.String m_sReason;


	//Constructors
	public InternalError() {
	}


	public InternalError(String message, String reason) {
		super(message);
		m_sReason = reason;
	}


	/**
	 * Leaves the exception message null; only m_sReason is set.
	 */
	public InternalError(String reason) {
		m_sReason = reason;
	}


	public synchronized Throwable initCause(Throwable cause)
	{

		// A null cause is ignored and this is returned. Any other cause is first converted by
		// AException.createException, and any throwable from that step or from super.initCause,
		// such as a cause that was already set, is swallowed.
		if (cause == null)
		{
			return this;
		}
		else
		{
			try
			{
				return super.initCause(AException.createException(cause));
			}
			catch (Throwable e)
			{
				return this;
			}
		}
	}


}
