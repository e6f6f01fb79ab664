/*
 * Mutable box for a VOISSettings, used by CORBA for out and inout arguments. Reading replaces
 * value with a new struct from VOISSettingsHelper, and writing and the TypeCode also come from
 * that helper.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VOISSettingsHolder
implements Streamable
{
  public VOISSettings value;

  public VOISSettingsHolder()
  {
  }

  public VOISSettingsHolder(VOISSettings initial)
  {
    value = initial;
  }

  public void _read(InputStream in)
  {
    value = VOISSettingsHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    VOISSettingsHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VOISSettingsHelper.type();
  }
}
