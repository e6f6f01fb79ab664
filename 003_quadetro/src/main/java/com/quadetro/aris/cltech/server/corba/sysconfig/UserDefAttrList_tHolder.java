/*
 * Holds a VUserDefAttr array in a mutable CORBA Streamable holder, so an out or inout parameter
 * can be filled in place. Reading, writing and the type code are all passed to
 * UserDefAttrList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserDefAttrList_tHolder implements Streamable
{
  public VUserDefAttr[] value;

  public UserDefAttrList_tHolder()
  {
  }

  public UserDefAttrList_tHolder(VUserDefAttr[] initial)
  {
    value = initial;
  }

  public void _read(final InputStream i)
  {
    value = UserDefAttrList_tHelper.read(i);
  }

  public void _write(final OutputStream o)
  {
    UserDefAttrList_tHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return UserDefAttrList_tHelper.type();
  }
}
