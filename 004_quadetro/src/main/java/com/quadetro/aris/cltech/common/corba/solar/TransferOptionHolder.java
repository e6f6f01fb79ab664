/*
 * Wraps a TransferOption so it can be passed as a CORBA out or inout argument. Streamable is met
 * by handing _read, _write and _type to TransferOptionHelper, and _read replaces value with a
 * newly decoded instance.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class TransferOptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null with the no-argument constructor; _write then passes null to the helper, which
   * dereferences it.
   */
  public com.quadetro.aris.cltech.common.corba.solar.TransferOption value = null;

  public TransferOptionHolder ()
  {
  }

  public TransferOptionHolder (com.quadetro.aris.cltech.common.corba.solar.TransferOption initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.solar.TransferOptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.solar.TransferOptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.solar.TransferOptionHelper.type ();
  }

}
