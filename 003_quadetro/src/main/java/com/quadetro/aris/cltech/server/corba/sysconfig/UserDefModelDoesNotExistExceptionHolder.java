/*
 * Holds one model not-found exception as a CORBA Streamable, delegating _read, _write and _type to
 * the matching helper. The stream form is therefore only the repository id, and _read replaces
 * value with a new exception when that id matches.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class UserDefModelDoesNotExistExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  public UserDefModelDoesNotExistException value;
  public UserDefModelDoesNotExistExceptionHolder()
  {
  }
  public UserDefModelDoesNotExistExceptionHolder(UserDefModelDoesNotExistException initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = UserDefModelDoesNotExistExceptionHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    UserDefModelDoesNotExistExceptionHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return UserDefModelDoesNotExistExceptionHelper.type();
  }
}
