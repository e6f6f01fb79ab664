/*
 * Carries a TransactionInfo array for CORBA out and inout parameters, handing stream reads, writes
 * and the TypeCode to TransactionInfoSeqHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * TransactionInfoSeqHolder
 * Holder class for : TransactionInfoSeq
 */
public final class TransactionInfoSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public TransactionInfo[] value; // instance variable

// constructors

  public TransactionInfoSeqHolder()
  {
  }

  public TransactionInfoSeqHolder(final TransactionInfo[] value)
  {
    this.value=value;
  }

// methods

  public void _read(final org.omg.CORBA.portable.InputStream is)
  {
    // Replaces value with a new array read from the stream; the previous array is not filled in
    // place.
    value=TransactionInfoSeqHelper.read(is);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream os)
  {
    TransactionInfoSeqHelper.write(os,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return TransactionInfoSeqHelper.type();
  }

}
