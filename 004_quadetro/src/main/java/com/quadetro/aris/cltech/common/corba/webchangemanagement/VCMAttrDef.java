/*
 * Abstract CORBA valuetype base holding a VNodeId field and an integer attribute type, which _read
 * and _write marshal in that order.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

/**
 * Base class for all attribute definitions
 * 
 */
abstract public class VCMAttrDef implements StreamableValue
{

  public VNodeId m_LangId;

  public int m_iAttrType;

  // --------------------------------------------------------------------------

  private static String[] truncatableIds = { VCMAttrDefHelper.id() };

  /**
   * The list holds only this type's repository id, and every call returns the same static array.
   */
  public String[] _truncatable_ids()
  {
    return truncatableIds;
  }

  // --------------------------------------------------------------------------

  public void _read(InputStream istream)
  {
    // The order must match _write: the node id first, then the attribute type as an IDL long.
    m_LangId = VNodeIdHelper.read(istream);
    m_iAttrType = istream.read_long();
  }

  // --------------------------------------------------------------------------

  public void _write(OutputStream ostream)
  {
    VNodeIdHelper.write(ostream, m_LangId);
    ostream.write_long(m_iAttrType);
  }

  public TypeCode _type()
  {
    return VCMAttrDefHelper.type();
  }
}
