/*
 * Holds a VUserDefAttrValue array in a CORBA Streamable holder, so it can be passed as an out or
 * inout parameter. _read replaces value, and _write and _type pass the work to
 * UserDefAttrValueList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserDefAttrValueList_tHolder implements Streamable
{
  public VUserDefAttrValue[] value;

  public UserDefAttrValueList_tHolder()
  {
  }

  public UserDefAttrValueList_tHolder(VUserDefAttrValue[] initial)
  {
    value = initial;
  }

  public void _read(final InputStream i)
  {
    value = UserDefAttrValueList_tHelper.read(i);
  }

  public void _write(final OutputStream o)
  {
    UserDefAttrValueList_tHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return UserDefAttrValueList_tHelper.type();
  }
}
