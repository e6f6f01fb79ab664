/*
 * Marshals WebBIModelerException for CORBA. write puts the repository ID, the error code as a long
 * and the two strings as wide strings on a stream, and read takes them off in that same order
 * after it checks the ID. insert and extract move an exception into and out of an Any through
 * these two methods. type builds the matching exception TypeCode once and then reuses it.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;

/** Exception with an error code. 
    It is returned in case of an error in the interface.*/
public final class WebBIModelerExceptionHelper
{
  private static String  _id = "IDL:bimodeler/WebBIModelerException:1.0";

  public static void insert (org.omg.CORBA.Any a, WebBIModelerException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The value is first written to a scratch stream and then loaded into the Any together with
    // its TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static WebBIModelerException extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this exception's is decoded; any other kind
    // raises BAD_OPERATION.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and reused afterwards; the member order matches the field order that
    // read and write use.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (WebBIModelerExceptionHelper.id (), "WebBIModelerException", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "m_lErrorCode",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
            null),
          new org.omg.CORBA.StructMember (
            "m_sErrorCodeString",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
          new org.omg.CORBA.StructMember (
            "m_sErrorMessage",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WebBIModelerException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
    {
      // A stream that does not begin with this exact repository ID is rejected before any field is
      // read.
      throw new MARSHAL ();
    }
    WebBIModelerException value = new WebBIModelerException ();
    value.m_lErrorCode = istream.read_long ();
    value.m_sErrorCodeString = istream.read_wstring ();
    value.m_sErrorMessage = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WebBIModelerException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // value must not be null, since its fields are read directly, and the long, wstring, wstring
    // order must match read.
    ostream.write_long (value.m_lErrorCode);
    ostream.write_wstring (value.m_sErrorCodeString);
    ostream.write_wstring (value.m_sErrorMessage);
  }

}
