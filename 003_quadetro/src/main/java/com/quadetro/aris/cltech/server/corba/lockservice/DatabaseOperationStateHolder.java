/*
 * Streamable holder that carries a DatabaseOperationState through CORBA out and inout parameters.
 * It reads, writes and reports its type through DatabaseOperationStateHelper, which sends the
 * state as its integer value.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseOperationStateHolder implements
  org.omg.CORBA.portable.Streamable
{
  public DatabaseOperationState value;

  public DatabaseOperationStateHolder()
  {
  }

  public DatabaseOperationStateHolder(DatabaseOperationState initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = DatabaseOperationStateHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    DatabaseOperationStateHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return DatabaseOperationStateHelper.type();
  }

}
