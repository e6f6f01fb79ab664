/*
 * Holds an ISession reference for out or inout parameters, reading and writing it through
 * ISessionHelper, so a read may yield a new stub or null.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public final class ISessionHolder implements org.omg.CORBA.portable.Streamable
{
  public ISession value = null;
  public ISessionHolder ()
  {
  }
  public ISessionHolder (ISession initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ISessionHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ISessionHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return ISessionHelper.type ();
  }
}
