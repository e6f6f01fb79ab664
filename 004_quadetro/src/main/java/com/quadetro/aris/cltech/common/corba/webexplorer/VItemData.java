/*
 * Value type holding a node id, an item kind, an item type and a name id. _read and _write marshal
 * these four fields in one fixed order, which has to match the member order declared in
 * VItemDataHelper.type().
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VItemData
  implements StreamableValue
{
  public VNodeId m_nodeId;
  public int m_iItemKind;
  public int m_iItemType;
  public VNodeId m_nameId;
  /**
   * One-entry list holding this type's own repository id. The same array is returned on every
   * call, and its first entry keys the registry lookups in VItemDataConvertor.
   */
  private static String[] truncatableIds = {VItemDataHelper.id()};

  public String[] _truncatable_ids()
  {
    return truncatableIds;
  }

  public void _read(InputStream istream)
  {
    this.m_nodeId = VNodeIdHelper.read(istream);
    // Both ints travel as 32-bit CORBA longs.
    this.m_iItemKind = istream.read_long();
    this.m_iItemType = istream.read_long();
    this.m_nameId = VNodeIdHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    VNodeIdHelper.write(ostream, this.m_nodeId);
    ostream.write_long(this.m_iItemKind);
    ostream.write_long(this.m_iItemType);
    VNodeIdHelper.write(ostream, this.m_nameId);
  }

  public TypeCode _type()
  {
    return VItemDataHelper.type();
  }
}
