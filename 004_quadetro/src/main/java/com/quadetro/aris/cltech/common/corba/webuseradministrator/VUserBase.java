/*
 * Abstract streamable value that carries the user fields shared with VUser, which calls _read and
 * _write here before handling its own fields.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/*
 * File: ./com/quadetro/aris/cltech/common/corba/webuseradministrator/VUserBase.java
 */
public abstract class VUserBase implements org.omg.CORBA.portable.StreamableValue
{
  public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_ID;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_GUID;
  public String m_Name;
  public String m_Identifier;
  public int m_FunctionPrivileges;

  private static String[] _OB_truncatableIds_ =
  {
    VUserBaseHelper.id ()
  };

  /**
   * Reports only this type's repository id, taken from VUserBaseHelper.
   */
  public String[] _truncatable_ids() { return _OB_truncatableIds_;  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // The node id and GUID are decoded by their helpers before the strings and the privilege int,
    // in the same order _write uses.
    m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(istream);
    m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(istream);
    m_Name = istream.read_wstring();
    m_Identifier = istream.read_wstring();
    // A CORBA long is 32 bits, so read_long fills a Java int and write_long below writes all 32
    // bits.
    m_FunctionPrivileges = istream.read_long();
  }
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(ostream, m_ID);
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(ostream, m_GUID);
    ostream.write_wstring(m_Name);
    ostream.write_wstring(m_Identifier);
    ostream.write_long(m_FunctionPrivileges);
  }
  public org.omg.CORBA.TypeCode _type() { return VUserBaseHelper.type(); }
}
