/*
 * Wraps a mutable Option so it can be passed as a CORBA out or inout parameter. Reading, writing
 * and the TypeCode all delegate to OptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.Streamable;

public final class OptionHolder
  implements Streamable
{
  public Option value;

  public OptionHolder()
  {
  }

  public OptionHolder(Option initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = OptionHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    OptionHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return OptionHelper.type();
  }
}
