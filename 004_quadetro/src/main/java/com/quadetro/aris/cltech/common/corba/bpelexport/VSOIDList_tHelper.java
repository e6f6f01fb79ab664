/*
 * Describes the bpelexport VSOIDList_t as an alias of the ariscommon VSOIDList_t, a list of VSOID
 * values held as an array. type() wraps the ariscommon TypeCode under a bpelexport repository id,
 * while read and write hand the array to the ariscommon helper. insert and extract go through a
 * stream, and extract rejects any Any whose TypeCode is not equivalent.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Helper for the bpelexport VSOIDList_t alias of the ariscommon VSOIDList_t type.
 */

public final class VSOIDList_tHelper {
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(final org.omg.CORBA.Any a, final VSOID[] that) {
    final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any reads the encoded array back under the alias TypeCode, so extract on this helper
    // will accept it.
    a.read_value(out.create_input_stream(), type());
  }

  public static VSOID[] extract(final org.omg.CORBA.Any a) {
    if (a.type().equivalent(type())) return read(a.create_input_stream());
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    // Created on the first call and cached afterwards. The alias keeps the ariscommon list
    // TypeCode as its content type.
    if (typeCode_ == null) {
      final org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
      typeCode_ = _orb.create_alias_tc(VSOIDList_tHelper.id(), "VSOIDList_t", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type());
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:bpelexport/VSOIDList_t:1.0";
  }

  public static VSOID[] read(final org.omg.CORBA.portable.InputStream istream) {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(istream);
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VSOID[] value) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(ostream, value);
  }

}
