/*
 * Wraps one VServiceInfo in a mutable holder so it can be passed as a CORBA out or inout value,
 * with every Streamable method forwarding to VServiceInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VServiceInfo value = null;

  public VServiceInfoHolder ()
  {
  }

  public VServiceInfoHolder (VServiceInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VServiceInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VServiceInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VServiceInfoHelper.type ();
  }

}
