/*
 * Streamable wrapper holding one VBPProfileDataTransfer, so the struct can be used as an out or
 * inout parameter. _read swaps in a freshly decoded instance, while _write and _type delegate to
 * VBPProfileDataTransferHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VBPProfileDataTransferHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPProfileDataTransfer value = null;

  public VBPProfileDataTransferHolder ()
  {
  }

  public VBPProfileDataTransferHolder (VBPProfileDataTransfer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPProfileDataTransferHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPProfileDataTransferHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPProfileDataTransferHelper.type ();
  }

}
