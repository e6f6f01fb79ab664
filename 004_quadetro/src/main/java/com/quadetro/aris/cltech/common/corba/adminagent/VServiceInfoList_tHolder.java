/*
 * Wraps a VServiceInfo array in a mutable holder so the sequence can be passed as a CORBA out or
 * inout value, forwarding every Streamable method to VServiceInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public VServiceInfo[] value = null;

  public VServiceInfoList_tHolder ()
  {
  }

  public VServiceInfoList_tHolder (VServiceInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VServiceInfoList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VServiceInfoList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VServiceInfoList_tHelper.type ();
  }

}
