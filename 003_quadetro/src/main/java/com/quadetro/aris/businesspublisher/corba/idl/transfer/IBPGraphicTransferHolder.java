/*
 * Holds an IBPGraphicTransfer reference in a public mutable field so it can be passed as an out or
 * inout argument. Streaming and the TypeCode all come from IBPGraphicTransferHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class IBPGraphicTransferHolder implements org.omg.CORBA.portable.Streamable
{
  public IBPGraphicTransfer value = null;

  public IBPGraphicTransferHolder ()
  {
  }

  public IBPGraphicTransferHolder (IBPGraphicTransfer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the current value, and leaves null when the stream carries a nil reference.
    value = IBPGraphicTransferHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IBPGraphicTransferHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IBPGraphicTransferHelper.type ();
  }

}
