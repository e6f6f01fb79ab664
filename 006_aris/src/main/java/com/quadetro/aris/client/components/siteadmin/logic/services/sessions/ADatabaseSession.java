/*
 * Describes one database connection held by a client session: a session id passed to the base
 * class, the user name and the database info. All three are checked in the constructor and cannot
 * be changed afterward. ASession collects these by id, and the two database-session comparators
 * sort them by database name or by user name.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;

/**
 * Database session of a client session.
 */
public final class ADatabaseSession extends AAbstractSession
{
  private String m_sUserName;
  private DbInfo m_DbInfo;

  public DbInfo getDbInfo()
  {
    return m_DbInfo;
  }

  public String getDatabaseName()
  {
    // Relies on the constructor having rejected a null DbInfo and a null or empty database name.
    return getDbInfo().m_sDbName;
  }

  public String getUserName()
  {
    return m_sUserName;
  }

  // ---------------------------------------------------------------------------
  // Constructor.
  public ADatabaseSession(
      long                       nOrigSessionId,
      String                     sUserName,
      DbInfo                     DbInfo )
  {
    super( nOrigSessionId );

    if( DbInfo == null )
      {
        throw new IllegalArgumentException(
            "The argument 'p_DbInfo' must not be null!" );
      }

    if(    ( DbInfo.m_sDbName == null )
        || ( DbInfo.m_sDbName.length() == 0 ))
      {
        throw new IllegalArgumentException(
            "The argument 'p_DbInfo.DbName' must not be null or empty!" );
      }

    if( sUserName == null )
      {
        throw new IllegalArgumentException(
            "The argument 'sUserName' must not be null!" );
      }

    m_sUserName = sUserName;
    m_DbInfo = DbInfo;
  }
}
// ADatabaseSession
