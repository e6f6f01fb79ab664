/*
 * Converts ScaleList_t, an alias for an unbounded sequence of 32-bit IDL longs, held in Java as
 * int[]. On the stream it is a ulong element count followed by that many longs; read() and write()
 * keep this order. type() caches an alias TypeCode wrapping the sequence TypeCode, and
 * insert()/extract() use it to tag and check Any values.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ScaleList_tHelper
{
  private static String  _id = "IDL:transfer/ScaleList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) ) {
        return read( a.create_input_stream() );
    } else {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      {
        // A bound of 0 makes the sequence unbounded, so arrays of any length match this TypeCode.
        __typeCode = orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        // Wrapping the sequence in an alias gives the TypeCode this helper's repository ID and
        // name while keeping the sequence as its content type.
        __typeCode = orb.create_alias_tc (id (), "ScaleList_t", __typeCode);
      }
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
    // The count sizes the array before the elements are read; a count of 3 allocates int[3] and
    // then reads three longs into it. A ulong above Integer.MAX_VALUE arrives here as a negative
    // int, and allocating the array then throws NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    value = new int[_len0];
    istream.read_long_array (value, 0, value.length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    // The length goes out first so the reader can size its array; an empty array writes only a
    // count of 0, and a null array throws NullPointerException.
    ostream.write_ulong (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
