/*
 * Holds a CORBA identifier as a raw byte array, which its helper requires to be exactly 16 bytes
 * long when written.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VCommonGUID implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:ariscommon/VCommonGUID:1.0";
  public byte m_Data[] = null;

  public VCommonGUID ()
  {
  } // ctor

  public VCommonGUID (byte[] _m_Data)
  {
    m_Data = _m_Data;
  } // ctor

} // class VCommonGUID
