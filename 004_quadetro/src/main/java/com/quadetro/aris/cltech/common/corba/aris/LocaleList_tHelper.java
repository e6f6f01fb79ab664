/*
 * Marshals LocaleList_t values, held in Java as int[], to and from CORBA streams and Any values.
 * Its TypeCode aliases an unbounded sequence of LocaleId_t and is built once, then cached.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LocaleList_tHelper
{
  private static final String _id = "IDL:aris/LocaleList_t:1.0";

  public static void insert (Any a, int[] that)
  {
    // Reuses write to encode the array into a scratch stream, then reads it back into the Any
    // under this TypeCode.
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      __typeCode = orb.create_alias_tc (id (), "LocaleList_t", orb.create_sequence_tc (0, LocaleId_tHelper.type ()));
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
    // The count comes first, so the array can be sized before the elements are read: for {7, 9}
    // the stream holds 2, then 7 and 9.
    int _len0 = istream.read_ulong ();
    value = new int[_len0];
    istream.read_long_array (value, 0, value.length);
    return value;
  }

  public static void write (OutputStream ostream, int[] value)
  {
    // value must not be null, since its length is read first.
    ostream.write_ulong (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
