/*
 * Extends VModelInfo with an occurrence action-object id and a symbol number;
 * getModelOccInfosForObjDefs returns arrays of it, and _getCLID again overrides to report this
 * class's identifier.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelInfoEx extends VModelInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -4104335057149718539L;
  public VActionObjectId m_occOID;
  public int m_iSymbolNum;
  public static String _CLID = "IDL:webdesigner/VModelInfoEx:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
