/*
 * Boxes a VUserGroup array for use as a CORBA out or inout parameter. _read replaces the held
 * array with a newly decoded one, while _write and _type delegate to UserGroupList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class UserGroupList_tHolder implements Streamable
{
  public VUserGroup[] value;

  public UserGroupList_tHolder ()
  {
  }

  public UserGroupList_tHolder (VUserGroup[] initial)
  {
    value = initial;
  }

  public void _read (InputStream i)
  {
    value = UserGroupList_tHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    UserGroupList_tHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return UserGroupList_tHelper.type ();
  }

}
