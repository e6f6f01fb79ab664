/*
 * A recursive tree node in which each node holds a VBOItem, an enabled flag and its child nodes,
 * so getDimensionNodes can return whole hierarchies.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONode implements Serializable, ICLObject
{
  public VBONode()
  {
  }

  /**
   * The children array is stored by reference, so the tree shares the arrays the caller built.
   */
  public VBONode(VBOItem _m_item, boolean _m_isEnable, VBONode _m_children[])
  {
    m_item = _m_item;
    m_isEnable = _m_isEnable;
    m_children = _m_children;
  }

  /**
   * Returns a fixed type identifier that is the same for every node.
   */
  public String _getCLID()
  {
    return "IDL:boimport/VBONode:1.0";
  }

  static final long serialVersionUID = -7828062795764104044L;
  public VBOItem m_item;
  public boolean m_isEnable;
  public VBONode m_children[];
}
