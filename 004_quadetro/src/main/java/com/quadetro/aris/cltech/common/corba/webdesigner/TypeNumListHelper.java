/*
 * Marshals TypeNumList, an unbounded IDL sequence of long, as a Java int array. It writes a ulong
 * count followed by all values in one block call and reads them back the same way. insert and
 * extract wrap this encoding in a CORBA Any under an alias type code that is built on first use
 * and cached.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TypeNumListHelper
{
  private static String  _id = "IDL:webdesigner/TypeNumList:1.0";

  public static void insert (Any a, int[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      __typeCode = orb.create_alias_tc (id (), "TypeNumList", orb.create_sequence_tc (0, orb.get_primitive_tc (TCKind.tk_long)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static int[] read (InputStream istream)
  {
    int value[] = null;
    // The count arrives as an unsigned value held in a Java int. A count above Integer.MAX_VALUE
    // turns negative, and the allocation below then throws NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    value = new int[_len0];
    istream.read_long_array (value, 0, value.length);
    return value;
  }

  public static void write (OutputStream ostream, int[] value)
  {
    // value must be non-null, since its length is written before the elements.
    ostream.write_ulong (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
