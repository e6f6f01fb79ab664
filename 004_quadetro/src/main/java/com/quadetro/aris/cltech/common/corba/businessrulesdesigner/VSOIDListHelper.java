/*
 * Marshalling helper for the businessrulesdesigner alias VSOIDList over the ariscommon VSOIDList_t
 * sequence of VSOID. read and write delegate to VSOIDList_tHelper, and type() builds an alias
 * TypeCode on first use and caches it.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VSOIDListHelper {
  private static org.omg.CORBA.TypeCode _tc;

  public static void insert(org.omg.CORBA.Any a, VSOID[] that) {
    // The array is encoded into a stream the Any creates itself, then read back into the Any under
    // this alias TypeCode, so the Any holds the marshalled sequence rather than the Java array.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VSOID[] extract(org.omg.CORBA.Any a) {
    if (a.type().equivalent(type())) {
      // Decoding runs on a fresh input stream over the Any's contents, and only after the TypeCode
      // check passes.
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (VSOIDListHelper._tc == null)
      VSOIDListHelper._tc = org.omg.CORBA.ORB.init().create_alias_tc(VSOIDListHelper.id(), "VSOIDList", (com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type()));
    return VSOIDListHelper._tc;
  }

  public static String id() {
    return _id;
  }

  public static VSOID[] read(org.omg.CORBA.portable.InputStream istream) {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(istream);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VSOID[] value) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(ostream, value);
  }

  private static final String _id = "IDL:businessrulesdesigner/VSOIDList:1.0";
}
