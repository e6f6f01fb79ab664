/*
 * Streamable holder for a VBPExportErrorMessages array in its public value field, used for out and
 * inout parameters; _read replaces the whole array with one decoded by
 * VBPExportErrorMessagesList_tHelper, which also handles _write and _type.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportErrorMessagesList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPExportErrorMessages value[] = null;

  public VBPExportErrorMessagesList_tHolder ()
  {
  }

  public VBPExportErrorMessagesList_tHolder (VBPExportErrorMessages[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPExportErrorMessagesList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPExportErrorMessagesList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPExportErrorMessagesList_tHelper.type ();
  }

}
