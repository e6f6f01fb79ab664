/*
 * Wraps a DatabaseInfo array in a mutable holder for out and inout parameters, with stream reads,
 * writes and the TypeCode delegated to DatabaseInfoSeqHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseInfoSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] value = null;

  public DatabaseInfoSeqHolder ()
  {
  }

  public DatabaseInfoSeqHolder (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held array with a newly allocated one read from the stream.
    value = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoSeqHelper.type ();
  }

}
