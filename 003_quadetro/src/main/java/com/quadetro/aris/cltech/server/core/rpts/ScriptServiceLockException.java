package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Tells who holds a lock. User and client name travel in public fields, not in the message.
 */
public class ScriptServiceLockException extends Exception implements ICLObject
{
  public String m_sUser; // user who locks the relative path
  public String m_sClientname; // that client which lock the relative path

  public ScriptServiceLockException()
  {
  }

  /**
   * The first string becomes the Throwable message; the other two fill the lock-owner fields.
   */
  public ScriptServiceLockException(final String s,
    String m_sUser, String m_sClientname)
  {
    super(s);

    this.m_sUser = m_sUser;
    this.m_sClientname = m_sClientname;
  }

  public ScriptServiceLockException(String m_sUser, String m_sClientname)
  {
    this.m_sUser = m_sUser;
    this.m_sClientname = m_sClientname;
  }

  // wraps the cause in an AException derived instance

  public synchronized Throwable initCause(Throwable cause)
  {
    // A null cause is ignored, so no cause is recorded.
    if (cause == null)
    {
      return this;
    }

    // Any failure while wrapping or setting the cause, such as a cause already set, is dropped and
    // this is returned as is.
    try
    {
      return super.initCause (AException.createException(cause));
    }
    catch (Throwable x)
    {
    }

    return this;
  }
}
