/*
 * Wraps a TransactionOwner in a mutable public field so it can travel as a CORBA out or inout
 * parameter. Streaming and TypeCode lookup are passed to TransactionOwnerHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TransactionOwnerHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null; _write requires it to be set, because the helper reads its fields.
   */
  public com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner value = null;

  public TransactionOwnerHolder ()
  {
  }

  public TransactionOwnerHolder (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly built object read from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.type ();
  }

}
