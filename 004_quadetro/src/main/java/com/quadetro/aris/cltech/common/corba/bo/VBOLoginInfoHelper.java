/*
 * Static CORBA helpers for the VBOLoginInfo struct: its cached struct TypeCode, Any insertion and
 * extraction, and stream marshalling. read, write and the TypeCode all list the four string
 * members in the same order, which is the layout on the wire, so changing one without the others
 * breaks marshalling.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VBOLoginInfo
 */
public final class VBOLoginInfoHelper
{

  private static TypeCode typeCode_;

  public static void insert(Any a, VBOLoginInfo that)
  {
    // The struct is marshalled into a scratch stream and then read back into the Any together with
    // the struct TypeCode, which sets both the value and the type of the Any.
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBOLoginInfo extract(Any a)
  {
    // Values are extracted only from an Any whose TypeCode is equivalent to this struct's;
    // otherwise BAD_OPERATION is thrown.
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // Member names and order mirror the fields and the sequence used by read and write.
      StructMember[] members0 = new StructMember[4];
      members0[0] = new StructMember();
      members0[0].name = "m_DbServerName";
      members0[0].type = orb.get_primitive_tc(TCKind.tk_string);
      members0[1] = new StructMember();
      members0[1].name = "m_DatabaseName";
      members0[1].type = orb.get_primitive_tc(TCKind.tk_string);
      members0[2] = new StructMember();
      members0[2].name = "m_UserName";
      members0[2].type = orb.get_primitive_tc(TCKind.tk_string);
      members0[3] = new StructMember();
      members0[3].name = "m_UserPassword";
      members0[3].type = orb.get_primitive_tc(TCKind.tk_string);
      typeCode_ = orb.create_struct_tc(id(), "VBOLoginInfo", members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bo/VBOLoginInfo:1.0";
  }

  public static VBOLoginInfo read(InputStream istream)
  {
    VBOLoginInfo value = new VBOLoginInfo();
    value.m_DbServerName = istream.read_string();
    value.m_DatabaseName = istream.read_string();
    value.m_UserName = istream.read_string();
    value.m_UserPassword = istream.read_string();
    return value;
  }

  public static void write(OutputStream ostream, VBOLoginInfo value)
  {
    ostream.write_string(value.m_DbServerName);
    ostream.write_string(value.m_DatabaseName);
    ostream.write_string(value.m_UserName);
    ostream.write_string(value.m_UserPassword);
  }

}
