/*
 * Holder that passes a User through out and inout parameters. _read, _write and _type all delegate
 * to UserHelper, so the holder adds no encoding of its own and only keeps the current value.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: User
*/
public final class UserHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.businesspublisher.corba.idl.transfer.User value = null;

  public UserHolder ()
  {
  }

  public UserHolder (com.quadetro.aris.businesspublisher.corba.idl.transfer.User initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.businesspublisher.corba.idl.transfer.UserHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.UserHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.businesspublisher.corba.idl.transfer.UserHelper.type ();
  }

}
