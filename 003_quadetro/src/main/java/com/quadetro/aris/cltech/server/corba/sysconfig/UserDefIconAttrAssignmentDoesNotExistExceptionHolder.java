/*
 * Wraps one icon attribute assignment not-found exception so it can be passed as a CORBA
 * Streamable. Reading, writing and the type code are all delegated to the matching helper, and
 * each _read replaces value with a newly read exception.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class UserDefIconAttrAssignmentDoesNotExistExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  public UserDefIconAttrAssignmentDoesNotExistException value;
  public UserDefIconAttrAssignmentDoesNotExistExceptionHolder()
  {
  }
  public UserDefIconAttrAssignmentDoesNotExistExceptionHolder(UserDefIconAttrAssignmentDoesNotExistException initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = UserDefIconAttrAssignmentDoesNotExistExceptionHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    UserDefIconAttrAssignmentDoesNotExistExceptionHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return UserDefIconAttrAssignmentDoesNotExistExceptionHelper.type();
  }
}
