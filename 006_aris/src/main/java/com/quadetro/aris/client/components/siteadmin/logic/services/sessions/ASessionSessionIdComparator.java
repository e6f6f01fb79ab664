/*
 * Extends the session id ordering to ASession, so sessions with the same id are further ordered by
 * their manager's service id. It keeps its own instance apart from the base class's, and
 * getInstance returns it typed as the base comparator.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

/**
 * Comparator for ASession.
 * The comparator compares the session ids.
 */
public class ASessionSessionIdComparator extends AAbstractSessionSessionIdComparator
{
  private static ASessionSessionIdComparator
  m_instance = null;

  public static AAbstractSessionSessionIdComparator getInstance()
  {
    if( m_instance == null )
      {
        m_instance = new ASessionSessionIdComparator();
      }
    return m_instance;
  }

  // ---------------------------------------------------------------------------
  public int compare( Object object1, Object object2 )
  {
    int nResult = -1;

    // The base comparison gives -1 for non-session arguments and the id order otherwise. Its
    // result is returned unless it is 0.
    int n = super.compare( object1, object2 );

    if(    ( n == 0 )
        && ( object1 instanceof ASession )
        && ( object2 instanceof ASession ))
      {
        ASession session1 =  (ASession)object1;
        ASession session2 =  (ASession)object2;

        // Reached only with equal session ids and two ASession arguments. For example, both with
        // id 7 and service ids 1 and 4 give -1; equal service ids keep 0.
        if( session1.getBlManager().getServiceId() < session2.getBlManager().getServiceId() )
          {
            n = -1;
          }
        else
        if( session1.getBlManager().getServiceId() > session2.getBlManager().getServiceId() )
          {
            n =  1;
          }
      }

    return n;
  }

  // ---------------------------------------------------------------------------
  // Constructor.
  private ASessionSessionIdComparator()
  {

  }
}
