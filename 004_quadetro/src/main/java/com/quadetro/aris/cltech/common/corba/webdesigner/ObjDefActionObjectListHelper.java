/*
 * Marshals arrays of VObjDefActionObject, whose type and helper come from the webactionobject
 * package, as the webdesigner CORBA sequence ObjDefActionObjectList. write sends an unsigned count
 * and then each element through VObjDefActionObjectHelper, and read consumes them in the same
 * order. insert and extract move the array into and out of an Any, checked against an alias
 * TypeCode that type builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObject;

public final class ObjDefActionObjectListHelper {
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, VObjDefActionObject[] objects) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, objects);
    // Reads the written bytes back into the Any under this alias TypeCode, so the Any carries both
    // the value and its type.
    any.read_value(out.create_input_stream(), type());
  }

  public static VObjDefActionObject[] extract(org.omg.CORBA.Any any) {
    // Only an Any whose TypeCode is equivalent to this alias is decoded; otherwise BAD_OPERATION
    // is thrown.
    if (any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      return read(in);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The alias uses this list's webdesigner repository id but wraps an unbounded sequence of
      // the webactionobject element TypeCode.
      typeCode_ = orb.create_alias_tc(
              com.quadetro.aris.cltech.common.corba.webdesigner.ObjDefActionObjectListHelper.id(),
              "ObjDefActionObjectList",
              orb.create_sequence_tc(0,
                      com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObjectHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webdesigner/ObjDefActionObjectList:1.0";
  }

  public static VObjDefActionObject[] read(final org.omg.CORBA.portable.InputStream in) {
    VObjDefActionObject[] result;
    // The count is read first, then exactly that many elements in order, matching write.
    int length = in.read_ulong();

    result = new VObjDefActionObject[length];
    for (int i = 0; i < result.length; i++) {
      result[i] = com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObjectHelper.read(in);
    }

    return result;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream _out, final VObjDefActionObject[] objects) {
    // objects must be non-null, since its length is written first.
    final int length = objects.length;
    _out.write_ulong(length);
    for (int i = 0; i < length; i++) {
      com.quadetro.aris.cltech.common.corba.webactionobject.VObjDefActionObjectHelper.write(_out, objects[i]);
    }
  }
}
