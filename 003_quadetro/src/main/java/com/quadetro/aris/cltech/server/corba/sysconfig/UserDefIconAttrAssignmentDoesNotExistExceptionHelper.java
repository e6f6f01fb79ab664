/*
 * Moves the icon attribute assignment not-found exception through CORBA streams and Any values. On
 * the wire the exception is only its repository id string: write emits that id and read checks it,
 * so the two must stay in step. insert and extract go through the same stream form, and extract
 * first compares the Any's type code against the one built by type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class UserDefIconAttrAssignmentDoesNotExistExceptionHelper
{
  public static void insert(org.omg.CORBA.Any any, UserDefIconAttrAssignmentDoesNotExistException s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  public static UserDefIconAttrAssignmentDoesNotExistException extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  /**
   * Built on the first call to type and reused afterwards; the exception type code has zero
   * members because the exception carries no fields.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember new_members[] = null;
      new_members = new org.omg.CORBA.StructMember[0];
      typeCode_ = _orb.create_exception_tc(id(), "UserDefIconAttrAssignmentDoesNotExistException", 
        new_members);
    }
    return typeCode_;
  }
  public static String id()
  {
    return "IDL:sysconfig/UserDefIconAttrAssignmentDoesNotExistException:1.0";
  }
  public static UserDefIconAttrAssignmentDoesNotExistException read(org.omg.CORBA.portable.InputStream in)
  {
    UserDefIconAttrAssignmentDoesNotExistException s;
    if (!id().equals(in.read_string()))
      throw new org.omg.CORBA.MARSHAL();
    s = new UserDefIconAttrAssignmentDoesNotExistException();
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, UserDefIconAttrAssignmentDoesNotExistException s)
  {
    out.write_string(id());
  }
}
