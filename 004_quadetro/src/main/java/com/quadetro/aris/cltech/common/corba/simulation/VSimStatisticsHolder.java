/*
 * Holds a VSimStatistic array for CORBA out and inout parameters, and sends stream I/O and the
 * TypeCode on to VSimStatisticsHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimStatisticsHolder implements Streamable
{
  /**
   * A whole sequence, not a single element; _read replaces the array reference rather than filling
   * the existing one.
   */
  public VSimStatistic value[];

  public VSimStatisticsHolder()
  {
  }

  public VSimStatisticsHolder(VSimStatistic initial[])
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    value = VSimStatisticsHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    VSimStatisticsHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return VSimStatisticsHelper.type();
  }
}
