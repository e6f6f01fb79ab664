/*
 * Encodes VUser to and decodes it from CORBA streams, wraps it in and unwraps it from Any values,
 * and supplies its struct TypeCode. type() builds that TypeCode on first use and caches it in _tc.
 * write puts the OID first and the name second, and read must keep that order.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VUserHelper {
  private static org.omg.CORBA.TypeCode _tc = null;

  public static void insert (Any any, VUser that) {
    OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  /**
   * If the Any's TypeCode is not equivalent to this struct's, BAD_OPERATION is thrown instead of
   * decoding.
   */
  public static VUser extract (Any any) {
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type () {
    if (_tc == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "m_OID";
      _members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type ();
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "m_Name";
      // The name travels as a wide string, matching read_wstring and write_wstring below; changing
      // one without the others breaks the wire format.
      _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _tc = orb.create_struct_tc (id (), "VUser", _members);
    }
    return _tc;
  }
    public static String id() {
        return "IDL:locking/VUser:1.0";
    }

  public static VUser read (InputStream in) {
    VUser that = new VUser ();
    that.m_OID = VSOIDHelper.read (in);
    that.m_Name = in.read_wstring ();
    return that;
  }

  public static void write (OutputStream out, VUser that) {
    VSOIDHelper.write (out, that.m_OID);
    out.write_wstring (that.m_Name);
  }
}
