/*
 * Holds one CoReportDefinitionInfo for out and inout CORBA parameters, with reading, writing and
 * its TypeCode all handed to CoReportDefinitionInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoReportDefinitionInfoHolder
  implements Streamable
{
  public CoReportDefinitionInfo value;

  public CoReportDefinitionInfoHolder()
  {
  }

  public CoReportDefinitionInfoHolder(CoReportDefinitionInfo value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    // Each _read builds a new object from the stream and replaces the previous value.
    this.value = CoReportDefinitionInfoHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    CoReportDefinitionInfoHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return CoReportDefinitionInfoHelper.type();
  }
}
