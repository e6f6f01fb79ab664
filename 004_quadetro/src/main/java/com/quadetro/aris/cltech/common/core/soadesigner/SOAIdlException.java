/*
 * Checked exception declared by the SOA designer queries, carrying an error message and a server
 * stack trace as plain strings.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class SOAIdlException extends Exception
  implements ICLObject
{
  public String m_sErrorMessage;
  public String m_sServerStackTrace[];

  public SOAIdlException()
  {
  }

  public SOAIdlException(String message, String errorMessage, String[] serverStackTrace)
  {
    super(message);
    m_sErrorMessage = errorMessage;
    m_sServerStackTrace = serverStackTrace;
  }

  /**
   * Does not pass a message to Exception, so getMessage returns null for instances built this way.
   */
  public SOAIdlException(String m_sErrorMessage, String m_sServerStackTrace[])
  {
    this.m_sErrorMessage = m_sErrorMessage;
    this.m_sServerStackTrace = m_sServerStackTrace;
  }

  /**
   * Ignores a null cause and returns at once. Otherwise it stores AException.createException(t) as
   * the cause. Any failure there or in super.initCause, such as a cause already being set, is
   * swallowed and the exception itself is returned.
   */
  public synchronized Throwable initCause(Throwable t)
  {
    if(t == null)
      return this;
    try
    { 
      return super.initCause(AException.createException(t));
    }
    catch (Throwable ce)
    {
      return this;
    }
  }
}
