/*
 * Serializable record of a kind, a symbol number and an occurrence id; IDesignerBI.getOccs returns
 * an array of these for one node id, and _getCLID reports this class's identifier.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConnectableOccInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 293990517894765548L;
  public int m_kind;
  public int m_symbol;
  public VNodeId m_occID;
  public static String _CLID = "IDL:webdesigner/VConnectableOccInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
