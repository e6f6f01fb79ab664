/*
 * Marshals the field-less exception for CORBA. write emits only the repository id string, and read
 * checks that string and builds a new instance. insert and extract move that encoding through an
 * Any using the exception type code, which type builds once with zero members.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UserModelExistsInFilterExceptionHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, UserModelExistsInFilterException v)
  {
    OutputStream out = any.create_output_stream();
    write(out, v);
    any.read_value(out.create_input_stream(), type());
  }

  public static UserModelExistsInFilterException extract(Any any)
  {
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // The member list is empty because the exception carries no data.
      StructMember[] _members = new StructMember[0];
      typeCode_ = orb.create_exception_tc(id(), "UserModelExistsInFilterException", _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sysconfig/UserModelExistsInFilterException:1.0";
  }

  public static UserModelExistsInFilterException read(InputStream in)
  {
    // The id string is the whole encoding; a stream that starts with any other string, such as
    // another exception's id, throws MARSHAL.
    if (!id().equals(in.read_string())) {
      throw new MARSHAL();
    }
    UserModelExistsInFilterException _val = new UserModelExistsInFilterException();

    return _val;
  }

  public static void write(OutputStream out, UserModelExistsInFilterException value)
  {
    // value is not read; only the id is written, so a null value produces the same output.
    out.write_string(id());
  }
}
