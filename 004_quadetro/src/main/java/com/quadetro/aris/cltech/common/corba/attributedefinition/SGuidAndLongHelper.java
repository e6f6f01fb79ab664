/*
 * Marshals SGuidAndLong to and from CORBA streams and Any values, and builds its struct TypeCode.
 * Reading, writing and the TypeCode of the GUID part are delegated to VGUIDHelper. The wire order
 * is GUID first, then the integer, which matches the member order in type().
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.BAD_OPERATION;

public final class SGuidAndLongHelper
{
  private static String  _id = "IDL:attributedefinition/SGuidAndLong:1.0";

  public static void insert (org.omg.CORBA.Any a, SGuidAndLong that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Throws BAD_OPERATION when the Any does not hold an equivalent TypeCode.
   */
  public static SGuidAndLong extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once on the first call, after which the cached TypeCode is returned; the nested VGUID
    // TypeCode comes from VGUIDHelper.type().
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_guid",
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type (),
        null);
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_Long",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
        null);
      __typeCode = orb.create_struct_tc (SGuidAndLongHelper.id (), "SGuidAndLong", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SGuidAndLong read (org.omg.CORBA.portable.InputStream istream)
  {
    SGuidAndLong value = new SGuidAndLong ();
    value.m_guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read (istream);
    value.m_Long = istream.read_long ();
    return value;
  }

  /**
   * value must not be null, since both of its fields are read.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, SGuidAndLong value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write (ostream, value.m_guid);
    ostream.write_long (value.m_Long);
  }

}
