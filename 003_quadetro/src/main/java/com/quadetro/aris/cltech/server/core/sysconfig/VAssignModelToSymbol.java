/*
 * Plain serializable record of three public int fields, filled either one by one or all at once by
 * the full constructor, plus a fixed type identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAssignModelToSymbol
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 2947048219325136115L;

  public int m_shModelTypeNum;
  public int m_lSymbolNum;
  public int m_shOrderNum;

  public VAssignModelToSymbol()
  {
  }

  public VAssignModelToSymbol(int _m_shModelTypeNum, int _m_lSymbolNum, int _m_shOrderNum)
  {
    m_shModelTypeNum = _m_shModelTypeNum;
    m_lSymbolNum = _m_lSymbolNum;
    m_shOrderNum = _m_shOrderNum;
  }

  /**
   * Returns a constant identifier in the "IDL:module/Name:version" form, the same for every
   * instance.
   */
  public String _getCLID()
  {
    return "IDL:sysconfig/VAssignModelToSymbol:1.0";
  }
}
