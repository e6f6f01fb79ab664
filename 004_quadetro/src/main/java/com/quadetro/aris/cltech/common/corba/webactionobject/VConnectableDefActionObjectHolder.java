/*
 * Wraps one VConnectableDefActionObject so it can be passed as a CORBA out or inout parameter.
 * _read, _write and _type all delegate to VConnectableDefActionObjectHelper, and _read overwrites
 * the previous value.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VConnectableDefActionObjectHolder implements org.omg.CORBA.portable.Streamable
{
  public VConnectableDefActionObject value = null;
  public VConnectableDefActionObjectHolder ()
  {
  }
  public VConnectableDefActionObjectHolder (final VConnectableDefActionObject initial)
  {
    value = initial;
  }
  public void _read (final org.omg.CORBA.portable.InputStream i)
  {
    value = VConnectableDefActionObjectHelper.read (i);
  }
  public void _write (final org.omg.CORBA.portable.OutputStream o)
  {
    VConnectableDefActionObjectHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return VConnectableDefActionObjectHelper.type ();
  }
}
