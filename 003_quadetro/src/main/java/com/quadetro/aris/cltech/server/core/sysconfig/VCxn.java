/*
 * Serializable record of five public int fields with a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCxn
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 352475205324321696L;

  public int m_shModelType;
  public int m_shCxnBaseType;
  public int m_lSrcSymbolNum;
  public int m_lDestSymbolNum;
  public int m_shOrderNum;

  public VCxn()
  {
  }

  /**
   * Arguments go into the fields in declaration order; m_lSrcSymbolNum and m_lDestSymbolNum are
   * both int, so passing them swapped compiles but stores them reversed.
   */
  public VCxn(int _m_shModelType, int _m_shCxnBaseType, int _m_lSrcSymbolNum, int _m_lDestSymbolNum, int _m_shOrderNum)
  {
    m_shModelType = _m_shModelType;
    m_shCxnBaseType = _m_shCxnBaseType;
    m_lSrcSymbolNum = _m_lSrcSymbolNum;
    m_lDestSymbolNum = _m_lDestSymbolNum;
    m_shOrderNum = _m_shOrderNum;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VCxn:1.0";
  }
}
