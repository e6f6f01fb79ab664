/*
 * Serializable node data that adds an enable flag and an order number to VBONodeData. _getCLID
 * returns the static _CLID string, which the convertor compares when it chooses a conversion.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBODimensionNode extends VBONodeData implements Serializable, ITLObject
{
  public VBODimensionNode() {
  }

  public boolean m_isEnable;
  public int m_iOrderNum;
  static final long serialVersionUID = 481289377898224790L;

  @Override
  public String _getCLID() {
    return _CLID;
  }

  public static String _CLID = "IDL:boexplorer/VBODimensionNode:1.0";
}
