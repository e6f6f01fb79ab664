/*
 * Wraps one VExportConfiguration in a mutable value field so it can be passed as a CORBA out or
 * inout argument. Reading, writing and the type code all come from VExportConfigurationHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportConfigurationHolder implements org.omg.CORBA.portable.Streamable
{
  public VExportConfiguration value = null;

  public VExportConfigurationHolder ()
  {
  }

  public VExportConfigurationHolder (VExportConfiguration initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded struct.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VExportConfigurationHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VExportConfigurationHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VExportConfigurationHelper.type();
  }

}
