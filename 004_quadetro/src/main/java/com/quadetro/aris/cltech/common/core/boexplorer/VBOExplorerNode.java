/*
 * Pairs one node with the array of its child nodes, the type that expanding a node returns; both
 * fields stay null until assigned.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOExplorerNode
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -2828259893806087365L;
  public VBONodeData m_node;
  public VBONodeData[] m_children;
  public static String _CLID = "IDL:boexplorer/VBOExplorerNode:1.0";

  public String _getCLID() { return _CLID;
  }
}
