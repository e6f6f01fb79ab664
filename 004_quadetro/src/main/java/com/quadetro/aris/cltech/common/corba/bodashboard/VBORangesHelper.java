/*
 * Marshals the VBORanges sequence, an array of VBORange, for CORBA. On the wire it is a length
 * prefix followed by each struct written through VBORangeHelper. Its TypeCode is an alias named
 * VBORanges that wraps an unbounded sequence of the VBORange struct type.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBORangesHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(
      org.omg.CORBA.Any any,
      VBORange[] s)
  {
    org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
    write(stream, s);
    any.read_value(stream.create_input_stream(), type());
  }

  public static VBORange[] extract(
      org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type())) {
      final org.omg.CORBA.portable.InputStream s = any.create_input_stream();
      return read(s);
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {

    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A bound of 0 in create_sequence_tc means the sequence is unbounded.
      typeCode_ = orb.create_alias_tc(
          id(),
          "VBORanges",
          orb.create_sequence_tc(0, VBORangeHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bodashboard/VBORanges:1.0";
  }

  public static VBORange[] read(
      org.omg.CORBA.portable.InputStream s)
  {
    // The length prefix comes first; an empty sequence reads as a zero-length array, not null.
    final int length = s.read_ulong();
    final VBORange[] value = new VBORange[length];

    for(int i = 0; i < length; i++) {
      value[i] = VBORangeHelper.read(s);
    }
    return value;
  }

  public static void write(
      org.omg.CORBA.portable.OutputStream s,
      VBORange[] value)
  {
    // Writes the count, then each element, mirroring read.
    final int length = value.length;
    s.write_ulong(length);
    for(int i = 0; i < length; i++) {
      VBORangeHelper.write(s, value[i]);
    }
  }
}
