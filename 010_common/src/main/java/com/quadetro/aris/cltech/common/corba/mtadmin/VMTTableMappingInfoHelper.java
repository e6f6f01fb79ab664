/*
 * Encodes and decodes the VMTTableMappingInfo struct for CORBA. write and read stream its only
 * member through VGUIDHelper, insert and extract wrap those calls around an Any, and type()
 * describes the struct as having one member named m_Guid. extract first checks the Any's type code
 * for equivalence and throws BAD_OPERATION on a mismatch.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTTableMappingInfoHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any a, VMTTableMappingInfo that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    // Writing to a scratch stream and then calling read_value on it loads the encoded bytes into
    // the Any together with this struct type code.
    a.read_value(out.create_input_stream(), type());
  }
  
  public static VMTTableMappingInfo extract(Any a)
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
      StructMember[] members = new StructMember[1];
      members[0] = new StructMember();
      members[0].name = "m_Guid";
      members[0].type = VGUIDHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "VMTTableMappingInfo", members);
    }
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:mtadmin/VMTTableMappingInfo:1.0";
  }
  
  public static VMTTableMappingInfo read(InputStream istream)
  {
    VMTTableMappingInfo value = new VMTTableMappingInfo();
    value.m_Guid = VGUIDHelper.read(istream);
    return value;
  }
  
  public static void write(OutputStream ostream, VMTTableMappingInfo value)
  {
    VGUIDHelper.write(ostream, value.m_Guid);
  }
}
