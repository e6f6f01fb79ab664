/*
 * Holds one int[] list for CORBA out and inout parameters, delegating reads, writes and the
 * TypeCode to LocaleList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LocaleList_tHolder	implements Streamable
{
  /**
   * Null until set or read; _write with a null value fails inside LocaleList_tHelper.write.
   */
  public int[] value = null;

  public LocaleList_tHolder ()
  {
  }

  public LocaleList_tHolder (int[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read (InputStream i)
  {
    this.value = LocaleList_tHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    LocaleList_tHelper.write (o, this.value);
  }

  public TypeCode _type ()
  {
    return LocaleList_tHelper.type ();
  }

}
