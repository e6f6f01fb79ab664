/*
 * Wraps the bytes of a VGUID; VGUIDHelper requires exactly 16 of them.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VGUID implements org.omg.CORBA.portable.IDLEntity
{
  public byte[] m_Data = null;

  public VGUID ()
  {
  }

  public VGUID (byte[] _m_Data)
  {
    m_Data = _m_Data;
  }

}
