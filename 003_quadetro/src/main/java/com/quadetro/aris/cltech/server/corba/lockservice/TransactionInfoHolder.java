/*
 * Carries one TransactionInfo struct for CORBA out and inout parameters, handing stream reads,
 * writes and the TypeCode to TransactionInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * TransactionInfoHolder
 * Holder class for : TransactionInfo
 */
public final class TransactionInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public TransactionInfo value; // instance variable

// constructors

  public TransactionInfoHolder()
  {
  }

  public TransactionInfoHolder(final TransactionInfo value)
  {
    this.value=value;
  }

// methods

  public void _read(final org.omg.CORBA.portable.InputStream is)
  {
    // Replaces value with a newly read struct instead of filling the old one.
    value=TransactionInfoHelper.read(is);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream os)
  {
    TransactionInfoHelper.write(os,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return TransactionInfoHelper.type();
  }

}
