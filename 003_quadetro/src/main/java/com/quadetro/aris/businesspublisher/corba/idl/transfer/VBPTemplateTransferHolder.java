/*
 * Streamable wrapper for one VBPTemplateTransfer, used where a CORBA out or inout parameter needs
 * a container. _read replaces value with a newly decoded instance, and _write and _type delegate
 * to VBPTemplateTransferHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VBPTemplateTransferHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPTemplateTransfer value = null;

  public VBPTemplateTransferHolder ()
  {
  }

  public VBPTemplateTransferHolder (VBPTemplateTransfer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPTemplateTransferHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPTemplateTransferHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPTemplateTransferHelper.type ();
  }

}
