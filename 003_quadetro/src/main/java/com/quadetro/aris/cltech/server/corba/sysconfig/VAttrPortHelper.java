/*
 * Marshals the VAttrPort CORBA struct. write and read move its three fields through a portable
 * stream in a fixed order (long, long, short); type() builds and caches the matching struct
 * TypeCode; insert and extract carry a value into or out of an org.omg.CORBA.Any using those same
 * routines. The field order in read, write and the TypeCode members must stay identical, otherwise
 * the two sides decode each other's fields into the wrong slots.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttrPortHelper
{
  private static String  _id = "IDL:sysconfig/VAttrPort:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The encoded bytes are read back into the Any together with the TypeCode, so the Any holds
    // both the value and its type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort extract (org.omg.CORBA.Any a)
  {
    // The TypeCode equivalence check comes first; an Any holding any other type raises
    // BAD_OPERATION instead of being decoded as this struct.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached in the static field; this check has no locking, so
    // simultaneous first calls can each build an equivalent TypeCode.
    if (__typeCode == null)
    {
      // The argument-free ORB.init() returns the singleton ORB, which is enough for creating
      // TypeCodes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_lOrderNum",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_shAttrType",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members0[2] = new org.omg.CORBA.StructMember (
        "m_shPort",
        _tcOf_members0,
        null);
      __typeCode = orb.create_struct_tc (com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPortHelper.id (), "VAttrPort", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort value = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort ();
    value.m_lOrderNum = istream.read_long ();
    // m_shAttrType is read as a 32-bit long, which matches its int field and its tk_long member.
    value.m_shAttrType = istream.read_long ();
    value.m_shPort = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.sysconfig.VAttrPort value)
  {
    ostream.write_long (value.m_lOrderNum);
    ostream.write_long (value.m_shAttrType);
    ostream.write_short (value.m_shPort);
  }

}
