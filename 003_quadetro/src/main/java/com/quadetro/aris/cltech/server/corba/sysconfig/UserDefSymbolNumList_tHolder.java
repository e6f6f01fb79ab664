/*
 * Streamable holder for an int array that delegates _read, _write and _type to
 * UserDefSymbolNumList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserDefSymbolNumList_tHolder
  implements Streamable
{
  /**
   * _read replaces this whole array, and _write passes it to the helper unchanged.
   */
  public int[] value;

  public UserDefSymbolNumList_tHolder()
  {
  }

  public UserDefSymbolNumList_tHolder(int[] _value)
  {
    this.value = _value;
  }

  public void _read(InputStream in)
  {
    this.value = UserDefSymbolNumList_tHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    UserDefSymbolNumList_tHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return UserDefSymbolNumList_tHelper.type();
  }
}
