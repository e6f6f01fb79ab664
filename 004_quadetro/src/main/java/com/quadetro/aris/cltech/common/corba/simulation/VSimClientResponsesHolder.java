/*
 * Holds a VSimClientResponse array so a CORBA call can pass it as an out or inout parameter, with
 * streaming and the type code delegated to VSimClientResponsesHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimClientResponsesHolder
  implements Streamable
{
  public VSimClientResponse[] value;

  public VSimClientResponsesHolder()
  {
  }

  public VSimClientResponsesHolder(VSimClientResponse[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i)
  {
    // The array read from the stream replaces the held reference.
    this.value = VSimClientResponsesHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    VSimClientResponsesHelper.write(o, this.value);
  }

  public TypeCode _type()
  {
    return VSimClientResponsesHelper.type();
  }
}
