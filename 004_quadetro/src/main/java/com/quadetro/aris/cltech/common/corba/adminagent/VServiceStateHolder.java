/*
 * Wraps a single VServiceState so CORBA can pass it as an out or inout parameter, with _read,
 * _write and _type all delegating to VServiceStateHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceStateHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.adminagent.VServiceState value = null;

  public VServiceStateHolder ()
  {
  }

  public VServiceStateHolder (com.quadetro.aris.cltech.common.corba.adminagent.VServiceState initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded struct rather than filling in the existing one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateHelper.type ();
  }

}
