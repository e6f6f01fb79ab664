/*
 * Mutable box for a VOISAttributeSettings, so CORBA can fill or send it as an out or inout
 * argument. _read, _write and _type all delegate to VOISAttributeSettingsHelper, and _read
 * replaces value with a newly read struct.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VOISAttributeSettingsHolder
implements Streamable
{
  public VOISAttributeSettings value;

  public VOISAttributeSettingsHolder()
  {
  }

  public VOISAttributeSettingsHolder(VOISAttributeSettings initial)
  {
    value = initial;
  }

  public void _read(InputStream in)
  {
    value = VOISAttributeSettingsHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    VOISAttributeSettingsHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VOISAttributeSettingsHelper.type();
  }
}
