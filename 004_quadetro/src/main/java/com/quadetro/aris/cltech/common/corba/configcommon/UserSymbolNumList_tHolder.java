/*
 * Lets an int list be passed as a CORBA out or inout parameter, delegating marshalling and the
 * TypeCode to UserSymbolNumList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class UserSymbolNumList_tHolder implements Streamable
{
  /**
   * Null until assigned or read, because the no-argument constructor leaves it unset.
   */
  public int[] value;

  public UserSymbolNumList_tHolder()
  {
  }

  public UserSymbolNumList_tHolder(int[] initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Each read installs a new array, discarding the previous reference.
    value = UserSymbolNumList_tHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    UserSymbolNumList_tHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return UserSymbolNumList_tHelper.type();
  }
}
