/*
 * Marshals the model not-found exception for CORBA streams and Any values, where the exception is
 * represented solely by its repository id string. write puts that id on the stream, and read
 * demands the same id back, throwing MARSHAL otherwise, then builds a new exception. insert writes
 * into a stream and loads it into the Any under the type code from type. extract accepts only an
 * Any whose type code is equivalent and throws BAD_OPERATION otherwise.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class UserDefModelDoesNotExistExceptionHelper
{
  public static void insert(org.omg.CORBA.Any any, UserDefModelDoesNotExistException s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  public static UserDefModelDoesNotExistException extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  private static org.omg.CORBA.TypeCode typeCode_;
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember new_members[] = null;
      new_members = new org.omg.CORBA.StructMember[0];
      typeCode_ = _orb.create_exception_tc(id(), "UserDefModelDoesNotExistException", 
        new_members);
    }
    return typeCode_;
  }
  public static String id()
  {
    return "IDL:sysconfig/UserDefModelDoesNotExistException:1.0";
  }
  public static UserDefModelDoesNotExistException read(org.omg.CORBA.portable.InputStream in)
  {
    UserDefModelDoesNotExistException s;
    if (!id().equals(in.read_string()))
      throw new org.omg.CORBA.MARSHAL();
    s = new UserDefModelDoesNotExistException();
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, UserDefModelDoesNotExistException s)
  {
    out.write_string(id());
  }
}
