/*
 * Serializable pair of one VUserDefSymbol and an array of VNameStruct, plus a constant identifier;
 * the constructor keeps both references as given.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCompleteUserDefSymbol
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -5931178337141951935L;

  public VUserDefSymbol m_Symbol;
  public VNameStruct[] m_lstNames;

  public VCompleteUserDefSymbol()
  {
  }

  public VCompleteUserDefSymbol(VUserDefSymbol _m_Symbol, VNameStruct[] _m_lstNames)
  {
    m_Symbol = _m_Symbol;
    m_lstNames = _m_lstNames;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VCompleteUserDefSymbol:1.0";
  }
}
