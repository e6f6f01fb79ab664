/*
 * Streamable box for one IQueryExecution reference that hands marshalling and the TypeCode to
 * IQueryExecutionHelper; _read overwrites value with the reference read from the stream, which may
 * be null.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class IQueryExecutionHolder implements org.omg.CORBA.portable.Streamable
{
  public IQueryExecution value = null;

  public IQueryExecutionHolder ()
  {
  }

  public IQueryExecutionHolder (IQueryExecution initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IQueryExecutionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IQueryExecutionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IQueryExecutionHelper.type ();
  }

}
