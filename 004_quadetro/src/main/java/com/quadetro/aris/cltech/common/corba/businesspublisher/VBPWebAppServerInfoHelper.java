/*
 * Marshals the single-field VBPWebAppServerInfo struct on CORBA streams and packs it into or out
 * of Any values. It uses a lazily built struct TypeCode whose one member is a wide string. read
 * and write define the wire layout, and insert and extract reuse them through a temporary stream.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.BAD_OPERATION;

public final class VBPWebAppServerInfoHelper
{

  //--// Members //------------------------------------------------------------
  private static org.omg.CORBA.TypeCode typeCode_;

  //--// Interface methods //--------------------------------------------------

  public static void insert (org.omg.CORBA.Any any, VBPWebAppServerInfo val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    // Writing to a stream and reading it back into the Any stores the encoded value together with
    // this struct's TypeCode.
    any.read_value(out.create_input_stream(), type());
  } // insert

  public static VBPWebAppServerInfo extract (org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
      {
        return read(any.create_input_stream());
      }
    else
      {
        throw new BAD_OPERATION();
      } // if

  } // extract

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached in typeCode_; later calls return the same object.
    if (typeCode_ == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		org.omg.CORBA.StructMember[] aStructTCArray = new org.omg.CORBA.StructMember[1];
		aStructTCArray[0] = new org.omg.CORBA.StructMember();
		aStructTCArray[0].name = "m_WebAppServerAddress";
		aStructTCArray[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
		typeCode_ = orb.create_struct_tc(VBPWebAppServerInfoHelper.id(), "VBPWebAppServerInfo", aStructTCArray);
      } // if

    return typeCode_;
  } // type

  public static String id ()
  {
    return "IDL:businesspublisher/VBPWebAppServerInfo:1.0";
  } // id

  public static VBPWebAppServerInfo read (org.omg.CORBA.portable.InputStream in)
  {
    VBPWebAppServerInfo result = new VBPWebAppServerInfo();
	// Reads exactly one wide string, matching the single member that write emits.
	result.m_WebAppServerAddress = in.read_wstring();
    return result;
  } // read

  public static void write (org.omg.CORBA.portable.OutputStream out, VBPWebAppServerInfo value)
  {
		out.write_wstring(value.m_WebAppServerAddress);
  } // write

} // class VBPWebAppServerInfoHelper
