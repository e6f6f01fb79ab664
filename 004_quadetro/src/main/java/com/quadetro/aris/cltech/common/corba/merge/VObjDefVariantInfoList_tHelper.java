/*
 * Marshals VObjDefVariantInfoList_t, an alias of an unbounded sequence of VObjDefVariantInfo, as a
 * Java array. The TypeCode is built once and cached in typeCode_. read and write put a ulong
 * length first, then each element through VObjDefVariantInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VObjDefVariantInfoList_tHelper {
  private static TypeCode typeCode_;

  public static void insert(Any a, VObjDefVariantInfo[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VObjDefVariantInfo[] extract(Any a) {
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    } else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // A sequence bound of 0 means unbounded in CORBA, so any length is accepted.
      typeCode_ = orb.create_alias_tc(VObjDefVariantInfoList_tHelper.id(), "VObjDefVariantInfoList_t", orb.create_sequence_tc(0, VObjDefVariantInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:merge/VObjDefVariantInfoList_t:1.0";
  }

  public static VObjDefVariantInfo[] read(org.omg.CORBA.portable.InputStream istream) {
    VObjDefVariantInfo value[];

    // The length prefix sizes the array before any element is read, so a stream with count 3
    // yields three structs read in order.
    int len0 = istream.read_ulong();
    value = new VObjDefVariantInfo[len0];
    for (int i0 = 0; i0 < value.length; ++i0)
      value[i0] = VObjDefVariantInfoHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VObjDefVariantInfo[] value) {
    ostream.write_ulong(value.length);
    for (int i0 = 0; i0 < value.length; ++i0)
      VObjDefVariantInfoHelper.write(ostream, value[i0]);
  }

}
