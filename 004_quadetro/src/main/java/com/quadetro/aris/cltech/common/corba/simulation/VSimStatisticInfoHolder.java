/*
 * Wraps one VSimStatisticInfo for CORBA out and inout parameters, and sends reading, writing and
 * the type lookup on to VSimStatisticInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimStatisticInfoHolder implements Streamable
{
  /**
   * Stays null after the no-argument constructor until _read runs or a caller assigns it.
   */
  public VSimStatisticInfo value;

  public VSimStatisticInfoHolder()
  {
  }

  public VSimStatisticInfoHolder(VSimStatisticInfo initial)
  {
    value = initial;
  }

  public void _read(InputStream i)
  {
    value = VSimStatisticInfoHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    VSimStatisticInfoHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return VSimStatisticInfoHelper.type();
  }
}
