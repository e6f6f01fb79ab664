/*
 * Marshals MethodException to and from CORBA streams and Any values. write emits the repository ID
 * as a string and then the message as a wide string, and read expects the same order, rejecting
 * any other ID first. type() builds an exception TypeCode with one wstring member on first use and
 * caches it. insert and extract combine write or read with that TypeCode, and
 * MethodExceptionHolder forwards all its stream work here.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;

public final class MethodExceptionHelper
{
  /**
   * Cached TypeCode, built by the first call to type() and reused by every later call.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.scimport.MethodException s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.write(out, s);
    // Writes to a temporary stream and reads it back into the Any together with the exception
    // TypeCode, so the Any holds both the value and its type.
    any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.type());
  }

  public static com.quadetro.aris.cltech.common.corba.scimport.MethodException extract (org.omg.CORBA.Any any)
  {
    // Extraction requires the Any's type to be equivalent to this exception's TypeCode; any other
    // type gets BAD_OPERATION instead of a misread stream.
    if (any.type().equivalent(com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.type()))
    {
      return com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // ORB.init() without arguments gives the singleton ORB, which is used here only as a
      // TypeCode factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[1];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember(
        "m_sErrorMessage",
        _tcOf_members0,
        null);
      typeCode_ = orb.create_exception_tc (com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.id (), "MethodException", _members0);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:scimport/MethodException:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.scimport.MethodException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
    {
      // Throws MARSHAL when the leading string is not this repository ID, so a stream that carries
      // a different exception is not decoded as this one.
      throw new MARSHAL();
    }
    com.quadetro.aris.cltech.common.corba.scimport.MethodException value = new com.quadetro.aris.cltech.common.corba.scimport.MethodException ();
    // Fields are read in the order that write puts them, so changing one method means changing the
    // other and the TypeCode member list.
    value.m_sErrorMessage = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.scimport.MethodException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_wstring (value.m_sErrorMessage);
  }

}
