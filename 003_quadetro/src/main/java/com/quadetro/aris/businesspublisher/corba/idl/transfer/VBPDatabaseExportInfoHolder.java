/*
 * Streamable wrapper around one VBPDatabaseExportInfo; _read overwrites value with a freshly read
 * struct, while _write and _type pass the current value and the type code through
 * VBPDatabaseExportInfoHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPDatabaseExportInfoHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VBPDatabaseExportInfo value;

  public VBPDatabaseExportInfoHolder()
  {
  }

  public VBPDatabaseExportInfoHolder(VBPDatabaseExportInfo initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VBPDatabaseExportInfoHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VBPDatabaseExportInfoHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBPDatabaseExportInfoHelper.type();
  }
}
