/*
 * Comparator that orders ASession objects by client text ignoring case, then by session id,
 * through a single instance handed out by getInstance.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

import java.util.Comparator;

/**
 * Comparator for ASession.
 * The comparator compares the client text.
 */
public class ASessionClientTextComparator implements Comparator
{
  private static ASessionClientTextComparator
  m_instance = null;

  public static ASessionClientTextComparator getInstance()
  {
    if( m_instance == null )
      {
        m_instance = new ASessionClientTextComparator();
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

        // Case is ignored, so "Alpha" and "alpha" tie and their order comes from the session ids.
        nResult =
            session1.getClientText().compareToIgnoreCase( session2.getClientText() );
        if( nResult == 0 )
          {
            // With equal texts, ids 2 and 5 give -1 and ids 5 and 2 give 1; equal ids keep the 0.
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
  private ASessionClientTextComparator()
  {

  }
}
