/*
 * Abstract CORBA value type that carries a node id and two int fields, m_kindNum and m_typeNum.
 * _read and _write stream these fields in a fixed order, node id first. _truncatable_ids reports
 * the single repository id that the helper and the convertor use to look the type up.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;

public abstract class VConnectableDefInfo
  implements org.omg.CORBA.portable.StreamableValue
{

  public VConnectableDefInfo()
  {
  }

  public String[] _truncatable_ids()
  {
    return VConnectableDefInfo._OB_truncatableIds_;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // The order must mirror _write: node id, then kind, then type.
    m_OID = VNodeIdHelper.read(in);
    m_kindNum = in.read_long();
    m_typeNum = in.read_long();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VNodeIdHelper.write(out, m_OID);
    out.write_long(m_kindNum);
    out.write_long(m_typeNum);
  }

  public TypeCode _type()
  {
    return VConnectableDefInfoHelper.type();
  }

  public VNodeId m_OID;
  public int m_kindNum;
  public int m_typeNum;
  /**
   * The convertor uses index 0 of this array as its registry key.
   */
  private static String _OB_truncatableIds_[] = {
    "IDL:webdesigner/VConnectableDefInfo:1.0"
  };
}
