/*
 * Wraps a VFileInfo array in a mutable holder so the sequence can be passed as a CORBA out or
 * inout value, forwarding every Streamable method to VFileInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VFileInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public VFileInfo[] value = null;

  public VFileInfoList_tHolder ()
  {
  }

  public VFileInfoList_tHolder (VFileInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VFileInfoList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VFileInfoList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VFileInfoList_tHelper.type ();
  }

}
