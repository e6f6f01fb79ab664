/*
 * Marshals SDoubleAndLong to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. read and write must keep the same field order as the members listed in type(): the
 * integer first, then the double.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.BAD_OPERATION;

public final class SDoubleAndLongHelper
{
  private static String  _id = "IDL:attributedefinition/SDoubleAndLong:1.0";

  public static void insert (org.omg.CORBA.Any a, SDoubleAndLong that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Throws BAD_OPERATION when the Any's TypeCode is not equivalent to this struct's, instead of
   * returning null.
   */
  public static SDoubleAndLong extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on the first call and cached in a static field for later calls.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_Long",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
        null);
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_Double",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
        null);
      __typeCode = orb.create_struct_tc (SDoubleAndLongHelper.id (), "SDoubleAndLong", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SDoubleAndLong read (org.omg.CORBA.portable.InputStream istream)
  {
    SDoubleAndLong value = new SDoubleAndLong ();
    value.m_Long = istream.read_long ();
    value.m_Double = istream.read_double ();
    return value;
  }

  /**
   * value must not be null, since both of its fields are read.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, SDoubleAndLong value)
  {
    ostream.write_long (value.m_Long);
    ostream.write_double (value.m_Double);
  }

}
