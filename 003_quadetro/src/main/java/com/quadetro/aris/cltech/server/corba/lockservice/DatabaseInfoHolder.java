/*
 * Wraps a DatabaseInfo in a mutable holder for out and inout parameters, with stream reads, writes
 * and the TypeCode delegated to DatabaseInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo value = null;

  public DatabaseInfoHolder ()
  {
  }

  public DatabaseInfoHolder (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Stores a newly read struct, dropping whatever value was held before.
    value = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHelper.type ();
  }

}
