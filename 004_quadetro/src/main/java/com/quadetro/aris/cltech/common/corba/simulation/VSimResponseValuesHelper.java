/*
 * Marshals VSimResponseValue arrays as an aliased, unbounded CORBA sequence. The stream holds an
 * element count followed by each element in order, written and read by VSimResponseValueHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimResponseValuesHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any any, VSimResponseValue[] that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static VSimResponseValue[] extract(Any any)
  {
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();

      // A bound of 0 makes the sequence unbounded, and the alias gives it its own repository id
      // and name over the sequence TypeCode.
      typeCode_ = orb.create_alias_tc(id(), "VSimResponseValues", orb.create_sequence_tc(0, VSimResponseValueHelper.type()));
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:simulation/VSimResponseValues:1.0";
  }

  public static VSimResponseValue[] read(InputStream in)
  {
    // The count that write puts first sets the array size; the elements are then read in the same
    // order.
    int length = in.read_ulong();
    VSimResponseValue[] values = new VSimResponseValue[length];
    for (int i = 0; i < values.length; i++) {
      values[i] = VSimResponseValueHelper.read(in);
    }
    return values;
  }

  public static void write(OutputStream out, VSimResponseValue[] that) {
    // that must not be null, since reading its length throws NullPointerException before anything
    // is written.
    out.write_ulong(that.length);
    for (int i = 0; i < that.length; i++)
      VSimResponseValueHelper.write(out, that[i]);
  }
}
