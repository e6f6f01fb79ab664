/*
 * Gives the businessrulesdesigner module its own name for the ariscommon VSOID value type: reading
 * and writing go straight to the ariscommon VSOIDHelper, and only the repository id and an alias
 * TypeCode wrapping the ariscommon type are defined here.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VSOIDHelper {
  private static org.omg.CORBA.TypeCode _tc;

  public static void insert(org.omg.CORBA.Any a, VSOID that) {
    a.insert_Value(that, type());
  }

  public static VSOID extract(org.omg.CORBA.Any a) {
    // Extraction succeeds only when the Any's TypeCode is equivalent to this alias and its value
    // is null or a VSOID; any other case throws BAD_OPERATION.
    if (a.type().equivalent(type())) {
      final java.io.Serializable that = a.extract_Value();
      if (that == null || that instanceof VSOID) {
        return (VSOID) that;
      }
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    // The alias TypeCode is built on the first call through the singleton ORB and cached in _tc
    // for later calls.
    if (VSOIDHelper._tc == null)
      VSOIDHelper._tc = org.omg.CORBA.ORB.init().create_alias_tc(VSOIDHelper.id(), "VSOID", (com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type()));
    return VSOIDHelper._tc;
  }

  public static String id() {
    return _id;
  }

  public static VSOID read(org.omg.CORBA.portable.InputStream istream) {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VSOID value) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
  }

  private static final String _id = "IDL:businessrulesdesigner/VSOID:1.0";
}
