/*
 * Streamable holder that wraps one VBPExportData in its public value field, as CORBA uses for out
 * and inout parameters; _read, _write and _type all delegate to VBPExportDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportDataHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPExportData value = null;

  public VBPExportDataHolder ()
  {
  }

  public VBPExportDataHolder (VBPExportData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPExportDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPExportDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPExportDataHelper.type ();
  }

}
