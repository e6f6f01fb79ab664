/*
 * Wraps one DatabaseConnectionIssue in a mutable holder so it can be passed as an out or inout
 * argument, with reading, writing and the TypeCode all delegated to DatabaseConnectionIssueHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseConnectionIssueHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue value = null;

  public DatabaseConnectionIssueHolder ()
  {
  }

  public DatabaseConnectionIssueHolder (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held value with a new instance read from the stream.
    value = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHelper.type ();
  }

}
