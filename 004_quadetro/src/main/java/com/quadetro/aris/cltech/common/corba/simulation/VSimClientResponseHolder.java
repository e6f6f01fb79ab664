/*
 * Holds a single VSimClientResponse so a CORBA call can pass it as an out or inout parameter;
 * streaming and the type code come from VSimClientResponseHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimClientResponseHolder
  implements Streamable
{
  public VSimClientResponse value;

  public VSimClientResponseHolder()
  {
  }

  public VSimClientResponseHolder(VSimClientResponse initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i)
  {
    // Replaces value with a new struct read from the stream.
    this.value = VSimClientResponseHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    VSimClientResponseHelper.write(o, this.value);
  }

  public TypeCode _type()
  {
    return VSimClientResponseHelper.type();
  }
}
