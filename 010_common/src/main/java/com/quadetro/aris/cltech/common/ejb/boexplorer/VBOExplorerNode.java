/*
 * Serializable ITLObject holding one VBONodeData in m_node and an array of VBONodeData in
 * m_children; _getCLID returns the static _CLID string.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOExplorerNode implements Serializable,
    ITLObject
{
  public String _getCLID() {
    return _CLID;
  }

  public VBONodeData m_node;
  public VBONodeData[] m_children;
  static final long serialVersionUID = -5022213477541637823L;
  public static String _CLID = "IDL:boexplorer/VBOExplorerNode:1.0";
}
