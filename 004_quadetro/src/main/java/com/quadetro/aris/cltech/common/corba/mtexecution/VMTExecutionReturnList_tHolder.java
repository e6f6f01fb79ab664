/*
 * Streamable wrapper that carries one VMTExecutionReturn array as a VMTExecutionReturnList_t
 * argument. Reading, writing and the TypeCode all delegate to VMTExecutionReturnList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

@SuppressWarnings("nls")
public final class VMTExecutionReturnList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * _read replaces this with a freshly decoded array; it is null until it is set.
   */
  public com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn[] value = null;

  public VMTExecutionReturnList_tHolder ()
  {
  }

  public VMTExecutionReturnList_tHolder (com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnList_tHelper.type ();
  }

}
