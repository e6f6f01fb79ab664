/*
 * Plain CORBA struct for the sysconfig VBaseInfo IDL type: two public strings that default to null
 * and an int that defaults to zero, set directly or through the three-argument constructor.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VBaseInfo implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:sysconfig/VBaseInfo:1.0";
  public String m_sName = null;
  public String m_sDesc = null;
  public int m_nLocaleId = 0;

  public VBaseInfo ()
  {
  } // ctor

  public VBaseInfo (String _m_sName, String _m_sDesc, int _m_nLocaleId)
  {
    m_sName = _m_sName;
    m_sDesc = _m_sDesc;
    m_nLocaleId = _m_nLocaleId;
  } // ctor

} // class VBaseInfo
