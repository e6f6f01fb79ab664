/*
 * Holds a VMoveElementInfo array as a CORBA Streamable, handing stream reads, writes and the type
 * code to VMoveElementInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VMoveElementInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned; writing while it is still null fails, because the list helper reads
   * value.length without a null check.
   */
  public com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] value = null;

  public VMoveElementInfoListHolder ()
  {
  }

  public VMoveElementInfoListHolder (com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHelper.type ();
  }

}
