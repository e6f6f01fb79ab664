/*
 * CORBA value type that extends VItemData with a target node id, marshalled after the base fields.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VShortcutItemData extends VItemData {
  public VNodeId m_TargetId;
  
  /**
   * Holds only this type's own repository id, which the convertor reads as element 0.
   */
  private static String[] _OB_truncatableIds_ = new String[] { VShortcutItemDataHelper.id() };
  
  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }
  
  public void _read(InputStream stream) {
    // The base state is read first to match the order in _write, so the fields line up with their
    // positions in the stream.
    super._read(stream);
    this.m_TargetId = VNodeIdHelper.read(stream);
  }
  
  public void _write(OutputStream stream) {
    super._write(stream);
    VNodeIdHelper.write(stream, this.m_TargetId);
  }
  
  public TypeCode _type() {
    return VShortcutItemDataHelper.type();
  }
}
