/*
 * Streamable holder that lets the CORBA runtime read or write a CreateTransactionDisabled as an
 * out or inout value. Reading, writing and the TypeCode are all delegated to
 * CreateTransactionDisabledHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CreateTransactionDisabledHolder implements Streamable
{
  /**
   * Starts as null, and _read replaces it with a newly read instance.
   */
  public CreateTransactionDisabled value = null;

  public CreateTransactionDisabledHolder ()
  {
  }

  public CreateTransactionDisabledHolder (CreateTransactionDisabled initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = CreateTransactionDisabledHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    CreateTransactionDisabledHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return CreateTransactionDisabledHelper.type ();
  }

}
