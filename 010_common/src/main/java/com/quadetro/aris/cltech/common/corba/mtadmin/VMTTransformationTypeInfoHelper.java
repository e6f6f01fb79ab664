/*
 * Encodes and decodes the VMTTransformationTypeInfo struct for CORBA. write emits m_lID as a long
 * and then m_sName and m_sDescription as wide strings, and read consumes them in the same order.
 * type() builds a matching three-member struct type code once and caches it. insert and extract
 * carry the struct inside an Any, and extract rejects any Any whose type code is not equivalent.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTTransformationTypeInfoHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any a, VMTTransformationTypeInfo that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static VMTTransformationTypeInfo extract(Any a)
  {
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "m_lID";
      // Member order and kinds here must match read and write exactly (long, wstring, wstring);
      // reordering one of them without the others would make type-code checks and decoding
      // disagree.
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1] = new StructMember();
      members[1].name = "m_sName";
      members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[2] = new StructMember();
      members[2].name = "m_sDescription";
      members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(id(), "VMTTransformationTypeInfo", members);
    }
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:mtadmin/VMTTransformationTypeInfo:1.0";
  }
  
  public static VMTTransformationTypeInfo read(InputStream istream)
  {
    VMTTransformationTypeInfo value = new VMTTransformationTypeInfo();
    // The stream carries no field names, so position alone identifies each field and the read
    // order must follow the write order.
    value.m_lID = istream.read_long();
    value.m_sName = istream.read_wstring();
    value.m_sDescription = istream.read_wstring();
    return value;
  }
  
  public static void write(OutputStream ostream, VMTTransformationTypeInfo value)
  {
    ostream.write_long(value.m_lID);
    ostream.write_wstring(value.m_sName);
    ostream.write_wstring(value.m_sDescription);
  }
}
