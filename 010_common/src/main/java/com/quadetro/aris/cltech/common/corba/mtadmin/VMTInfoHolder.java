/*
 * CORBA holder for one VMTInfo, used where an operation passes the struct as an out or inout
 * parameter; its stream and type methods delegate to VMTInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VMTInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VMTInfo value = null;

  public VMTInfoHolder ()
  {
  }

  public VMTInfoHolder (VMTInfo initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded struct; any earlier object is dropped.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VMTInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VMTInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VMTInfoHelper.type ();
  }

}
