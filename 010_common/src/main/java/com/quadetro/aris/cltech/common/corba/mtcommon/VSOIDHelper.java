/*
 * Marshals VSOID values under an mtcommon alias TypeCode whose underlying type comes from the
 * ariscommon VSOIDHelper. Reading and writing streams are handed straight to that helper, so both
 * names share one wire format. insert and extract carry the value in a value-typed Any, and
 * extract checks the Any's TypeCode against type() before taking anything out.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VSOIDHelper {

  /**
   * Built on the first type() call and reused for every call after it.
   */
  private static TypeCode typeCode_;

  public static void insert(final org.omg.CORBA.Any any, final VSOID value) {
    any.insert_Value(value, VSOIDHelper.type());
  }

  public static VSOID extract(final org.omg.CORBA.Any any) {
    if (any.type().equivalent(VSOIDHelper.type())) {
      final Serializable valueAny = any.extract_Value();
      // A null value passes through as null; any other content that is not a VSOID falls through
      // to the exception below.
      if ((null == valueAny) || (valueAny instanceof VSOID)) {
        return (VSOID) valueAny;
      }
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (null == typeCode_) {
      typeCode_ = ORB.init().create_alias_tc(VSOIDHelper.id(), "VSOID",
          com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:mtcommon/VSOID:1.0";
  }

  @SuppressWarnings("restriction")
  public static VSOID read(final org.omg.CORBA.portable.InputStream istream) {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);
  }

  @SuppressWarnings("restriction")
  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VSOID value) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
  }
}
