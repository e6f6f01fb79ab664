/*
 * Carries one Transaction reference for CORBA out and inout parameters, handing stream reads,
 * writes and the TypeCode to TransactionHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * TransactionHolder
 * Holder class for : Transaction
 */
public final class TransactionHolder implements org.omg.CORBA.portable.Streamable
{
  public Transaction value; // instance variable

// constructors

  public TransactionHolder()
  {
  }

  public TransactionHolder(final Transaction value)
  {
    this.value=value;
  }

// methods

  public void _read(final org.omg.CORBA.portable.InputStream is)
  {
    // Overwrites value with whatever was read, which is null for a nil reference.
    value=TransactionHelper.read(is);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream os)
  {
    TransactionHelper.write(os,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return TransactionHelper.type();
  }

}
