/*
 * Checked exception keeping an error text in the public m_sErrorMessage field; the single-argument
 * constructor sets only that field, so getMessage returns null.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class MethodException
	extends Exception
	implements ICLObject
{
	public String m_sErrorMessage;

	public MethodException()
	{
	}

	public MethodException(String message, String sErrorMessage) {
		super(message);
		m_sErrorMessage = sErrorMessage;
	}

	public MethodException(String sErrorMessage) {
		m_sErrorMessage = sErrorMessage;
	}

	@Override
	public synchronized Throwable initCause(Throwable cause)
	{
		if(cause == null)
			return this;
		// A second call, which Throwable rejects with IllegalStateException, lands in the catch
		// and returns this with the first cause kept.
		try
		{
			return super.initCause(com.quadetro.aris.common.AException.createException(cause));
		}
		catch (Throwable t)
		{
			return this;
		}
	}

}
