/*
 * Holds one VExportFormatFromConfigFile in a public value field so it can be passed as a CORBA out
 * or inout argument. Reading, writing and the type code all come from
 * VExportFormatFromConfigFileHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportFormatFromConfigFileHolder implements org.omg.CORBA.portable.Streamable
{
  public VExportFormatFromConfigFile value = null;

  public VExportFormatFromConfigFileHolder ()
  {
  }

  public VExportFormatFromConfigFileHolder (VExportFormatFromConfigFile initialValue)
  {
    value = initialValue;
  }

  /**
   * Overwrites value with a newly decoded struct.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VExportFormatFromConfigFileHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VExportFormatFromConfigFileHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VExportFormatFromConfigFileHelper.type();
  }

}
