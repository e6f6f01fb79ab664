/*
 * Describes the merge-module VSOID as an alias of the ariscommon VSOID type under its own
 * repository ID, and reuses the ariscommon helper for reading and writing. insert and extract
 * store the object as a value type in an Any. extract accepts a null value and throws
 * BAD_OPERATION when the Any's TypeCode or content does not match.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VSOIDHelper {

  private static TypeCode typeCode_;

  public static void insert(Any a, VSOID that) {
    a.insert_Value(that, type());
  }

  public static VSOID extract(Any a) {
    if (a.type().equivalent(type())) {
      Serializable value = a.extract_Value();
      if (value == null || value instanceof VSOID)
        return (VSOID) value;
    }

    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "VSOID", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:merge/VSOID:1.0";
  }

  public static VSOID read(org.omg.CORBA.portable.InputStream istream) {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(istream);

  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VSOID value) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(ostream, value);
  }

}
