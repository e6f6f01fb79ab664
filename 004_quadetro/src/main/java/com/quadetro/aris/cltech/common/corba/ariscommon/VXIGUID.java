/*
 * Abstract CORBA valuetype that extends VGUID with an unsigned-short m_Swcv. _write writes the
 * inherited state first and appends m_Swcv. _read must consume them in the same order.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VXIGUID extends VGUID {
  public short m_Swcv;

  /**
   * Holds only this type's repository id. VXIGUIDConvertor uses element 0 as its registry key.
   */
  private static String[] _OB_truncatableIds_ = {
    VXIGUIDHelper.id()
  };

  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public void _read(InputStream is) {
    super._read(is);
    m_Swcv = is.read_ushort();
  }

  public void _write(OutputStream os) {
    super._write(os);
    os.write_ushort(m_Swcv);
  }

  public TypeCode _type() {
    return VXIGUIDHelper.type();
  }

}
