/*
 * Plain IDL struct for one tree node: an item, an enabled flag and child nodes of the same type,
 * with an empty constructor and one that sets all three fields.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VBONode implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:boimport/VBONode:1.0";
  public VBOItem m_item = null;
  public boolean m_isEnable = false;
  public VBONode[] m_children = null;

  public VBONode()
  {
  }

  public VBONode( VBOItem _m_item, boolean _m_isEnable, VBONode[] _m_children )
  {
    m_item = _m_item;
    m_isEnable = _m_isEnable;
    m_children = _m_children;
  }
} // class VBONode
