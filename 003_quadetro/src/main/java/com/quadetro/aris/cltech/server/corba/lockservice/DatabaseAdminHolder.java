/*
 * Holder for a DatabaseAdmin object reference, used for CORBA out and inout parameters. Reading,
 * writing and the TypeCode all delegate to DatabaseAdminHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseAdminHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin value = null;

  public DatabaseAdminHolder ()
  {
  }

  public DatabaseAdminHolder (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdmin initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The value is replaced by whatever DatabaseAdminHelper.read returns, which is null when the
    // stream carries a null reference.
    value = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminHelper.type ();
  }
}
