/*
 * Streamable wrapper that carries one VMTExecutionReturn, for example as an out or inout argument.
 * _read, _write and _type all delegate to VMTExecutionReturnHelper, so the encoding matches the
 * struct's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

@SuppressWarnings("nls")
public final class VMTExecutionReturnHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This is replaced by _read and is sent as is by _write; it is null until it is set.
   */
  public com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn value = null;

  public VMTExecutionReturnHolder ()
  {
  }

  public VMTExecutionReturnHolder (com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.type ();
  }

}
