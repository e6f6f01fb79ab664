/*
 * Marshals the IDL alias filterList, an unbounded sequence of strings, to and from CORBA streams
 * and Any values. write emits the element count as an unsigned long followed by each string, and
 * read consumes them in that same order. insert and extract go through those two methods together
 * with the TypeCode cached by type().
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class filterListHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(Any anAny, String[] that)
  {
    OutputStream out = anAny.create_output_stream();
    write(out, that);
    anAny.read_value(out.create_input_stream(), type());
  }

  public static String[] extract(Any anAny)
  {
    if (anAny.type().equivalent(type())) {
      return read(anAny.create_input_stream());
    }

    // Only an Any whose TypeCode is equivalent to filterList's is accepted; anything else raises
    // BAD_OPERATION.
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    // Built on first use with the singleton ORB and then reused; bound 0 marks the string sequence
    // as unbounded.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "filterList", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_string)));
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:transfer/filterList:1.0";
  }

  public static String[] read(InputStream istream)
  {
    // A count of zero yields an empty array. An unsigned count above Integer.MAX_VALUE arrives
    // negative, and the array allocation then throws.
    int _len0 = istream.read_ulong();
    String[] value = new String[_len0];
    for (int _o1 = 0; _o1 < value.length; _o1++) {
      value[_o1] = istream.read_string();
    }

    return value;
  }

  public static void write(OutputStream ostream, String[] value)
  {
    ostream.write_ulong(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      ostream.write_string(value[_i0]);
    }
  }
}
