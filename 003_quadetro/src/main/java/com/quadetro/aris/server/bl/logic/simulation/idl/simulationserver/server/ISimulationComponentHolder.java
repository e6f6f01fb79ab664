/*
 * Holds an ISimulationComponent reference for out or inout arguments; _read and _write go through
 * ISimulationComponentHelper, so reading may produce null for a nil reference or a new stub.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

public final class ISimulationComponentHolder implements org.omg.CORBA.portable.Streamable
{
  public ISimulationComponent value = null;
  public ISimulationComponentHolder ()
  {
  }
  public ISimulationComponentHolder (ISimulationComponent initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ISimulationComponentHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ISimulationComponentHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return ISimulationComponentHelper.type ();
  }
}
