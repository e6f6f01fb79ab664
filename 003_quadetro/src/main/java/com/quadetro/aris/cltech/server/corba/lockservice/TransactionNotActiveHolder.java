/*
 * Wraps a TransactionNotActive in a mutable public field so it can travel as a CORBA out or inout
 * parameter. Reading, writing and TypeCode lookup are all passed to TransactionNotActiveHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TransactionNotActiveHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive value = null;

  public TransactionNotActiveHolder ()
  {
  }

  public TransactionNotActiveHolder (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly read instance; if the stream carries an id other than this
   * exception's, the helper throws MARSHAL.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.type ();
  }

}
