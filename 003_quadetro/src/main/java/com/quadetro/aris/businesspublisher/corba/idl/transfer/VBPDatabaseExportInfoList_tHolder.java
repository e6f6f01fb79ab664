/*
 * Streamable wrapper for a VBPDatabaseExportInfo array: _read replaces value with the array that
 * VBPDatabaseExportInfoList_tHelper reads, _write emits value's count and elements, and _type
 * returns the alias type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPDatabaseExportInfoList_tHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VBPDatabaseExportInfo[] value;

  public VBPDatabaseExportInfoList_tHolder()
  {
  }

  public VBPDatabaseExportInfoList_tHolder(VBPDatabaseExportInfo[] initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VBPDatabaseExportInfoList_tHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VBPDatabaseExportInfoList_tHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBPDatabaseExportInfoList_tHelper.type();
  }
}
