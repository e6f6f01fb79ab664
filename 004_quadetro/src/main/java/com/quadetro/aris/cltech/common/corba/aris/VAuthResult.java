/*
 * CORBA IDL struct for an authentication outcome: an EAuthResult code, a VAuthData and a byte
 * token, all public and null until set.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class VAuthResult implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:aris/VAuthResult:1.0";
  public EAuthResult m_Result = null;
  public VAuthData m_AuthData = null;
  public byte m_AuthToken[] = null;

  public VAuthResult ()
  {
  } // ctor

  public VAuthResult (EAuthResult _m_Result, VAuthData _m_AuthData, byte[] _m_AuthToken)
  {
    m_Result = _m_Result;
    m_AuthData = _m_AuthData;
    m_AuthToken = _m_AuthToken;
  } // ctor

} // class VAuthResult
