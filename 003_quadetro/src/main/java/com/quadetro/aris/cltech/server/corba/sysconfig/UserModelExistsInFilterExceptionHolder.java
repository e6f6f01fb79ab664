/*
 * Streamable holder for the filter exception that reads, writes and describes it through
 * UserModelExistsInFilterExceptionHelper. _read replaces value with a new instance after the id
 * check, and _write sends only the id, whatever value holds.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserModelExistsInFilterExceptionHolder
  implements Streamable
{
  /**
   * May be null; _write still writes the id because the helper never reads this field.
   */
  public UserModelExistsInFilterException value;

  public UserModelExistsInFilterExceptionHolder()
  {
  }

  public UserModelExistsInFilterExceptionHolder(UserModelExistsInFilterException _value)
  {
    this.value = _value;
  }

  public void _read(InputStream in)
  {
    this.value = UserModelExistsInFilterExceptionHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    UserModelExistsInFilterExceptionHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return UserModelExistsInFilterExceptionHelper.type();
  }
}
