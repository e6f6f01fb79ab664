/*
 * Wraps an int list so CORBA out and inout parameters can stream it, handing all marshalling and
 * type lookup to UserModelNumList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class UserModelNumList_tHolder implements Streamable
{
  /**
   * Stays null after the no-argument constructor until set directly or filled by _read.
   */
  public int[] value;

  public UserModelNumList_tHolder()
  {
  }

  public UserModelNumList_tHolder(int[] initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a newly read array instead of filling the old one.
    value = UserModelNumList_tHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    UserModelNumList_tHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return UserModelNumList_tHelper.type();
  }
}
