/*
 * Boxes one ServerChangemanagementException so it can be passed where a Streamable is expected,
 * delegating reading, writing and the TypeCode to ServerChangemanagementExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for: ServerChangemanagementException
 * 
 */
public final class ServerChangemanagementExceptionHolder implements Streamable
{

  /**
   * This field may be null before _read runs; _write passes it straight to the helper, which
   * dereferences it.
   */
  public ServerChangemanagementException value;

  // --------------------------------------------------------------------------

  public ServerChangemanagementExceptionHolder()
  {
  }

  // --------------------------------------------------------------------------

  public ServerChangemanagementExceptionHolder(
      ServerChangemanagementException initial)
  {
    value = initial;
  }

  // --------------------------------------------------------------------------

  public void _read(InputStream in)
  {
    // This replaces value with a new instance. The stream must begin with the exception's
    // repository id, or MARSHAL is thrown.
    value = ServerChangemanagementExceptionHelper.read(in);
  }

  // --------------------------------------------------------------------------

  public void _write(OutputStream out)
  {
    ServerChangemanagementExceptionHelper.write(out, value);
  }

  // --------------------------------------------------------------------------

  public TypeCode _type()
  {
    return ServerChangemanagementExceptionHelper.type();
  }

}
