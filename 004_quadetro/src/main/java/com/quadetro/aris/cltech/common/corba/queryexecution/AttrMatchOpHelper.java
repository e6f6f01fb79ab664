/*
 * Marshals AttrMatchOp as an unsigned long holding its int value, and supplies the repository ID
 * and the enum TypeCode that Any insert and extract rely on.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.BAD_OPERATION;

public final class AttrMatchOpHelper
{
  private static String  _id = "IDL:queryexecution/AttrMatchOp:1.0";

  public static void insert (org.omg.CORBA.Any a, AttrMatchOp that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static AttrMatchOp extract (org.omg.CORBA.Any a)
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
      // The label order must match the constants' int values: AND is 0 and OR is 1.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (AttrMatchOpHelper.id (), "AttrMatchOp", new String[] { "AND", "OR"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static AttrMatchOp read (org.omg.CORBA.portable.InputStream istream)
  {
    // An incoming number outside 0..1 makes from_int throw BAD_PARAM.
    return AttrMatchOp.from_int (istream.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, AttrMatchOp value)
  {
    ostream.write_ulong (value.value ());
  }

}
