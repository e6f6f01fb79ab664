/*
 * Marshals PortalExportException to and from CORBA streams and Any values. write emits the
 * repository ID, then the error code as a CORBA long, then the message as a wide string. read
 * checks the ID and then reads the fields in that same order. type() builds the two-member
 * exception TypeCode once and caches it. insert and extract pair write or read with that TypeCode,
 * and PortalExportExceptionHolder delegates its stream work here.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;

public final class PortalExportExceptionHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.scimport.PortalExportException s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    com.quadetro.aris.cltech.common.corba.scimport.PortalExportExceptionHelper.write(out, s);
    // Round-trips through a temporary stream so that the Any ends up holding both the marshalled
    // value and the exception TypeCode.
    any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.scimport.PortalExportExceptionHelper.type());
  }

  public static com.quadetro.aris.cltech.common.corba.scimport.PortalExportException extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose type is equivalent to this exception's TypeCode is read; any other type
    // raises BAD_OPERATION.
    if (any.type().equivalent(com.quadetro.aris.cltech.common.corba.scimport.PortalExportExceptionHelper.type()))
    {
      return com.quadetro.aris.cltech.common.corba.scimport.PortalExportExceptionHelper.read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The member order in this array must match the field order used by read and write: the code
      // first, then the message.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // A CORBA long is 32 bits, which matches the Java int field.
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember(
        "m_lErrorCode",
        _tcOf_members0,
        null);
      _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember(
        "m_sErrorMessage",
        _tcOf_members0,
        null);
      typeCode_ = orb.create_exception_tc (com.quadetro.aris.cltech.common.corba.scimport.PortalExportExceptionHelper.id (), "PortalExportException", _members0);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:scimport/PortalExportException:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.scimport.PortalExportException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
    {
      // Throws MARSHAL when the stream starts with a different repository ID, so another
      // exception's data is never decoded as this type.
      throw new MARSHAL();
    }
    com.quadetro.aris.cltech.common.corba.scimport.PortalExportException value = new com.quadetro.aris.cltech.common.corba.scimport.PortalExportException ();
    // Reads the code before the message, which is the order write uses; swapping the order would
    // misread both fields.
    value.m_lErrorCode = istream.read_long ();
    value.m_sErrorMessage = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.scimport.PortalExportException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // The field order here must stay in step with read and with the TypeCode members.
    ostream.write_long (value.m_lErrorCode);
    ostream.write_wstring (value.m_sErrorMessage);
  }

}
