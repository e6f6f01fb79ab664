/*
 * Comparator that orders ASession objects by the service id of their manager and then by session
 * id, using a single instance from getInstance.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

import java.util.Comparator;

/**
 * Comparator for ASession.
 * The comparator compares the service ids.
 */
public class ASessionServiceIdComparator implements Comparator
{
  private static ASessionServiceIdComparator
  m_instance = null;

  public static ASessionServiceIdComparator getInstance()
  {
    if( m_instance == null )
      {
        m_instance = new ASessionServiceIdComparator();
      }
    return m_instance;
  }

  // ---------------------------------------------------------------------------
  public int compare( Object object1, Object object2 )
  {
    // Stays -1 when either argument is not an ASession. It also covers the two "less than" cases,
    // which never assign nResult.
    int nResult = -1;

    if(    ( object1 instanceof ASession )
        && ( object2 instanceof ASession ))
      {
        ASession session1 =  (ASession)object1;
        ASession session2 =  (ASession)object2;

        // With the same service id, equal session ids give 0, a larger first id gives 1, and a
        // smaller one keeps -1. For example, ids 3 and 8 in service 2 give -1.
        if( session1.getBlManager().getServiceId() == session2.getBlManager().getServiceId() )
          {
            if( session1.getSessionId() == session2.getSessionId() )
              {
                nResult =  0;
              }
            if( session1.getSessionId() > session2.getSessionId() )
              {
                nResult =  1;
              }
          }
        else
        if( session1.getBlManager().getServiceId() > session2.getBlManager().getServiceId() )
          {
            // A larger first service id gives 1 regardless of the session ids.
            nResult = 1;
          }
      }

    return nResult;
  }

  // ---------------------------------------------------------------------------
  // Constructor.
  private ASessionServiceIdComparator()
  {

  }
}
