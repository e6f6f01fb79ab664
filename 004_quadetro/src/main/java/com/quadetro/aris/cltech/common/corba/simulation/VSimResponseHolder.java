/*
 * Streamable wrapper around one VSimResponse; _read, _write and _type all delegate to
 * VSimResponseHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimResponseHolder
  implements Streamable
{
  public VSimResponse value;

  public VSimResponseHolder()
  {
  }

  public VSimResponseHolder(VSimResponse initial)
  {
    this.value = initial;
  }

  public void _read(InputStream in)
  {
    // Replaces value with a newly read struct rather than filling in the old one.
    this.value = VSimResponseHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    VSimResponseHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return VSimResponseHelper.type();
  }
}
