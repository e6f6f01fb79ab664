/*
 * Checked exception that carries a numeric error code and reason text with its message; any cause
 * is converted through AException.createException before it is recorded.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class DatabaseAdminException extends java.lang.Exception implements ICLObject
{
	/**
	 * Defaults to 0, and m_sReason to null, when the no-arg constructor is used.
	 */
	public int m_nErrorCode;
	public String m_sReason;
	
	public DatabaseAdminException()
	{
		super();
		
	} // DatabaseAdminException

	public DatabaseAdminException(java.lang.String str, int nErrorCode, String sReason)
	{
		super(str);
		m_nErrorCode = nErrorCode;
		m_sReason = sReason;
		
	} // DatabaseAdminException

	public DatabaseAdminException(int nErrorCode, String sReason)
	{
		super();
		m_nErrorCode = nErrorCode;
		m_sReason = sReason;
		
	} // DatabaseAdminException

	/**
	 * A null cause, or any failure while converting or setting a cause, leaves this unchanged.
	 */
	public synchronized Throwable initCause(Throwable cause) 
	{
		if (cause == null)
		{
			return this;
		}

		try
		{
			return super.initCause(AException.createException(cause));
		}
		catch(Throwable th)
		{}
		return this;
	} 
}
