/*
 * Streamable wrapper around a VSimResponseValue array; _read, _write and _type all delegate to
 * VSimResponseValuesHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimResponseValuesHolder
  implements Streamable
{
  public VSimResponseValue[] value;

  public VSimResponseValuesHolder()
  {
  }

  public VSimResponseValuesHolder(VSimResponseValue[] initial)
  {
    this.value = initial;
  }

  public void _read(InputStream in)
  {
    // The whole array is replaced by a new one sized from the count in the stream.
    this.value = VSimResponseValuesHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    VSimResponseValuesHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return VSimResponseValuesHelper.type();
  }
}
