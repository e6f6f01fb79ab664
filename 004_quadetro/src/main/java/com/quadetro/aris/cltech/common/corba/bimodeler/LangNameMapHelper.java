/*
 * Marshals LangNameMap, an alias for an unbounded sequence of LangValuePair structs. On the stream
 * it is a length followed by each pair through LangValuePairHelper. The type code is built once,
 * and insert and extract wrap an Any around read and write.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.BAD_OPERATION;

public final class LangNameMapHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, LangValuePair[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static LangValuePair[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // This aliases an unbounded sequence, since the bound is 0, of the LangValuePair type code
      // under this map's repository id.
      _type = orb.create_alias_tc (LangNameMapHelper.id (), "LangNameMap", orb.create_sequence_tc (0, LangValuePairHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:bimodeler/LangNameMap:1.0";
  }

  /**
   * The length prefix comes first, then exactly that many pairs in sequence order.
   */
  public static LangValuePair[] read (org.omg.CORBA.portable.InputStream istream)
  {
    LangValuePair value[] = null;
    int _len0 = istream.read_ulong ();
    value = new LangValuePair[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = LangValuePairHelper.read (istream);
    return value;
  }

  /**
   * The array must be non-null, because its length is written before the pairs.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, LangValuePair[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      LangValuePairHelper.write (ostream, value[_i0]);
  }

}
