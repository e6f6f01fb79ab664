/*
 * Streamable holder for a StringList_t out or in-out parameter. Stream access and the type code go
 * through StringList_tHelper, and value stays null until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StringList_tHolder implements Streamable
{
  public String[] value;

  public StringList_tHolder()
  {
  }

  public StringList_tHolder(String[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i)
  {
    value = StringList_tHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    StringList_tHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return StringList_tHelper.type();
  }
}
