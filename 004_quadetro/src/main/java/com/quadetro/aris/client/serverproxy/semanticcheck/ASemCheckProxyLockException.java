/*
 * Carries the user and client name for a lock error raised by the semantic check proxy; no message
 * is passed to the base exception.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck;

import com.quadetro.aris.common.AException;

public class ASemCheckProxyLockException extends AException
{
  private String m_sUser;
  private String m_sClientname;

  public ASemCheckProxyLockException(String user, String clientname)
  {
    m_sUser = user;
    m_sClientname = clientname;
  }

  public String getUser()
  {
    return m_sUser;
  }

  public String getClientname()
  {
    return m_sClientname;
  }
}
