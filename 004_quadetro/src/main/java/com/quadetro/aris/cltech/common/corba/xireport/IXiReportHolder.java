/*
 * Holds an IXiReport for CORBA out and inout parameters, reads and writes its value through
 * IXiReportHelper, and reports the helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

public final class IXiReportHolder implements org.omg.CORBA.portable.Streamable
{
  public IXiReport value;
  public IXiReportHolder()
  {
  }
  public IXiReportHolder(IXiReport value)
  {
	this.value = value;
  }
 
  public void _read(org.omg.CORBA.portable.InputStream is)
  {
    value = IXiReportHelper.read(is);
  }
 
  public void _write(org.omg.CORBA.portable.OutputStream os)
  {
    IXiReportHelper.write(os, value);
  }
 
  public org.omg.CORBA.TypeCode _type()
  {
    return IXiReportHelper.type();
  }
}
