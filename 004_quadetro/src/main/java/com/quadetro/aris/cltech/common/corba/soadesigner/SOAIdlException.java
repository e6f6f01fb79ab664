/*
 * CORBA user exception that carries an error message and a server stack trace in public fields;
 * each constructor passes the repository id to UserException as its message.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.UserException;

/**
 * IDL exception soadesigner::SOAIdlException.
 */
public final class SOAIdlException
		extends UserException
{
   private final static String obId = "IDL:soadesigner/SOAIdlException:1.0";

   public SOAIdlException()
   {
      super( obId );
   }

   public String m_sErrorMessage;
   public String[] m_sServerStackTrace;

	public SOAIdlException(String m_sErrorMessage, String[] m_sServerStackTrace)
	{
		super( obId );
		this.m_sErrorMessage = m_sErrorMessage;
		this.m_sServerStackTrace = m_sServerStackTrace;
	}

	public SOAIdlException(String strReason, String m_sErrorMessage, String[] m_sServerStackTrace)
	{
		// The reason is appended after a space, so a reason of "timeout" gives the message
		// "IDL:soadesigner/SOAIdlException:1.0 timeout".
		super( obId + " "+strReason );
		this.m_sErrorMessage = m_sErrorMessage;
		this.m_sServerStackTrace = m_sServerStackTrace;
	}

}
