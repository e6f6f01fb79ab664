/*
 * Streamable container for a StorageNotFoundException; StorageNotFoundExceptionHelper does its
 * encoding, decoding and TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StorageNotFoundExceptionHolder implements Streamable
{
  public StorageNotFoundException value = null;

  public StorageNotFoundExceptionHolder ()
  {
  }

  public StorageNotFoundExceptionHolder (final StorageNotFoundException initial)
  {
    value = initial;
  }

  public void _read (final InputStream in)
  {
    // Replaces value with a new exception built without a reason; if the id does not match,
    // MARSHAL is thrown and value stays unchanged.
    value = StorageNotFoundExceptionHelper.read (in);
  }

  public void _write (final OutputStream out)
  {
    StorageNotFoundExceptionHelper.write (out,value);
  }

  public TypeCode _type ()
  {
    return StorageNotFoundExceptionHelper.type ();
  }

}
