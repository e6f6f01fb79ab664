/*
 * Streamable holder around one MethodException. _read, _write and _type all forward to
 * MethodExceptionHelper, so the holder's wire format and type are exactly the helper's.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class MethodExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public MethodException value = null;

  public MethodExceptionHolder ()
  {
  }

  public MethodExceptionHolder (MethodException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MethodExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MethodExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MethodExceptionHelper.type ();
  }

}
