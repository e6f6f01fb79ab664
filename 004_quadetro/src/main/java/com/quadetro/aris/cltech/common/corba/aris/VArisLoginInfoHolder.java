/*
 * Wraps one VArisLoginInfo in a mutable value slot as a CORBA Streamable, handing reading, writing
 * and the TypeCode to VArisLoginInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class VArisLoginInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VArisLoginInfo value = null;

  public VArisLoginInfoHolder ()
  {
  }

  public VArisLoginInfoHolder (VArisLoginInfo initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the held value with a newly read object.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VArisLoginInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VArisLoginInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VArisLoginInfoHelper.type ();
  }

}
