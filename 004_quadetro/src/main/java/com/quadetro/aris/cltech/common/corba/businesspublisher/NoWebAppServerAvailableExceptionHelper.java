/*
 * Marshals NoWebAppServerAvailableException for CORBA streams and Any values. The exception has no
 * members, so its wire form is only its repository id, which write emits and read checks. type
 * supplies an exception TypeCode with an empty member list.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NoWebAppServerAvailableExceptionHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(Any a, NoWebAppServerAvailableException that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static NoWebAppServerAvailableException extract(Any a)
  {
    if (!a.type().equivalent(type())) throw new BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[0];
      // Built on first use and then reused from typeCode_.
      typeCode_ = orb.create_exception_tc(id(), "NoWebAppServerAvailableException", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:businesspublisher/NoWebAppServerAvailableException:1.0";
  }

  public static NoWebAppServerAvailableException read(InputStream in)
  {
    NoWebAppServerAvailableException $result = null;
    // The id string must match exactly; otherwise MARSHAL is thrown and no exception object is
    // created.
    if (!id().equals(in.read_string())) throw new MARSHAL();
    $result = new NoWebAppServerAvailableException();
    return $result;
  }

  public static void write(OutputStream out, NoWebAppServerAvailableException $result)
  {
    // The passed exception is not inspected; the same id is written for any argument.
    out.write_string(id());
  }
}
