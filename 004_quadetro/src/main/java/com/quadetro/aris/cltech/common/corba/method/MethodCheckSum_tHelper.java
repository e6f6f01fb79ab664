/*
 * CORBA helper for the checksum typedef, which is an alias over the byte-blob type. Reading and
 * writing go straight through BLOB_tHelper, while the type code carries the alias's own id.
 */
package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;

public final class MethodCheckSum_tHelper
{
  public static void insert(org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    // The bytes are marshalled into a scratch stream and the Any is loaded from it, so the Any
    // holds an encoded copy tagged with this alias type.
    a.read_value(out.create_input_stream(),type());
  }
  
  public static byte[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equivalent(type()))
		throw new org.omg.CORBA.BAD_OPERATION();
	return read(a.create_input_stream());
  }
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(id(), "MethodCheckSum_t", BLOB_tHelper.type());
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:method/MethodCheckSum_t:1.0";
  }
  
  public static byte[] read(org.omg.CORBA.portable.InputStream in)
  {
    byte[] r0 = BLOB_tHelper.read(in);
    return r0;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream out, byte[] that)
  {
    BLOB_tHelper.write(out,that);
  }
}
