/*
 * Carries one IAgentService reference in a mutable value field, the form CORBA uses for out and
 * inout parameters. Reading, writing and the type code all delegate to IAgentServiceHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class IAgentServiceHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.adminagent.IAgentService value = null;

  public IAgentServiceHolder ()
  {
  }

  public IAgentServiceHolder (com.quadetro.aris.cltech.common.corba.adminagent.IAgentService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the reference read from the stream, which may be null.
    value = com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.adminagent.IAgentServiceHelper.type ();
  }

}
