/*
 * Abstract CORBA value type carrying a node id, an item kind, a name and access rights. _read and
 * _write stream these four fields in declaration order, and that order must match the member order
 * in VBOItemDataHelper.type().
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public abstract class VBOItemData
    implements org.omg.CORBA.portable.StreamableValue
{

  /**
   * Holds only this type's repository id; the convertor uses element 0 as its registry lookup key.
   */
  private static String[] truncatableIds = {
    VBOItemDataHelper.id()
  };
  public VNodeId m_nodeId;
  public int m_iItemKind;
  public String m_sName;
  public int m_accessRights;
  public String[] _truncatable_ids() {
    return truncatableIds;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // The nested node id is read through its own helper before the primitive fields, mirroring
    // _write.
    m_nodeId = VNodeIdHelper.read(in);
    m_iItemKind = in.read_long();
    m_sName = in.read_wstring();
    m_accessRights = in.read_long();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VNodeIdHelper.write(out, m_nodeId);
    out.write_long(m_iItemKind);
    out.write_wstring(m_sName);
    out.write_long(m_accessRights);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VBOItemDataHelper.type();
  }
}
