/*
 * CORBA IDL struct pairing a name with a byte array of token data, both public and null until set.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class VAuthData implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:aris/VAuthData:1.0";
  public String m_name = null;
  public byte m_tokenData[] = null;

  public VAuthData ()
  {
  } // ctor

  public VAuthData (String _m_name, byte[] _m_tokenData)
  {
    m_name = _m_name;
    m_tokenData = _m_tokenData;
  } // ctor

} // class VAuthData
