/*
 * Marshals a list of 32-bit integers through CORBA as an alias of an unbounded sequence of IDL
 * long. Its TypeCode is built lazily by type and cached. insert and extract route an Any through
 * the same read and write layout, and extract checks type equivalence first.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class UserSymbolNumList_tHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(Any a, int[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static int[] extract(Any a)
  {
    // Throws BAD_OPERATION when the Any holds a type that is not equivalent to this alias.
    if (!a.type().equivalent(type()))
      throw new BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    // The TypeCode is created on the first call only; bound 0 means the sequence has no fixed
    // limit.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = 
        orb.create_alias_tc(
        id(), 
        "UserSymbolNumList_t", 
        orb.create_sequence_tc(
        0, 
        orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:configcommon/UserSymbolNumList_t:1.0";
  }

  public static int[] read(InputStream istream)
  {
    int[] value = null;
    // Reads the ulong element count, then that many longs; for example count 3 followed by 1, 2, 3
    // gives {1, 2, 3}.
    int _len0 = istream.read_ulong();
    value = new int[_len0];
    istream.read_long_array(value, 0, value.length);
    return value;
  }

  public static void write(OutputStream ostream, int[] value)
  {
    // A null value is not accepted, because its length is read at once; the count goes on the wire
    // ahead of the elements.
    int _len0 = value.length;
    ostream.write_ulong(_len0);
    ostream.write_long_array(value, 0, value.length);
  }
}
