/*
 * Streamable holder for VClientReportResultData. Reading, writing and the TypeCode all delegate to
 * VClientReportResultDataHelper, so the holder's wire format is the helper's: the byte list
 * followed by the boolean.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VClientReportResultDataHolder implements Streamable
{
  public VClientReportResultData value = null;

  public VClientReportResultDataHolder ()
  {
  }

  public VClientReportResultDataHolder (VClientReportResultData initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Each read replaces value with a newly built struct.
    value = VClientReportResultDataHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VClientReportResultDataHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VClientReportResultDataHelper.type ();
  }

}
