/*
 * Marshals int arrays as the IDL longlist alias, an unbounded sequence of CORBA long. The wire
 * form is a ulong count followed by the values, written and read with one bulk array call.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

// 	Sequences of primitive values
public final class longlistHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any any)
  {
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Java int maps to IDL long, both 32 bits, which is why an int[] uses tk_long.
      _type = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.soadesigner.longlistHelper.id (), "longlist", orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:soadesigner/longlist:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    // A count of 3 allocates int[3], and read_long_array then fills indexes 0 to 2; a count of 0
    // gives an empty array.
    int _len0 = istream.read_ulong ();
    value = new int[_len0];
    istream.read_long_array (value, 0, value.length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    // A null value throws NullPointerException here, before anything is written to the stream.
    ostream.write_ulong (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
