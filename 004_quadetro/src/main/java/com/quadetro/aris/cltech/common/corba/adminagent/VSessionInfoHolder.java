/*
 * Wraps a VSessionInfo in a Streamable holder so it can be passed as an out or inout argument.
 * Reading, writing and the TypeCode are all delegated to VSessionInfoHelper, and value stays null
 * until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VSessionInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo value = null;

  public VSessionInfoHolder ()
  {
  }

  public VSessionInfoHolder (com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfoHelper.type ();
  }

}
