/*
 * Streamable wrapper holding one VBPExportDataTransfer; _read replaces value with a struct read by
 * VBPExportDataTransferHelper, and _write and _type pass the current value and the type code to
 * the same helper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPExportDataTransferHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VBPExportDataTransfer value;

  public VBPExportDataTransferHolder()
  {
  }

  public VBPExportDataTransferHolder(VBPExportDataTransfer initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VBPExportDataTransferHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VBPExportDataTransferHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBPExportDataTransferHelper.type();
  }
}
