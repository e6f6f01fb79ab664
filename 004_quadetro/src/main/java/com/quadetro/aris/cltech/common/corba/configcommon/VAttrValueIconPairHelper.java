/*
 * Marshals VAttrValueIconPair as an IDL struct of two longs. write and read exchange the two
 * fields in a fixed order that must match the member order declared in type. insert and extract
 * pass an Any through the same stream layout, and extract first checks the type. The TypeCode is
 * built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class VAttrValueIconPairHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(Any a, VAttrValueIconPair that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VAttrValueIconPair extract(Any a)
  {
    // A non-equivalent Any type is refused with BAD_OPERATION before reading.
    if (!a.type().equivalent(type()))
      throw new BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    // Built on the first call only; the two member entries must stay in the same order as read and
    // write.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // Both members share one local TypeCode variable, reassigned before each StructMember is
      // built.
      StructMember[] _members0 = new StructMember[2];
      TypeCode _tcOf_members0 = null;
      _tcOf_members0 = 
        orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[0] = 
        new StructMember(
        "m_AttrValueTypeNum", 
        _tcOf_members0, 
        null);
      _tcOf_members0 = 
        orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[1] = 
        new StructMember(
        "m_IconTypeNum", 
        _tcOf_members0, 
        null);
      typeCode_ = 
        orb.create_struct_tc(
        id(), 
        "VAttrValueIconPair", 
        _members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:configcommon/VAttrValueIconPair:1.0";
  }

  public static VAttrValueIconPair read(InputStream istream)
  {
    VAttrValueIconPair value = new VAttrValueIconPair();
    // Fields are read in declaration order, so the stream 3, 5 gives m_AttrValueTypeNum 3 and
    // m_IconTypeNum 5.
    value.m_AttrValueTypeNum = istream.read_long();
    value.m_IconTypeNum = istream.read_long();
    return value;
  }

  public static void write(OutputStream ostream, VAttrValueIconPair value)
  {
    // value must not be null; writing the fields in any other order would swap them on the
    // receiving side.
    ostream.write_long(value.m_AttrValueTypeNum);
    ostream.write_long(value.m_IconTypeNum);
  }
}
