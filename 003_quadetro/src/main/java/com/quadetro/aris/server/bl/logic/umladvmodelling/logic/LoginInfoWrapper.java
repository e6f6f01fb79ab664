/*
 * Immutable record of one client login: session, database server and name, user, database
 * language, filter GUIDs, locale, client name, licence key and time zone. Each value is set once
 * by the constructor and read through a getter.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.logic;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;
import java.util.TimeZone;

public class LoginInfoWrapper
{
  // login infos
  private long m_sessionId;

  private String m_sDbServerName;

  private String m_sArisDBName;

  private String m_sUserName;

  private int m_DbLanguageID;

  private IGUID m_FilterGUID;

  /**
   * The caller's array is stored as it is, so getSystemFilterGUIDs returns that same array and any
   * change to it shows through this object.
   */
  private IGUID[] m_SystemFilterGUIDs;

  private Locale m_locale;

  private String m_clientName;

  private String m_licenceKey;

  private TimeZone m_ClientTimeZone;

  /**
   * The parameter order differs from the field order: locale comes after clientName and
   * licenceKey, just before the time zone. Positional callers must follow this signature, not the
   * field list.
   */
  public LoginInfoWrapper(long sessionId, String sDbServerName, String sArisDBName, String sUserName, int dbLanguageID,
      IGUID filterGUID, IGUID[] systemFilterGUID, String clientName, String licenceKey, Locale locale,
      TimeZone clientTimeZone)
  {
    m_sessionId = sessionId;
    m_sDbServerName = sDbServerName;
    m_sArisDBName = sArisDBName;
    m_sUserName = sUserName;
    m_DbLanguageID = dbLanguageID;
    m_FilterGUID = filterGUID;
    m_SystemFilterGUIDs = systemFilterGUID;
    m_locale = locale;
    m_clientName = clientName;
    m_licenceKey = licenceKey;
    m_ClientTimeZone = clientTimeZone;
  }

  public TimeZone getClientTimeZone()
  {
    return m_ClientTimeZone;
  }

  public int getDbLanguageID()
  {
    return m_DbLanguageID;
  }

  public IGUID getFilterGUID()
  {
    return m_FilterGUID;
  }

  public String getsArisDBName()
  {
    return m_sArisDBName;
  }

  public String getsDbServerName()
  {
    return m_sDbServerName;
  }

  public long getSessionId()
  {
    return m_sessionId;
  }

  public String getsUserName()
  {
    return m_sUserName;
  }

  public IGUID[] getSystemFilterGUIDs()
  {
    return m_SystemFilterGUIDs;
  }

  public String getClientName()
  {
    return m_clientName;
  }

  public String getLicenceKey()
  {
    return m_licenceKey;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

}
