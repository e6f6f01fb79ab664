/*
 * CORBA holder for a VMTInfo array used as an out or inout parameter; it encodes and decodes
 * through VMTInfoList_tHelper, and value starts null.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VMTInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public VMTInfo value[] = null;

  public VMTInfoList_tHolder ()
  {
  }

  public VMTInfoList_tHolder (VMTInfo[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded array of the length given on the wire.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VMTInfoList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VMTInfoList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VMTInfoList_tHelper.type ();
  }

}
