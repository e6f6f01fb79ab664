/*
 * Streamable wrapper around one VSimResponseValue; _read, _write and _type all delegate to
 * VSimResponseValueHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimResponseValueHolder
  implements Streamable
{
  public VSimResponseValue value;

  public VSimResponseValueHolder()
  {
  }

  public VSimResponseValueHolder(VSimResponseValue initial)
  {
    this.value = initial;
  }

  public void _read(InputStream in)
  {
    // Replaces value with a newly decoded struct rather than updating the existing one.
    this.value = VSimResponseValueHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    VSimResponseValueHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return VSimResponseValueHelper.type();
  }
}
