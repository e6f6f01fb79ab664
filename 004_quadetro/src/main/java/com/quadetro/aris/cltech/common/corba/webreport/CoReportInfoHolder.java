/*
 * Wraps a CoReportInfo for CORBA out and inout parameters and hands streaming and the TypeCode to
 * CoReportInfoHelper; each _read replaces value entirely.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoReportInfoHolder
  implements Streamable
{

  public CoReportInfoHolder()
  {
  }

  public CoReportInfoHolder(CoReportInfo initialValue)
  {
    value = initialValue;
  }

  public void _read(InputStream stream)
  {
    value = CoReportInfoHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    CoReportInfoHelper.write(stream, value);
  }

  public TypeCode _type()
  {
    return CoReportInfoHelper.type();
  }

  public CoReportInfo value;
}
