/*
 * Marshals the five-field connection struct for CORBA. read and write move the fields as 32-bit
 * longs in a fixed order, and type builds and caches the matching struct TypeCode. insert and
 * extract use those methods to put a value into an Any and take it back out.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VCxnHelper
{

  /**
   * Null until the first call to type(), then reused for every later call.
   */
  private static TypeCode typeCode_;

  public static void insert (org.omg.CORBA.Any any, VCxn s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    // The value is first marshalled into a scratch stream, then loaded into the Any together with
    // the struct TypeCode, so the Any carries both.
    any.read_value (out.create_input_stream (), type ());
  }

  public static VCxn extract (org.omg.CORBA.Any any)
  {
    // Extraction is allowed only when the Any's TypeCode is equivalent to this struct's; otherwise
    // BAD_OPERATION is thrown.
    if ((any.type ().equivalent (type ())))
      return read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Member order here must match the order used by read and write, since the stream carries no
      // field names.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new StructMember ();
      _members[0].name = "m_shModelType";
      _members[0].type = orb.get_primitive_tc (TCKind.tk_long);
      _members[1] = new StructMember ();
      _members[1].name = "m_shCxnBaseType";
      _members[1].type = orb.get_primitive_tc (TCKind.tk_long);
      _members[2] = new StructMember ();
      _members[2].name = "m_lSrcSymbolNum";
      _members[2].type = orb.get_primitive_tc (TCKind.tk_long);
      _members[3] = new StructMember ();
      _members[3].name = "m_lDestSymbolNum";
      _members[3].type = orb.get_primitive_tc (TCKind.tk_long);
      _members[4] = new StructMember ();
      _members[4].name = "m_shOrderNum";
      _members[4].type = orb.get_primitive_tc (TCKind.tk_long);
      typeCode_ = orb.create_struct_tc (VCxnHelper.id (), "VCxn", _members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:sysconfig/VCxn:1.0";
  }

  /**
   * Reads exactly five longs in declaration order, mirroring write.
   */
  public static VCxn read (org.omg.CORBA.portable.InputStream istream)
  {
VCxn valueRet = new VCxn ();
    valueRet.m_shModelType = istream.read_long ();
    valueRet.m_shCxnBaseType = istream.read_long ();
    valueRet.m_lSrcSymbolNum = istream.read_long ();
    valueRet.m_lDestSymbolNum = istream.read_long ();
    valueRet.m_shOrderNum = istream.read_long ();
    return valueRet;
  }

  /**
   * value must not be null, since its fields are read directly.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VCxn value)
  {
    ostream.write_long (value.m_shModelType);
    ostream.write_long (value.m_shCxnBaseType);
    ostream.write_long (value.m_lSrcSymbolNum);
    ostream.write_long (value.m_lDestSymbolNum);
    ostream.write_long (value.m_shOrderNum);
  }

}
