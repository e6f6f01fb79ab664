/*
 * Encodes a CoContext[] as the CORBA sequence alias CoContextList and moves it in and out of Any
 * values. On the wire it is an unsigned long count followed by that many CoContext structs written
 * by CoContextHelper. read expects exactly that layout.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class CoContextListHelper {
  private static TypeCode typeCode_ = null;
  public CoContextListHelper() {}
  
  public static void insert(Any any, CoContext[] val) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static CoContext[] extract(Any any) {
    if (!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }
  
  public static TypeCode type() {
    // A sequence bound of 0 makes the sequence unbounded, and the alias wraps it under this list's
    // repository ID.
    if (typeCode_ == null) {
      ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "CoContextList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id() { return "IDL:webreportbase/CoContextList:1.0"; }
  
  public static CoContext[] read(org.omg.CORBA.portable.InputStream in) {
    CoContext[] _new = null;
    // For example, two elements arrive as count 2 followed by two CoContext structs. A count of 0
    // yields an empty array, not null.
    int size_1 = in.read_ulong();
    _new = new CoContext[size_1];
    for (int i_0 = 0; i_0 < size_1; i_0++) {
      _new[i_0] = com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHelper.read(in);
    }
    return _new;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream out, CoContext[] val) {
    int size_0 = val.length;
    out.write_ulong(size_0);
    for (int i_0 = 0; i_0 < size_0; i_0++) {
      com.quadetro.aris.cltech.common.corba.webreportbase.CoContextHelper.write(out, val[i_0]);
    }
  }
  
}
