/*
 * Represents one client session: the manager it belongs to, its client type, license key, client
 * text, a locale derived from a numeric client value, and the database sessions opened within it.
 * The constructor validates all object arguments and creates an empty map. After that,
 * addDatabaseSession fills the map and getDatabaseSessions reads it. Sessions sort first by their
 * manager and then by session id, and the ASession comparators offer other orders over the same
 * getters.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

import com.quadetro.aris.client.components.siteadmin.logic.services.ABlManager;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Session of a client.
 */
public final class ASession extends AAbstractSession
{
  private ABlManager m_blManager;
  private eClientType m_sessionType;
  private String m_sLicenseKey;
  private String m_sClientText;
  private Locale m_locale;
  /**
   * Maps a Long session id to an ADatabaseSession; as a TreeMap it keeps the entries in ascending
   * id order.
   */
  private TreeMap m_databaseSessions;

  public ABlManager getBlManager()
  {
    return m_blManager;
  }

  public eClientType getSessionType()
  {
    return m_sessionType;
  }

  public String getSessionTypeName()
  {
    // Any type other than WEB, not just WINDOWS, gets the Windows label from the resource bundle.
    return
        getSessionType() == eClientType.WEB?
        AAdminToolBundle.getBundle().getString( "SESSION.SESSION_TYPES.WEB.ZZZ" ):
        AAdminToolBundle.getBundle().getString( "SESSION.SESSION_TYPES.WINDOWS.ZZZ" );
  }

  public String getLicenseKey()
  {
    return m_sLicenseKey;
  }

  public String getClientText()
  {
    return m_sClientText;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void addDatabaseSession( ADatabaseSession dbSession )
  {
    if( dbSession == null )
      {
        throw new IllegalArgumentException(
            "The argument 'dbSession' must not be null!" );
      }

    // A database session whose id is already present replaces the earlier entry.
    m_databaseSessions.put(
        new Long( dbSession.getSessionId() ),
        dbSession );
  }

  public Iterator getDatabaseSessions()
  {
    // Yields the database sessions in ascending session id order.
    return m_databaseSessions.values().iterator();
  }

  public int compareTo( Object object )
  {
    int nResult = -1;

    // Non-ASession arguments leave -1. Otherwise the manager order decides first, and the base
    // session id comparison only breaks ties between sessions of the same manager.
    if( object instanceof ASession )
      {
        nResult =
            this.getBlManager()
            .compareTo( ( (ASession)object ).getBlManager() );

        if( nResult == 0 )
          {
            nResult = super.compareTo( object );
          }
      }

    return nResult;
  }

  // ---------------------------------------------------------------------------
  // Constructor.
  public ASession(
      ABlManager m_blManager,
      long                       nSessionId,
      eClientType                m_sessionType,
      String                     sLicenseKey,
      String                     sClientText,
      int                        nLocaleClient )
  {
    super( nSessionId );

    if( m_blManager == null )
      {
        throw new IllegalArgumentException(
            "The argument 'blManager' must not be null!" );
      }

    if( m_sessionType == null )
      {
        throw new IllegalArgumentException(
            "The argument 'sessionType' must not be null!" );
      }

    if( sLicenseKey == null )
      {
        throw new IllegalArgumentException(
            "The argument 'sLicenseKey' must not be null!" );
      }

    if( sClientText == null )
      {
        throw new IllegalArgumentException(
            "The argument 'sClientText' must not be null!" );
      }

    // The parameters share the fields' names, so this. is needed to assign the fields rather than
    // the parameters.
    this.m_blManager = m_blManager;
    this.m_sessionType = m_sessionType;
    this.m_sLicenseKey = sLicenseKey;
    this.m_sClientText = sClientText;
    this.m_locale = ALocaleConverter.getLocale( nLocaleClient );
    this.m_databaseSessions = new TreeMap();
  }
}
// ASession
