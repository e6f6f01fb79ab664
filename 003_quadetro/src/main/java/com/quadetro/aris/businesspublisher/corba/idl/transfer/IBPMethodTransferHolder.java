/*
 * Public mutable box for an IBPMethodTransfer reference, used for out and inout arguments. Its
 * streaming and TypeCode come from IBPMethodTransferHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class IBPMethodTransferHolder implements org.omg.CORBA.portable.Streamable
{
  public IBPMethodTransfer value = null;

  public IBPMethodTransferHolder ()
  {
  }

  public IBPMethodTransferHolder (IBPMethodTransfer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites the current value, and leaves null when the stream holds a nil reference.
    value = IBPMethodTransferHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IBPMethodTransferHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IBPMethodTransferHelper.type ();
  }

}
