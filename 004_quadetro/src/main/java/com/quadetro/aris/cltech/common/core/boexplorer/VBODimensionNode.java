/*
 * Extends VBONodeData with an enabled flag and an order number, and reports its own type id from
 * _getCLID.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionNode extends VBONodeData
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6005591733361413249L;
  public boolean m_isEnable;
  public int m_iOrderNum;
  /**
   * Hides the parent's static _CLID, so _getCLID must stay overridden here for this id to be
   * returned.
   */
  public static String _CLID = "IDL:boexplorer/VBODimensionNode:1.0";

  public String _getCLID() { return _CLID;
  }
}
