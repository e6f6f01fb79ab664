/*
 * Wraps an exUserNotFound in a public mutable field so it can travel as a CORBA out or inout
 * parameter, leaving all streaming and type lookup to exUserNotFoundHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage;

public final class exUserNotFoundHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound value = null;

  public exUserNotFoundHolder ()
  {
  }

  public exUserNotFoundHolder (com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFound initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new exception once the helper has checked the repository id on the
    // stream.
    value = com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.aris.IArisLoginPackage.exUserNotFoundHelper.type ();
  }

}
