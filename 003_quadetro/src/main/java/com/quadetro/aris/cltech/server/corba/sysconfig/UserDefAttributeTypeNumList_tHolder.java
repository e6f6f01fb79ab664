/*
 * Holds an int array in a CORBA Streamable holder so that a UserDefAttributeTypeNumList_t can be
 * passed as an out or inout parameter. _read replaces value, and all encoding is passed to
 * UserDefAttributeTypeNumList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserDefAttributeTypeNumList_tHolder implements Streamable
{
  public int[] value;

  public UserDefAttributeTypeNumList_tHolder()
  {
  }

  public UserDefAttributeTypeNumList_tHolder(int[] initial)
  {
    value = initial;
  }

  public void _read(final InputStream i)
  {
    value = UserDefAttributeTypeNumList_tHelper.read(i);
  }

  public void _write(final OutputStream o)
  {
    UserDefAttributeTypeNumList_tHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return UserDefAttributeTypeNumList_tHelper.type();
  }
}
