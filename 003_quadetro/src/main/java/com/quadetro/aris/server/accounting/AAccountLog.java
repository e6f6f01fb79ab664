/*
 * Holds one client session's accounting record: the database server, database name and user given
 * at creation, a start time stamped on construction, and optional client details set afterwards.
 * Equality and hashing use only server, database name and user, so two sessions of the same user
 * on the same database compare equal whatever their times or client data. The end time stays null
 * until setEnd or init supplies one.
 */
package com.quadetro.aris.server.accounting;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.guidgen.AGUID;

import java.io.Serializable;
import java.util.Date;

public final class AAccountLog implements Serializable
{
  /**
   * WIN and WEB are told apart only by identity, since ClientType carries no state of its own.
   */
  public static final ClientType WIN = new ClientType();
  public static final ClientType WEB = new ClientType();

  private String m_sDbSrv;
  private String m_sDbName;
  private String m_sUser;
  private IGUID m_Filter;
  private ClientType m_ClientType;
  /**
   * m_End is null from construction until setEnd or init sets it.
   */
  private Date m_Start, m_End;
  private String m_ClientIPAddr;
  private String m_ClientHost;
  private String m_ClientLicenseKey;
  private AGUID m_ClientID;

  public boolean equals(Object obj)
  {
    if (!(obj instanceof AAccountLog))
      return false;
    AAccountLog i = (AAccountLog) obj;
    return m_sDbSrv.equals(i.m_sDbSrv) && m_sUser.equals(i.m_sUser)
        && m_sDbName.equals(i.m_sDbName);
  }

  public int hashCode()
  {
    // Uses only the lengths of the three fields equals compares, so equal records always hash
    // alike; e.g. server "db1", user "bob", name "x" give 3 + 17*3 + 37*1 = 91.
    return m_sDbSrv.length() + 17 * m_sUser.length() + 37 * m_sDbName.length();
  }

  public AAccountLog(String sDb, String sDb2, String sUsr, ClientType Win_Web)
  {
    m_sDbSrv = sDb;
    m_sDbName = sDb2;
    m_sUser = sUsr;
    m_Filter = null;
    m_ClientType = Win_Web;
    m_Start = new Date();
    m_End = null;
  }

  public void setEnd()
  {
    m_End = new Date();
  }

  /**
   * Replaces the start time stamped by the constructor and may set the end back to null.
   */
  public void init(Date start, Date end, IGUID Filter)
  {
    m_Start = start;
    m_End = end;
    m_Filter = Filter;
  }

  public void setFilter(IGUID filter)
  {
    m_Filter = filter;
  }

  public String getUser()
  {
    return m_sUser;
  }

  public String getDbSrv()
  {
    return m_sDbSrv;
  }

  public String getDbName()
  {
    return m_sDbName;
  }

  public IGUID getFilter()
  {
    return m_Filter;
  }

  public ClientType getClientType()
  {
    return m_ClientType;
  }

  public Date getStart()
  {
    return m_Start;
  }

  public Date getEnd()
  {
    return m_End;
  }

  public static class ClientType implements Serializable
  {
    public String toString()
    {
      // Any instance other than WIN prints "WEB", not just the WEB constant.
      if (this == WIN)
        return "WIN";
      else
        return "WEB";
    }

    /**
     * Package-private, so new client types can only be created inside this package.
     */
    ClientType()
    {
    }
  }

  public String getClientHost()
  {
    return m_ClientHost;
  }

  public void setClientHost(String clientHost)
  {
    this.m_ClientHost = clientHost;
  }

  public String getClientIPAddr()
  {
    return m_ClientIPAddr;
  }

  public void setClientIPAddr(String clientIPAddr)
  {
    this.m_ClientIPAddr = clientIPAddr;
  }

  public String getClientLicenseKey()
  {
    return m_ClientLicenseKey;
  }

  public void setClientLicenseKey(String clientLicenseKey)
  {
    m_ClientLicenseKey = clientLicenseKey;
  }

  public AGUID getClientID()
  {
    return m_ClientID;
  }

  public void setClientID(AGUID clientID)
  {
    m_ClientID = clientID;
  }
}
