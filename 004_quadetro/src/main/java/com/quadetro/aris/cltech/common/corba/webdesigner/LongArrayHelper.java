/*
 * Marshals int arrays as the CORBA type LongArray, an alias of an unbounded sequence of IDL long,
 * which maps to Java int. The encoding is a ulong length followed by the values in one bulk call;
 * for {5, 7} that is 2, 5, 7. insert and extract carry the same encoding inside an Any that is
 * checked against type().
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LongArrayHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, int[] s) {
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static int[] extract(Any any) {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    // Created on first use and cached in typeCode_.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "LongArray", 
        orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webdesigner/LongArray:1.0";
  }

  public static int[] read(InputStream in)
  {
    // The array is sized from the length just read, and the bulk read then fills every slot.
    int _len0 = in.read_ulong();
    int[] s = new int[_len0];
    in.read_long_array(s, 0, _len0);
    return s;
  }

  public static void write(OutputStream out, int[] s)
  {
    int _len0 = s.length;
    out.write_ulong(_len0);
    out.write_long_array(s, 0, _len0);
  }
}
