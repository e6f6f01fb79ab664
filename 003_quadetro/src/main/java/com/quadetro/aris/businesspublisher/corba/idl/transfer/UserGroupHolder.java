/*
 * Holder that passes a UserGroup through out and inout parameters. _read replaces value with a
 * struct decoded by UserGroupHelper, _write encodes the current value through the same helper, and
 * _type returns that helper's cached type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: UserGroup
*/
public final class UserGroupHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup value = null;

  public UserGroupHolder ()
  {
  }

  public UserGroupHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroupHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroupHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroupHelper.type ();
  }

}
