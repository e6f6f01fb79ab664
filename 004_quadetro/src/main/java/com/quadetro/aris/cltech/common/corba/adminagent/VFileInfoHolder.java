/*
 * Wraps one VFileInfo in a mutable holder so it can be passed as a CORBA out or inout value, with
 * every Streamable method forwarding to VFileInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VFileInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VFileInfo value = null;

  public VFileInfoHolder ()
  {
  }

  public VFileInfoHolder (VFileInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VFileInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VFileInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VFileInfoHelper.type ();
  }

}
