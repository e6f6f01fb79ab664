/*
 * Carries the user and client name handed to the constructor so that code which catches this lock
 * exception can read them back.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.common.AException;

public class AReportProxyLockException
extends AException
{
  public AReportProxyLockException (final String sUser, final String sClientname)
  {
    m_sUser = sUser;
    m_sClientname = sClientname;
  }

  public String getUser ()
  {
    return m_sUser;
  }
  
  public String getClientname ()
  {
    return m_sClientname;
  }

  private String m_sUser;

  private String m_sClientname;
}
