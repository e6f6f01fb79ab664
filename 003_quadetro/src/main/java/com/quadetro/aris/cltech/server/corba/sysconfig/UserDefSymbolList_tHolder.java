/*
 * Streamable holder for a VUserDefSymbol array that delegates _read, _write and _type to
 * UserDefSymbolList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserDefSymbolList_tHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until assigned or filled by _read.
   */
  public VUserDefSymbol[] value;

  public UserDefSymbolList_tHolder()
  {
  }

  public UserDefSymbolList_tHolder(VUserDefSymbol[] _value)
  {
    this.value = _value;
  }

  public void _read(InputStream in)
  {
    this.value = UserDefSymbolList_tHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    UserDefSymbolList_tHelper.write(out, this.value);
  }

  public TypeCode _type()
  {
    return UserDefSymbolList_tHelper.type();
  }
}
