/*
 * Abstract CORBA value type with two public node-id fields, which it marshals itself in a fixed
 * order: sheet id, then set-instance id. Its TypeCode and repository id come from
 * VBOSheetIdSetInstanceIdHelper. The convertor uses that id as the registry key for this type.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VBOSheetIdSetInstanceId implements StreamableValue {

  public VNodeId m_SheetId;
  public VNodeId m_SetInstanceId;

  /**
   * Holds only this type's own repository id; the convertor reads entry 0 as its lookup key.
   */
  private static String[] _OB_truncatableIds_ = {
       VBOSheetIdSetInstanceIdHelper.id()
      };

  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  /**
   * Must read in the order _write writes, or the two ids swap after unmarshalling.
   */
  public void _read(InputStream istream) {
    m_SheetId = VNodeIdHelper.read(istream);
    m_SetInstanceId = VNodeIdHelper.read(istream);
  }

  public void _write(OutputStream ostream) {
    VNodeIdHelper.write(ostream, m_SheetId);
    VNodeIdHelper.write(ostream, m_SetInstanceId);
  }

  public TypeCode _type() {
    return VBOSheetIdSetInstanceIdHelper.type();
  }   

}
