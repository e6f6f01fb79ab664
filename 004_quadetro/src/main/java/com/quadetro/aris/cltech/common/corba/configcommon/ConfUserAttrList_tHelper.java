/*
 * Reads and writes VConfUserAttr[] on CORBA streams under the alias ConfUserAttrList_t, and moves
 * such arrays into and out of an Any. On the stream, the element count comes first as an unsigned
 * long, followed by each VConfUserAttr through VConfUserAttrHelper. Both insert and extract reuse
 * write and read for this encoding.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfUserAttrList_tHelper {

  private static TypeCode typeCode_;

  public static void insert(Any any, VConfUserAttr[] t) {
    OutputStream out = any.create_output_stream();
    write(out, t);
    // The array is written to a scratch stream and read back into the Any, so the Any holds the
    // encoded data tagged with this alias TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static VConfUserAttr[] extract(Any any) {
    if (!any.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    // The TypeCode is created lazily once and reused; bound 0 makes the sequence unbounded.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "ConfUserAttrList_t",
                                      orb.create_sequence_tc(0, VConfUserAttrHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:configcommon/ConfUserAttrList_t:1.0";
  }

  public static VConfUserAttr[] read(InputStream in) {
    VConfUserAttr[] result;
    int size = in.read_ulong();
    result = new VConfUserAttr[size];
    for (int i = 0; i < result.length; i++)
      result[i] = VConfUserAttrHelper.read(in);
    return result;
  }


  public static void write(OutputStream out, VConfUserAttr[] s) {
    int len = s.length;
    out.write_ulong(len);
    for (int i = 0; i < len; i++) {
      VConfUserAttrHelper.write(out, s[i]);
    }
  }

}
