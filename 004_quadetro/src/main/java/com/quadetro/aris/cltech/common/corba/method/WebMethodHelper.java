/*
 * CORBA helper for the transfer struct. It builds a struct type code with a blob member followed
 * by a checksum member and marshals the two fields in that order. Any insertion and extraction
 * reuse the same stream write and read, checked against this type code.
 */
package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;

public final class WebMethodHelper
{
  public static void insert(org.omg.CORBA.Any a, WebMethod that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    // Writing first and then reading back lets the Any hold the encoded value tagged with the
    // struct type.
    a.read_value(out.create_input_stream(),type());
  }
  
  public static WebMethod extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equivalent(type()))
		throw new org.omg.CORBA.BAD_OPERATION();
	return read(a.create_input_stream());
  }
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static org.omg.CORBA.TypeCode type()
  {
    // Built once on the first call, and the member order here must match the field order used by
    // read and write.
    if (typeCode_ == null) {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
        members[0] = new org.omg.CORBA.StructMember();
        members[0].name = "m_Data";
        members[0].type = BLOB_tHelper.type();
        members[1] = new org.omg.CORBA.StructMember();
        members[1].name = "m_CheckSum";
        members[1].type = MethodCheckSum_tHelper.type();
        typeCode_ = orb.create_struct_tc(id(),"WebMethod",members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:method/WebMethod:1.0";
  }
  
  public static WebMethod read(org.omg.CORBA.portable.InputStream in)
  {
    WebMethod that = new WebMethod();
    // Fields are read in the order they are written, data first and then checksum; a change on one
    // side alone would misread the stream.
    that.m_Data = BLOB_tHelper.read(in);
    that.m_CheckSum = MethodCheckSum_tHelper.read(in);
    return that;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream out, WebMethod that)
  {
    BLOB_tHelper.write(out,that.m_Data);
    MethodCheckSum_tHelper.write(out,that.m_CheckSum);
  }
}
