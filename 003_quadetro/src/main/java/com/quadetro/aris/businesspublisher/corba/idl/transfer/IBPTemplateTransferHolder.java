/*
 * Public mutable holder for an IBPTemplateTransfer reference so it can serve as an out or inout
 * argument. It delegates streaming and the TypeCode to IBPTemplateTransferHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class IBPTemplateTransferHolder implements org.omg.CORBA.portable.Streamable
{
  public IBPTemplateTransfer value = null;

  public IBPTemplateTransferHolder ()
  {
  }

  public IBPTemplateTransferHolder (IBPTemplateTransfer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the current value, and ends up null when the stream carries a nil reference.
    value = IBPTemplateTransferHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IBPTemplateTransferHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IBPTemplateTransferHelper.type ();
  }

}
