/*
 * Streamable holder that carries a DatabaseNotFound through CORBA out and inout parameters. It
 * reads, writes and reports its type through DatabaseNotFoundHelper, so the wire form is whatever
 * that helper defines.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseNotFoundHolder implements
  org.omg.CORBA.portable.Streamable
{
  public DatabaseNotFound value;

  public DatabaseNotFoundHolder()
  {
  }

  public DatabaseNotFoundHolder(DatabaseNotFound initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = DatabaseNotFoundHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    DatabaseNotFoundHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return DatabaseNotFoundHelper.type();
  }

}
