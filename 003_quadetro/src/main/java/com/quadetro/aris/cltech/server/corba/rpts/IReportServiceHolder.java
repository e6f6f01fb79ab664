/*
 * Streamable holder for one IReportService reference, the CORBA carrier for out and inout
 * parameters of this type; reading, writing and the TypeCode all go through IReportServiceHelper,
 * so a null reference on the stream leaves value null.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public final class IReportServiceHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.server.corba.rpts.IReportService value;



  public IReportServiceHolder ()
  {
  }

  public IReportServiceHolder (com.quadetro.aris.cltech.server.corba.rpts.IReportService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.server.corba.rpts.IReportServiceHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IReportServiceHelper.type ();
  }
}
