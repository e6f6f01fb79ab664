/*
 * Holds a replaceable VChangedNameInfo reference so it can serve as an out or inout parameter.
 * _read, _write and _type all delegate to VChangedNameInfoHelper, so the holder uses the same wire
 * format as the helper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

public final class VChangedNameInfoHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VChangedNameInfo value;
  public VChangedNameInfoHolder()
  {
  }

  public VChangedNameInfoHolder(final VChangedNameInfo initial)
  {
    this.value = initial;
  }

  /**
   * Replaces value with a newly read instance instead of filling the existing one.
   */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VChangedNameInfoHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VChangedNameInfoHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VChangedNameInfoHelper.type();
  }
}
