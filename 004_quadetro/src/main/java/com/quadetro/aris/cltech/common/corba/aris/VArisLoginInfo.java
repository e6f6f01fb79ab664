/*
 * Carries login data as a CORBA IDL struct with public fields: two names, a filter GUID, a
 * language ID, a GUID list and a byte token.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VArisLoginInfo implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:aris/VArisLoginInfo:1.0";
  public String m_DatabaseName = null;
  public String m_UserName = null;
  public VGUID m_Filter = null;
  public int m_DbLanguageID = 0;
  public VGUID m_listFilterGuid[] = null;
  public byte m_UserToken[] = null;

  public VArisLoginInfo ()
  {
  } // ctor

  /**
   * Stores each argument as given; the two arrays are kept by reference, so later changes by the
   * caller show through.
   */
  public VArisLoginInfo (String _m_DatabaseName, String _m_UserName, VGUID _m_Filter, int _m_DbLanguageID, VGUID[] _m_listFilterGuid, byte[] _m_UserToken)
  {
    m_DatabaseName = _m_DatabaseName;
    m_UserName = _m_UserName;
    m_Filter = _m_Filter;
    m_DbLanguageID = _m_DbLanguageID;
    m_listFilterGuid = _m_listFilterGuid;
    m_UserToken = _m_UserToken;
  } // ctor

} // class VArisLoginInfo
