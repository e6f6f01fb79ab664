/*
 * Streamable holder for an IFileProgress out or in-out parameter. Stream reads and writes and the
 * type code all go through IFileProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IFileProgressHolder implements Streamable
{
  /**
   * Null until it is set or filled by _read.
   */
  public IFileProgress value;

  public IFileProgressHolder()
  {
  }

  public IFileProgressHolder(IFileProgress initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i)
  {
    value = IFileProgressHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    IFileProgressHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return IFileProgressHelper.type();
  }
}
