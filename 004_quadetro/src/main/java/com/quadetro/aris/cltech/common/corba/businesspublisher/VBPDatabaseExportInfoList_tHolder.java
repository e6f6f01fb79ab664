/*
 * Holds a VBPDatabaseExportInfo array as a Streamable so a whole list can be passed as a CORBA out
 * or inout argument. Each method delegates to VBPDatabaseExportInfoList_tHelper, and value is null
 * until it is assigned or read.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPDatabaseExportInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPDatabaseExportInfo[] value = null;

  public VBPDatabaseExportInfoList_tHolder ()
  {
  }

  public VBPDatabaseExportInfoList_tHolder (VBPDatabaseExportInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPDatabaseExportInfoList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPDatabaseExportInfoList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPDatabaseExportInfoList_tHelper.type ();
  }

}
