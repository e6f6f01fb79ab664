/*
 * Wraps a VFormatterArgument array so a CORBA call can pass it as an out or inout parameter;
 * streaming and the type code are delegated to VFormatterArgumentsHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFormatterArgumentsHolder
  implements Streamable
{
  public VFormatterArgument[] value;

  public VFormatterArgumentsHolder()
  {
  }

  public VFormatterArgumentsHolder(VFormatterArgument[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i)
  {
    // Replaces the held reference with the array just read.
    this.value = VFormatterArgumentsHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    VFormatterArgumentsHelper.write(o, this.value);
  }

  public TypeCode _type()
  {
    return VFormatterArgumentsHelper.type();
  }
}
