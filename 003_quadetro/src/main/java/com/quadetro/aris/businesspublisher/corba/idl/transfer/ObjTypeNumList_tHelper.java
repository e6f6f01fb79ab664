/*
 * Marshals int arrays as the IDL alias ObjTypeNumList_t, an unbounded sequence of long, using a
 * length-prefixed encoding shared by read, write, insert and extract.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjTypeNumList_tHelper
{
  private static String  _id = "IDL:transfer/ObjTypeNumList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A sequence bound of 0 means unbounded, and the alias wrapper gives the sequence its own
      // repository id from id().
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjTypeNumList_tHelper.id (), "ObjTypeNumList_t", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    // The unsigned 32-bit count lands in a Java int; a count above Integer.MAX_VALUE turns
    // negative, and the array allocation then throws NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    value = new int[_len0];
    istream.read_long_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    // Example: {4, 9} goes out as count 2 followed by two longs, and an empty array sends only the
    // count 0.
    ostream.write_ulong (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
