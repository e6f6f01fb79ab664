/*
 * Marshals the VImportOptions struct. It builds a struct TypeCode with a single VSOID member and
 * reads or writes that member.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VImportOptionsHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, VImportOptions that)
  {
    // Insertion writes the struct to a scratch stream made by the Any, then reads it back with the
    // struct TypeCode, which sets both the Any's value and its type.
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static VImportOptions extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }
  public static TypeCode type ()
  {
    if (_type == null)
    {
      ORB orb = ORB.init ();
      StructMember[] _members0 = new StructMember [1];
      TypeCode _tcOf_members0 = null;
      _tcOf_members0 = VSOIDHelper.type ();
      _members0[0] = new StructMember (
            "m_GroupOID",
            _tcOf_members0,
            null);
      _type = orb.create_struct_tc (VImportOptionsHelper.id (), "VImportOptions", _members0);
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:xmiimport/VImportOptions:1.0";
  }
  public static VImportOptions read (InputStream istream)
  {
    // The member order in read, write and type() must match, so a new member needs the same
    // position in all three.
    VImportOptions value = new VImportOptions ();
    value.m_GroupOID = VSOIDHelper.read (istream);
    return value;
  }
  public static void write (OutputStream ostream, VImportOptions value)
  {
    VSOIDHelper.write (ostream, value.m_GroupOID);
  }
}
