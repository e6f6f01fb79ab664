/*
 * Describes the bpelexport VSOID as an alias of the ariscommon VSOID type. Its TypeCode wraps the
 * ariscommon TypeCode under its own repository id, and read and write delegate straight to the
 * ariscommon helper, so the stream form is the same as the ariscommon one.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Helper for the bpelexport VSOID alias of the ariscommon VSOID type.
 */

public final class VSOIDHelper {
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(final org.omg.CORBA.Any a, final VSOID that) {
    // Stored as a value with insert_Value under the alias TypeCode, rather than by encoding into a
    // stream as the struct helpers do.
    a.insert_Value(that, type());
  }

  public static VSOID extract(final org.omg.CORBA.Any a) {
    if (a.type().equivalent(type())) {
      final java.io.Serializable v = a.extract_Value();
      // A null value from a matching Any is returned as null. A non-null value of another class
      // falls through to BAD_OPERATION.
      if (v == null || v instanceof VSOID) {
        return (VSOID)v;
      }
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      final org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
      // Built on the first call and cached afterwards. The alias carries the ariscommon VSOID
      // TypeCode as its content type.
      typeCode_ = _orb.create_alias_tc(VSOIDHelper.id(), "VSOID", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:bpelexport/VSOID:1.0";
  }

  public static VSOID read(final org.omg.CORBA.portable.InputStream istream) {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VSOID value) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
  }

}
