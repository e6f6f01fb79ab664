/*
 * Serializable record of four public int fields plus a constant identifier; the full constructor
 * takes them in declaration order, so swapping two int arguments still compiles.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttr
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 8977501584532569281L;

  public int m_shItemKind;
  public int m_shItemTypeNum;
  public int m_shAttrTypeNum;
  public int m_shOrdernum;

  public VAttr()
  {
  }

  public VAttr(int _m_shItemKind, int _m_shItemTypeNum, int _m_shAttrTypeNum, int _m_shOrdernum)
  {
    m_shItemKind = _m_shItemKind;
    m_shItemTypeNum = _m_shItemTypeNum;
    m_shAttrTypeNum = _m_shAttrTypeNum;
    m_shOrdernum = _m_shOrdernum;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VAttr:1.0";
  }
}
