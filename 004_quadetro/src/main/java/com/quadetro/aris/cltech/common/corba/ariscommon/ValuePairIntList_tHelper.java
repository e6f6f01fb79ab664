/*
 * Marshals ValuePairIntList_t, an alias of an unbounded IDL sequence of ValuePairInt, as a Java
 * array. On the stream it is an unsigned length followed by each pair in ValuePairIntHelper's
 * format. insert and extract wrap the same read and write for an Any.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ValuePairIntList_tHelper
{
  private static TypeCode __typeCode;

  public static void insert (Any a, ValuePairInt[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ValuePairInt[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      // Bound 0 in create_sequence_tc means unbounded; the alias carries this list's own
      // repository id around the element TypeCode.
      __typeCode = orb.create_alias_tc (id (), "ValuePairIntList_t",
          orb.create_sequence_tc (0, ValuePairIntHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ariscommon/ValuePairIntList_t:1.0";
  }

  public static ValuePairInt[] read (InputStream istream)
  {
    ValuePairInt value[] = null;
    // A length above Integer.MAX_VALUE arrives negative and makes the array allocation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    value = new ValuePairInt[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = ValuePairIntHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, ValuePairInt[] value)
  {
    // value and each of its elements must be non-null, since its length and every element's fields
    // are read directly.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ValuePairIntHelper.write (ostream, value[_i0]);
  }

}
