/*
 * Serializable pair of one VUserDefModel and an array of VNameStruct, with a constant identifier;
 * both fields start null under the no-arg constructor.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCompleteUserDefModel
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -159583126914697649L;

  public VUserDefModel m_Model;
  public VNameStruct[] m_lstNames;

  public VCompleteUserDefModel()
  {
  }

  public VCompleteUserDefModel(VUserDefModel _m_Model, VNameStruct[] _m_lstNames)
  {
    m_Model = _m_Model;
    m_lstNames = _m_lstNames;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VCompleteUserDefModel:1.0";
  }
}
