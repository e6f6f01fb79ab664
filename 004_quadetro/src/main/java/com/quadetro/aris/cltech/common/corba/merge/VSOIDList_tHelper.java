/*
 * Describes the merge-module VSOIDList_t as an alias of the ariscommon VSOIDList_t TypeCode under
 * its own repository ID, and delegates read and write to the ariscommon helper, so both modules
 * put the same bytes on the stream. insert writes the array into the Any's stream and reloads it
 * with this TypeCode. extract reads it back only when the Any's type is equivalent and otherwise
 * throws BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VSOIDList_tHelper {
  private static TypeCode typeCode_;

  public static void insert(Any a, VSOID[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VSOID[] extract(Any a) {
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "VSOIDList_t", com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type());

    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:merge/VSOIDList_t:1.0";
  }

  public static VSOID[] read(org.omg.CORBA.portable.InputStream istream) {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(istream);
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VSOID[] value) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(ostream, value);
  }

}
