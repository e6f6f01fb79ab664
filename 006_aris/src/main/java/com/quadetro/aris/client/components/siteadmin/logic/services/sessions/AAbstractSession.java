/*
 * Holds a session id that is fixed at construction and orders sessions by it. Subclasses in this
 * package extend it and can add further ordering keys.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

/**
 * Superclass for sessions.
 */
public abstract class AAbstractSession implements Comparable
{
  private long m_nSessionId;

  public long getSessionId()
  {
    return m_nSessionId;
  }

  public int compareTo( Object object )
  {
    // The result stays -1 when the argument is not an AAbstractSession, so this session then sorts
    // before it.
    int nResult = -1;

    if( object instanceof AAbstractSession )
      {
        nResult =
            new Long( this.getSessionId() )
            .compareTo( new Long( ( ( (AAbstractSession)object ).getSessionId() ) ) );
      }

    return nResult;
  }

  // ---------------------------------------------------------------------------
  // Constructor.
  AAbstractSession(
      long nSessionId )
  {
    m_nSessionId = nSessionId;
  }
}
// AAbstractSession
