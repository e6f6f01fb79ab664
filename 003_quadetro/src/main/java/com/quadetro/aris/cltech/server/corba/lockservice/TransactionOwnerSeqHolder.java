/*
 * Wraps a TransactionOwner array in a mutable public field so it can travel as a CORBA out or
 * inout parameter. Streaming and TypeCode lookup are passed to TransactionOwnerSeqHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TransactionOwnerSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null; it must be set to an array before _write, because the helper reads its length.
   */
  public com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner value[] = null;

  public TransactionOwnerSeqHolder ()
  {
  }

  public TransactionOwnerSeqHolder (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new array sized from the count prefix in the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerSeqHelper.type ();
  }

}
