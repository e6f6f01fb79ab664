/*
 * Streamable wrapper holding one SetProfileAccessException; _read and _write delegate to
 * SetProfileAccessExceptionHelper, so only the repository ID crosses the stream, and _type returns
 * the cached exception TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class SetProfileAccessExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public SetProfileAccessException value = null;

  public SetProfileAccessExceptionHolder ()
  {
  }

  public SetProfileAccessExceptionHolder (SetProfileAccessException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SetProfileAccessExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SetProfileAccessExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SetProfileAccessExceptionHelper.type ();
  }

}
