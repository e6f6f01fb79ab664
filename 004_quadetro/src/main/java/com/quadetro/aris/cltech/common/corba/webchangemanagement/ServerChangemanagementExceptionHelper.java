/*
 * Marshals ServerChangemanagementException for CORBA. write emits the repository id, then the
 * error code as an IDL long, then the message as a wide string, and read consumes them in that
 * order. insert and extract go through the same two methods using the Any's own streams, and
 * type() describes the two fields once and caches the result.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for: ServerChangemanagementException
 * 
 */
public final class ServerChangemanagementExceptionHelper
{

  // --------------------------------------------------------------------------

  public static void insert(Any any, ServerChangemanagementException val)
  {
    OutputStream ostream = any.create_output_stream();
    write(ostream, val);
    // The Any receives the encoded data together with the exception TypeCode, so extract later
    // decodes from the same form.
    any.read_value(ostream.create_input_stream(), type());
  }

  // --------------------------------------------------------------------------

  public static ServerChangemanagementException extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  // --------------------------------------------------------------------------
  private static TypeCode typeCode_;

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] members;
      members = new StructMember[] { new StructMember("m_shErrorCode",
          orb.get_primitive_tc(TCKind.tk_long), null), new StructMember("m_sErrorMessage",
          orb.get_primitive_tc(TCKind.tk_wstring), null) };
      typeCode_ = orb.create_exception_tc(id(),
          "ServerChangemanagementException", members);
    }
    return typeCode_;
  }

  // --------------------------------------------------------------------------

  public static String id()
  {
    return "IDL:webchangemanagement/ServerChangemanagementException:1.0";
  }

  // --------------------------------------------------------------------------

  public static ServerChangemanagementException read(InputStream istream)
  {
    ServerChangemanagementException value = new ServerChangemanagementException();
    // The leading id must match exactly; any other string, such as another exception's id, raises
    // MARSHAL before the fields are read.
    if (!id().equals(istream.read_string()))
      throw new MARSHAL();
    value.m_shErrorCode = istream.read_long();
    value.m_sErrorMessage = istream.read_wstring();
    return value;
  }

  // --------------------------------------------------------------------------

  public static void write(OutputStream ostream,
      ServerChangemanagementException val)
  {
    ostream.write_string(id());
    // val must be non-null, because its fields are read directly. The field order here must stay
    // in step with read.
    ostream.write_long(val.m_shErrorCode);
    ostream.write_wstring(val.m_sErrorMessage);
  }

}
