package com.quadetro.aris.client.components.scripteditor.gui.locales;

import java.util.HashMap;
import java.util.Locale;

class ALocaleEntry
{
  // the resource id of the entry
  String m_sResourceID;

  // the map of all string values associated with
  // this resource id
  HashMap m_mapStringValues;

  public ALocaleEntry( String a_sResourceID)
  {
    m_mapStringValues = new HashMap();
    m_sResourceID = a_sResourceID;
  }

  
  // set the localized string value
  public void setLocalizedValue( Locale a_locale, String a_sStringValue)
  {
    m_mapStringValues.put( a_locale, a_sStringValue);
  }

  
  // get the localized string value
  public String getLocalizedValue( Locale a_locale)
  {
    String sValue =(String) m_mapStringValues.get( a_locale);
    // A locale with no stored value yields an empty string, never null, so callers can compare the
    // result without a null check.
    if (null == sValue)
      sValue = "";
    return( sValue);
  }


  public String toString()
  {
    return( m_sResourceID.toUpperCase());
  }

  
  /**
   * Hashes the upper-cased id so it agrees with the case-insensitive equals: "test" and "TEST" get
   * the same hash.
   */
  public int hashCode()
  {
    return( m_sResourceID.toUpperCase().hashCode());
  }


  public boolean equals( Object a_rht)
  {
    if (null == a_rht)
      return( false);

    if (!(a_rht instanceof ALocaleEntry))
      return( false);

    // because we want case-insensitive resource ids,
    // so, "test" equals "TEST"
    return( m_sResourceID.compareToIgnoreCase( ((ALocaleEntry) a_rht).m_sResourceID) == 0);
  }    
}
