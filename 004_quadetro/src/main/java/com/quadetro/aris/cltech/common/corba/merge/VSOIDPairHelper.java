/*
 * Marshals the merge VSOIDPair struct for CORBA. write and read stream the item kind as a 32-bit
 * long, followed by the source and target OIDs through VSOIDHelper, and type() describes the same
 * three members in the same order. insert and extract wrap a pair in an Any by streaming it out
 * and back in under that type code.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VSOIDPairHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(org.omg.CORBA.Any any, VSOIDPair obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    any.read_value(out.create_input_stream(), type());
  }

  public static VSOIDPair extract(org.omg.CORBA.Any any)
  {
    // An Any holding any other type is rejected with BAD_OPERATION before anything is read.
    if(!any.type().equivalent(type()))
        throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    // The struct type code is built on the first call and cached, and its member order must match
    // the order that read and write use.
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "m_nItemKind";
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1] = new StructMember();
      members[1].name = "m_sourceOID";
      members[1].type = VSOIDHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_targetOID";
      members[2].type = VSOIDHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "VSOIDPair", members);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:merge/VSOIDPair:1.0";
  }

  public static VSOIDPair read(org.omg.CORBA.portable.InputStream in)
  {
    VSOIDPair obj = new VSOIDPair();
    obj.m_nItemKind = in.read_long();
    obj.m_sourceOID = VSOIDHelper.read(in);
    obj.m_targetOID = VSOIDHelper.read(in);
    return obj;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VSOIDPair obj)
  {
    out.write_long(obj.m_nItemKind);
    VSOIDHelper.write(out, obj.m_sourceOID);
    VSOIDHelper.write(out, obj.m_targetOID);
  }

}
