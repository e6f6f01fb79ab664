/*
 * Streamable container for one VBPMethodTransfer, so the struct can serve as an out or inout
 * parameter. _read replaces value with a new instance, and _write and _type delegate to
 * VBPMethodTransferHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VBPMethodTransferHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPMethodTransfer value = null;

  public VBPMethodTransferHolder ()
  {
  }

  public VBPMethodTransferHolder (VBPMethodTransfer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPMethodTransferHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPMethodTransferHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPMethodTransferHelper.type ();
  }

}
