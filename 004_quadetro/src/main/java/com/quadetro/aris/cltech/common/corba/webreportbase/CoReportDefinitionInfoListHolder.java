/*
 * Holds a CoReportDefinitionInfo array for out and inout CORBA parameters, with streaming and its
 * TypeCode handed to CoReportDefinitionInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoReportDefinitionInfoListHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read or the caller sets it, and _write needs it
   * set.
   */
  public CoReportDefinitionInfo[] value;

  public CoReportDefinitionInfoListHolder()
  {
  }

  public CoReportDefinitionInfoListHolder(CoReportDefinitionInfo[] value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    this.value = CoReportDefinitionInfoListHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    CoReportDefinitionInfoListHelper.write(stream, this.value);
  }

  public TypeCode _type()
  {
    return CoReportDefinitionInfoListHelper.type();
  }
}
