/*
 * Marshals a sequence of CORBA longs (Java int) as an unsigned count followed by the values
 * written in one block. insert and extract wrap the same encoding in an Any. The alias type code
 * over an unbounded long sequence is built by type on first use and cached.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UserDefSymbolNumList_tHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, int[] v)
  {
    OutputStream out = any.create_output_stream();
    write(out, v);
    any.read_value(out.create_input_stream(), type());
  }

  public static int[] extract(Any any)
  {
    // Type code equivalence gates extraction; a mismatch throws BAD_OPERATION instead of reading.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "UserDefSymbolNumList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sysconfig/UserDefSymbolNumList_t:1.0";
  }

  public static int[] read(InputStream in)
  {
    int _len0 = in.read_ulong();
    int[] _val = new int[_len0];
    // All elements are read in one bulk call; a count of 0 gives an empty array.
    in.read_long_array(_val, 0, _val.length);
    return _val;
  }

  public static void write(OutputStream out, int[] value)
  {
    int _size = value.length;
    // The length must come before the values so that read can size its array before the bulk read.
    out.write_ulong(_size);
    out.write_long_array(value, 0, _size);
  }
}
