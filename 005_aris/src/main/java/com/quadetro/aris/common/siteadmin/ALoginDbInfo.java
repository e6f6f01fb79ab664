/*
 * Immutable link between a database session id, the logged-in user and the ADbInfo that session is
 * working on.
 */
package com.quadetro.aris.common.siteadmin;

public final class ALoginDbInfo
{
    private long    m_DbSessionID;
    private String  m_User;
    private ADbInfo  m_DbInfo;

    public ALoginDbInfo( long sessionID,
                         String user,
                         ADbInfo dbInfo
                      )
    {
        // The session id is kept as a long, and dbInfo is held by reference.
        m_DbSessionID = sessionID;
        m_User = user;
        m_DbInfo = dbInfo;
    }

    public ADbInfo getDbInfo()
    {
        return m_DbInfo;
    }

    public String getUser()
    {
        return m_User;
    }

    public long getDbSessionID()
    {
        return m_DbSessionID;
    }
}
