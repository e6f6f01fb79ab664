/*
 * Plain data struct that pairs an int m_nCIDContext with a String m_sMethodName;
 * _CoContextSelectionMapHelperHelper marshals it.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

// struct CoContextSelectionMapHelper

public final class _CoContextSelectionMapHelper implements org.omg.CORBA.portable.IDLEntity
{
  public int m_nCIDContext = 0;
  public String m_sMethodName = null;

  public _CoContextSelectionMapHelper ()
  {
  }

  public _CoContextSelectionMapHelper (int _m_nCIDContext, String _m_sMethodName)
  {
    m_nCIDContext = _m_nCIDContext;
    m_sMethodName = _m_sMethodName;
  }

  /**
   * Holds the same repository ID string that _CoContextSelectionMapHelperHelper reports.
   */
  private static final String _ob_id = "IDL:scriptadmin/CoContextSelectionMapHelper:1.0";
}
