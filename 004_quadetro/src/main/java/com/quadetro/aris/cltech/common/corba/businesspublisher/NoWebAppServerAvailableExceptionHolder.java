/*
 * Streamable holder for a NoWebAppServerAvailableException, so the ORB can pass it where a holder
 * is expected, reading and writing through NoWebAppServerAvailableExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NoWebAppServerAvailableExceptionHolder
  implements Streamable
{
  public NoWebAppServerAvailableException value;

  public NoWebAppServerAvailableExceptionHolder()
  {
  }

  public NoWebAppServerAvailableExceptionHolder(NoWebAppServerAvailableException initial)
  {
    this.value = initial;
  }

  public void _read(InputStream i) {
    // Reading replaces value with a new exception once the stream's id checks out; a mismatching
    // id makes the helper throw MARSHAL.
    this.value = NoWebAppServerAvailableExceptionHelper.read(i);
  }

  public void _write(OutputStream o) {
    NoWebAppServerAvailableExceptionHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return NoWebAppServerAvailableExceptionHelper.type();
  }
}
