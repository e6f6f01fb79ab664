/*
 * Abstract CORBA value type that adds a GUID and an int to the inherited action-object attribute
 * state, marshalled after the base fields.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VAttrGUIDandLongDefActionObject extends VAttrDefActionObject
{
	public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_GUIDValue;
	public int m_iLongValue;
  /**
   * The single truncatable id is this type's own repository id; the convertors use entry 0 as
   * their registry key.
   */
  private static String [] _truncatable_ids = { VAttrGUIDandLongDefActionObjectHelper.id ( ) };
  public String [] _truncatable_ids ( ) { return _truncatable_ids; }
  /**
   * Reading must mirror _write exactly: base fields first, then the GUID, then the long, or every
   * later field would be misread.
   */
  public void _read(InputStream istream) { super._read(istream); this.m_GUIDValue = VGUIDHelper.read(istream); this.m_iLongValue = istream.read_long(); }
  public void _write(OutputStream ostream) { super._write(ostream); VGUIDHelper.write(ostream, this.m_GUIDValue); ostream.write_long(this.m_iLongValue); }
  public TypeCode _type() { return VAttrGUIDandLongDefActionObjectHelper.type(); }
}
