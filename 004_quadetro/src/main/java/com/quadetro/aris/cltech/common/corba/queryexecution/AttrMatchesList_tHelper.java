/*
 * Marshals the AttrMatchesList_t alias, an unbounded sequence of SAttrMatch carried as a Java
 * array. write sends the length as an unsigned long, followed by each element through
 * SAttrMatchHelper. read rebuilds the array in that same order.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.BAD_OPERATION;

public final class AttrMatchesList_tHelper
{
  private static String  _id = "IDL:queryexecution/AttrMatchesList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, SAttrMatch[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static SAttrMatch[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // A bound of 0 makes the sequence unbounded, and the alias TypeCode wraps it under this
      // repository ID.
      __typeCode = orb.create_alias_tc (AttrMatchesList_tHelper.id (), "AttrMatchesList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatchHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SAttrMatch[] read (org.omg.CORBA.portable.InputStream istream)
  {
    SAttrMatch value[] = null;
    // The array is sized from the length read first, so a length of 0 yields an empty array and no
    // elements are read.
    int _len0 = istream.read_ulong ();
    value = new SAttrMatch[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatchHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SAttrMatch[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatchHelper.write (ostream, value[_i0]);
  }

}
