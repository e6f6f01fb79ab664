/*
 * Wraps a missing-symbol exception so it can be passed as a CORBA out or inout parameter, with
 * marshalling and its type code taken from UserDefSymbolDoesNotExistExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Holder for
 * UserDefSymbolDoesNotExistException Exception
 */
public final class UserDefSymbolDoesNotExistExceptionHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * Defaults to null. _write still works then, because the helper writes only the id.
   */
  public UserDefSymbolDoesNotExistException value;

  public UserDefSymbolDoesNotExistExceptionHolder()
  {
  }

  public UserDefSymbolDoesNotExistExceptionHolder( UserDefSymbolDoesNotExistException initial )
  {
    this.value = initial;
  }

  public void _read( org.omg.CORBA.portable.InputStream i )
  {
    // Replaces value with a fresh exception after the helper checks the repository id.
    value = UserDefSymbolDoesNotExistExceptionHelper.read( i );
  }

  public void _write( org.omg.CORBA.portable.OutputStream o )
  {
    UserDefSymbolDoesNotExistExceptionHelper.write( o, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return UserDefSymbolDoesNotExistExceptionHelper.type();
  }


}
