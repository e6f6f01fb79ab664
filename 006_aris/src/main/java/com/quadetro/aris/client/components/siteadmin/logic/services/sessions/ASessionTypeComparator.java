/*
 * Comparator that orders ASession objects by their localized session type name ignoring case, then
 * by session id, through one instance returned by getInstance.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

import java.util.Comparator;

/**
 * Comparator for ASession.
 * The comparator compares the session types.
 */
public class ASessionTypeComparator implements Comparator
{
  private static ASessionTypeComparator
  m_instance = null;

  public static ASessionTypeComparator getInstance()
  {
    if( m_instance == null )
      {
        m_instance = new ASessionTypeComparator();
      }
    return m_instance;
  }

  // ---------------------------------------------------------------------------
  public int compare( Object object1, Object object2 )
  {
    // Stays -1 when either argument is not an ASession.
    int nResult = -1;

    if(    ( object1 instanceof ASession )
        && ( object2 instanceof ASession ))
      {
        ASession session1 =  (ASession)object1;
        ASession session2 =  (ASession)object2;

        // The names come from the resource bundle via getSessionTypeName, so the order between web
        // and other sessions depends on the bundle's texts, not on the enum.
        nResult =
            session1.getSessionTypeName().compareToIgnoreCase( session2.getSessionTypeName() );
        if( nResult == 0 )
          {
            // Sessions with the same type name are ordered by ascending session id.
            if( session1.getSessionId() < session2.getSessionId() )
              {
                nResult = -1;
              }
            if( session1.getSessionId() > session2.getSessionId() )
              {
                nResult =  1;
              }
          }
      }

    return nResult;
  }

  // ---------------------------------------------------------------------------
  // Constructor.
  private ASessionTypeComparator()
  {

  }

}
