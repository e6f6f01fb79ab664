/*
 * Wraps one VComOccActionObject so it can be passed as a CORBA out or inout parameter. _read,
 * _write and _type all delegate to VComOccActionObjectHelper, and _read replaces whatever value
 * the holder held before.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VComOccActionObjectHolder implements org.omg.CORBA.portable.Streamable
{
  public VComOccActionObject value = null;
  public VComOccActionObjectHolder ()
  {
  }
  public VComOccActionObjectHolder (final VComOccActionObject initial)
  {
    value = initial;
  }
  public void _read (final org.omg.CORBA.portable.InputStream i)
  {
    value = VComOccActionObjectHelper.read (i);
  }
  public void _write (final org.omg.CORBA.portable.OutputStream o)
  {
    VComOccActionObjectHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return VComOccActionObjectHelper.type ();
  }
}
