/*
 * Out and inout parameter container for VXMLExportOptionsExpress that hands streaming and its
 * TypeCode to VXMLExportOptionsExpressHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public final class VXMLExportOptionsExpressHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Starts null and must be set before _write, because the helper dereferences it.
	 */
	public VXMLExportOptionsExpress value = null;

  public VXMLExportOptionsExpressHolder ()
  {
  }

  public VXMLExportOptionsExpressHolder (VXMLExportOptionsExpress initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VXMLExportOptionsExpressHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VXMLExportOptionsExpressHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VXMLExportOptionsExpressHelper.type ();
  }

}
