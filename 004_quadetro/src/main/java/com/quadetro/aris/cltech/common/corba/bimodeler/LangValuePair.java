/*
 * Holds one language and value pair as two strings. Both start null unless the second constructor
 * supplies them.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class LangValuePair implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * This repository id has the same form as the ids returned by the helpers' id() methods.
   */
  private static final String _ob_id = "IDL:bimodeler/LangValuePair:1.0";
  public String m_biLang = null;
  public String m_sValue = null;

  public LangValuePair ()
  {
  } // ctor

  public LangValuePair (String _m_biLang, String _m_sValue)
  {
    m_biLang = _m_biLang;
    m_sValue = _m_sValue;
  } // ctor

} // class LangValuePair
