/*
 * Plain CORBA struct for the sysconfig VAttrPort IDL type: three public fields that default to
 * zero, are set directly or by the three-argument constructor, and are marshalled by
 * VAttrPortHelper in declaration order.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttrPort implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:sysconfig/VAttrPort:1.0";
  public int m_lOrderNum = 0;
  public int m_shAttrType = 0;
  public short m_shPort = (short)0;

  public VAttrPort ()
  {
  } // ctor

  public VAttrPort (int _m_lOrderNum, int _m_shAttrType, short _m_shPort)
  {
    m_lOrderNum = _m_lOrderNum;
    m_shAttrType = _m_shAttrType;
    m_shPort = _m_shPort;
  } // ctor

} // class VAttrPort
