/*
 * Streamable holder for ScriptServiceLockException. _read, _write and _type all delegate to
 * ScriptServiceLockExceptionHelper, so the holder marshals exactly as the helper does, repository
 * id first.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScriptServiceLockExceptionHolder implements Streamable
{
  public ScriptServiceLockException value = null;

  public ScriptServiceLockExceptionHolder ()
  {
  }

  public ScriptServiceLockExceptionHolder (ScriptServiceLockException initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Each read replaces value with a newly built exception.
    value = ScriptServiceLockExceptionHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ScriptServiceLockExceptionHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ScriptServiceLockExceptionHelper.type ();
  }

}
