/*
 * Comparator that orders ADatabaseSession objects by the logged-on user name, case-sensitively,
 * and then by session id, through a single instance that getInstance creates on first use.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

import java.util.Comparator;

/**
 * Comparator for ADatabaseSession.
 * The comparator compares the names of the logged on users.
 */
public class ADatabaseSessionUserComparator implements Comparator
{
  private static ADatabaseSessionUserComparator
  m_instance = null;

  public static ADatabaseSessionUserComparator getInstance()
  {
    if( m_instance == null )
      {
        m_instance = new ADatabaseSessionUserComparator();
      }
    return m_instance;
  }

  // ---------------------------------------------------------------------------
  public int compare( Object object1, Object object2 )
  {
    // Stays -1 when either argument is not an ADatabaseSession.
    int nResult = -1;

    if(    ( object1 instanceof ADatabaseSession )
        && ( object2 instanceof ADatabaseSession ))
      {
        // The constructor forbids a null user name but allows an empty one, which sorts before any
        // non-empty name.
        nResult =
          ( (ADatabaseSession)object1 ).getUserName().compareTo(
              ( (ADatabaseSession)object2 ).getUserName() );
        // Ties on the name are broken by session id, so two sessions of the same user are ordered
        // with id 3 before id 7; only equal ids give 0.
        if( nResult == 0 )
          {
            if( ( (ADatabaseSession)object1 ).getSessionId() < ( (AAbstractSession)object2 ).getSessionId() )
              {
                nResult = -1;
              }
            else
            if( ( (ADatabaseSession)object1 ).getSessionId() > ( (AAbstractSession)object2 ).getSessionId() )
              {
                nResult =  1;
              }
          }
      }
    return nResult;
  }

  // ---------------------------------------------------------------------------
  // Constructor.
  private ADatabaseSessionUserComparator()
  {

  }
}
