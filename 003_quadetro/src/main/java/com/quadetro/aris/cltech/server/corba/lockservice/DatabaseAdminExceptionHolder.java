/*
 * Holder for a DatabaseAdminException, as used for CORBA out and inout parameters. _read, _write
 * and _type each delegate to DatabaseAdminExceptionHelper, so the wire format is defined in one
 * place.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseAdminExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException value = null;

  public DatabaseAdminExceptionHolder ()
  {
  }

  public DatabaseAdminExceptionHolder (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the value with a newly read instance rather than filling in the existing one.
    value = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminExceptionHelper.type ();
  }
}
