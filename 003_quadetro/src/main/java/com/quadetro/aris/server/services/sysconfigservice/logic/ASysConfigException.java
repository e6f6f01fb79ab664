/*
 * Carries a numeric error type alongside the usual message and cause, so callers can tell a
 * missing valid backup archive from an unspecified failure.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.AException;

public final class ASysConfigException extends AException
{			
	public final static int UNDEFINED = 0;
    public final static int NO_VALID_BACKUP_ARCHIV = 1;
	
	private final int m_nErrorType;
	
	public ASysConfigException()
	{
		this(UNDEFINED);
	}
	
	
	/**
	 * Wrapping only a cause always records UNDEFINED.
	 */
	public ASysConfigException(Throwable cause)
	{
		super(cause);
		m_nErrorType = UNDEFINED;
	}
	
	public ASysConfigException(int nErrorType)
	{
		this(nErrorType, null);
	}

	public ASysConfigException(int nErrorType, String msg)
	{
		super(msg);
		m_nErrorType = nErrorType;
	}
	
	public ASysConfigException(int nErrorType, String msg, Throwable cause)
	{
		super(msg, cause);
		m_nErrorType = nErrorType;
	}	
	
	public int getErrorType()
	{
		return m_nErrorType;
	}
}
