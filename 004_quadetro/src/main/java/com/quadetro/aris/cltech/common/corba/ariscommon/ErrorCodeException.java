/*
 * A CORBA user exception that carries an error code string, a message and a server stack trace as
 * a string array, all held in public fields that callers fill directly. Every constructor passes
 * the repository id to the superclass, and the reason variant appends its reason after a space.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class ErrorCodeException
	extends org.omg.CORBA.UserException
{
	private static final String _ob_id = "IDL:ariscommon/ErrorCodeException:1.0";
	public String m_sErrorCodeString;
	public String m_sErrorMessage;
	/**
	 * These fields stay null when the no-argument constructor is used.
	 */
	public String[] m_sServerStackTrace;


	public ErrorCodeException()
	{
		super(_ob_id);
	}

	public ErrorCodeException(String m_sErrorCodeString, String m_sErrorMessage, String[] m_sServerStackTrace)
	{
		super(_ob_id);
		this.m_sErrorCodeString = m_sErrorCodeString;
		this.m_sErrorMessage = m_sErrorMessage;
		this.m_sServerStackTrace = m_sServerStackTrace;
	}

	public ErrorCodeException(String _reason,String m_sErrorCodeString, String m_sErrorMessage, String[] m_sServerStackTrace)
	{
		// With the reason "timeout", the message becomes the repository id, a space, then
		// "timeout".
		super(_ob_id + " " + _reason);
		this.m_sErrorCodeString = m_sErrorCodeString;
		this.m_sErrorMessage = m_sErrorMessage;
		this.m_sServerStackTrace = m_sServerStackTrace;
	}
}
