/*
 * Holds one IMGParams in a mutable value field so CORBA can pass it as an out or inout argument,
 * with _read, _write and _type delegating to IMGParamsHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.Streamable;

public final class IMGParamsHolder
  implements
    Streamable
{
  public IMGParams value;

  public IMGParamsHolder()
  {
  }

  public IMGParamsHolder(IMGParams value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = IMGParamsHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    IMGParamsHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IMGParamsHelper.type();
  }
}
