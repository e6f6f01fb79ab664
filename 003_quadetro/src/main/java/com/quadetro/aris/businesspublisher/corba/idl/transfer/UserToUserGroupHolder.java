/*
 * Holder that passes a UserToUserGroup through out and inout parameters. _read replaces value with
 * a pair decoded by UserToUserGroupHelper, _write encodes the current pair, and _type returns the
 * helper's cached type code. The wire layout is therefore defined only in the helper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: User/Usergroup assignement
*/
public final class UserToUserGroupHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup value = null;

  public UserToUserGroupHolder ()
  {
  }

  public UserToUserGroupHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroupHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroupHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroupHelper.type ();
  }

}
