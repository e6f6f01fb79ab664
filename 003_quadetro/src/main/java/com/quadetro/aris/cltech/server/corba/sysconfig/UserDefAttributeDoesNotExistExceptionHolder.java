/*
 * Holds a UserDefAttributeDoesNotExistException in a CORBA Streamable holder so it can be passed
 * as an out or inout parameter. Its stream and type methods call
 * UserDefAttributeDoesNotExistExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserDefAttributeDoesNotExistExceptionHolder implements Streamable
{
  /**
   * Set by either constructor or replaced by _read; _write sends only the exception's id, so what
   * this field holds besides its type does not change the output.
   */
  public UserDefAttributeDoesNotExistException value;

  public UserDefAttributeDoesNotExistExceptionHolder()
  {
  }

  public UserDefAttributeDoesNotExistExceptionHolder(UserDefAttributeDoesNotExistException initial)
  {
    value = initial;
  }

  public void _read(final InputStream i)
  {
    value = UserDefAttributeDoesNotExistExceptionHelper.read(i);
  }

  public void _write(final OutputStream o)
  {
    UserDefAttributeDoesNotExistExceptionHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return UserDefAttributeDoesNotExistExceptionHelper.type();
  }
}
