/*
 * Wraps one VBPDatabaseExportInfo in a mutable Streamable so it can travel as a CORBA out or inout
 * argument. _read, _write and _type delegate to VBPDatabaseExportInfoHelper, and value stays null
 * until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPDatabaseExportInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPDatabaseExportInfo value = null;

  public VBPDatabaseExportInfoHolder ()
  {
  }

  public VBPDatabaseExportInfoHolder (VBPDatabaseExportInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPDatabaseExportInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPDatabaseExportInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPDatabaseExportInfoHelper.type ();
  }

}
