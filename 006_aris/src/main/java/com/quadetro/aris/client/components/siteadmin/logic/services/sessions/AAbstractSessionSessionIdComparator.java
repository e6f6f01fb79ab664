/*
 * Comparator that orders any two AAbstractSession objects by ascending session id, reached through
 * one shared instance that getInstance creates on first use. ASessionSessionIdComparator extends
 * it to break ties.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

import java.util.Comparator;

/**
 * Comparator for classes derived from AAbstractSession.
 * The comparator compares the session ids.
 */
public class AAbstractSessionSessionIdComparator implements Comparator
{
  private static AAbstractSessionSessionIdComparator
  m_instance = null;

  public static AAbstractSessionSessionIdComparator getInstance()
  {
    // The instance is created on the first call and returned on every later one.
    if( m_instance == null )
      {
        m_instance = new AAbstractSessionSessionIdComparator();
      }
    return m_instance;
  }

  // ---------------------------------------------------------------------------
  public int compare( Object object1, Object object2 )
  {
    // If either argument is not an AAbstractSession, the result stays -1, so swapping the
    // arguments also gives -1.
    int nResult = -1;

    if(    ( object1 instanceof AAbstractSession )
        && ( object2 instanceof AAbstractSession ))
      {
        nResult =
          new Long(
              ( (AAbstractSession)object1 ).getSessionId() )
          .compareTo(
              new Long(
                  ( (AAbstractSession)object2 ).getSessionId() ) );
      }

    return nResult;
  }

  // ---------------------------------------------------------------------------
  // Constructor.
  AAbstractSessionSessionIdComparator()
  {

  }
}
