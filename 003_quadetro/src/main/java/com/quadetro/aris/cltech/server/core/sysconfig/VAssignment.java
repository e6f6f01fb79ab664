/*
 * Serializable record of three public int fields with a fixed identifier; the no-arg constructor
 * leaves all three at 0, so a 0 value looks the same as an unset one.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAssignment
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -1602888608404149646L;

  public int m_lItemTypeNum;
  public int m_lItemKindNum;
  public int m_lModelTypeNum;

  public VAssignment()
  {
  }

  public VAssignment(int _m_lItemTypeNum, int _m_lItemKindNum, int _m_lModelTypeNum)
  {
    m_lItemTypeNum = _m_lItemTypeNum;
    m_lItemKindNum = _m_lItemKindNum;
    m_lModelTypeNum = _m_lModelTypeNum;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VAssignment:1.0";
  }
}
