/*
 * Streamable holder for one VBPExportErrorMessages in its public value field, used for out and
 * inout parameters; reading, writing and the TypeCode all come from VBPExportErrorMessagesHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportErrorMessagesHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPExportErrorMessages value = null;

  public VBPExportErrorMessagesHolder ()
  {
  }

  public VBPExportErrorMessagesHolder (VBPExportErrorMessages initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPExportErrorMessagesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPExportErrorMessagesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPExportErrorMessagesHelper.type ();
  }

}
