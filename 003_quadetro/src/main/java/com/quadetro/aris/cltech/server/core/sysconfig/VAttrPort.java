/*
 * Serializable record of two int fields and one short field, with a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttrPort
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 5570317852393685295L;

  public int m_lOrderNum;
  public int m_shAttrType;
  public short m_shPort;

  public VAttrPort()
  {
  }

  /**
   * m_shPort is a short, so an int argument needs an explicit cast; for example, (short) 40000
   * stores -25536.
   */
  public VAttrPort(int _m_lOrderNum, int _m_shAttrType, short _m_shPort)
  {
    m_lOrderNum = _m_lOrderNum;
    m_shAttrType = _m_shAttrType;
    m_shPort = _m_shPort;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VAttrPort:1.0";
  }
}
