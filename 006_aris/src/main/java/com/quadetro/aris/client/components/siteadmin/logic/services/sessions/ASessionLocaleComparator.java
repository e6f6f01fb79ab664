/*
 * Comparator that orders ASession objects by locale language, then by country, then by session id,
 * comparing each string without regard to case, through a single instance from getInstance. The
 * three stages run in sequence, and each later stage only acts while the result is still 0.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services.sessions;

import java.util.Comparator;

/**
 * Comparator for ASession.
 * The comparator compares the locale.
 */
public class ASessionLocaleComparator implements Comparator
{
  private static ASessionLocaleComparator
  m_instance = null;

  public static ASessionLocaleComparator getInstance()
  {
    if( m_instance == null )
      {
        m_instance = new ASessionLocaleComparator();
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

        // A null language sorts first. The result is -2 when only the first session's language is
        // null and 1 when only the second's is, so only the sign carries meaning.
        if(    session1.getLocale().getLanguage() == null
            && session2.getLocale().getLanguage() == null )
          {
            nResult = 0;
          }
        else
        if(    session1.getLocale().getLanguage() != null
            && session2.getLocale().getLanguage() == null )
          {
            nResult = 1;
          }
        else
        if(    session1.getLocale().getLanguage() == null
            && session2.getLocale().getLanguage() != null )
          {
            nResult = -2;
          }
        else
          {
            // When both languages are present they are compared ignoring case, so "EN" and "en"
            // tie.
            nResult = session1.getLocale().getLanguage().compareToIgnoreCase( session2.getLocale().getLanguage() );
          }

        // When the languages match, the country gets the same null handling, so "de_AT" sorts
        // before "de_DE".
        if( nResult == 0 )
          {
            if(    session1.getLocale().getCountry() == null
                && session2.getLocale().getCountry() == null )
              {
                nResult = 0;
              }
            else
            if(    session1.getLocale().getCountry() != null
                && session2.getLocale().getCountry() == null )
              {
                nResult = 1;
              }
            else
            if(    session1.getLocale().getCountry() == null
                && session2.getLocale().getCountry() != null )
              {
                nResult = -2;
              }
            else
              {
                nResult = session1.getLocale().getCountry().compareToIgnoreCase( session2.getLocale().getCountry() );
              }
          }

        // Equal language and country, as with two "en_US" sessions, are ordered by id: 10 before
        // 12.
        if( nResult == 0 )
          {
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
  private ASessionLocaleComparator()
  {

  }
}
