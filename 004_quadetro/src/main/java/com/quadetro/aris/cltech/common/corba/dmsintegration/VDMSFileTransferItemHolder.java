/*
 * Wraps a VDMSFileTransferItem in a mutable holder that CORBA streaming can fill or send;
 * encoding, decoding and the TypeCode all come from VDMSFileTransferItemHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public final class VDMSFileTransferItemHolder implements org.omg.CORBA.portable.Streamable
{
  public VDMSFileTransferItem value = null;

  public VDMSFileTransferItemHolder ()
  {
  }

  public VDMSFileTransferItemHolder (VDMSFileTransferItem initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded item rather than updating the existing one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VDMSFileTransferItemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VDMSFileTransferItemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VDMSFileTransferItemHelper.type ();
  }

}
