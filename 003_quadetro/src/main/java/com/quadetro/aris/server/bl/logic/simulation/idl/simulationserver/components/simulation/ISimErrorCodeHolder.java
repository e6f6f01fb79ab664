/*
 * Wraps one ISimErrorCode reference for CORBA out and inout parameters, delegating _read, _write
 * and _type to ISimErrorCodeHelper. value stays null unless it is given to the constructor.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : ISimErrorCode
 */
public final class ISimErrorCodeHolder implements org.omg.CORBA.portable.Streamable
{
  public ISimErrorCode value = null;

  public ISimErrorCodeHolder()
  {
  }

  public ISimErrorCodeHolder(ISimErrorCode initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = ISimErrorCodeHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ISimErrorCodeHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ISimErrorCodeHelper.type();
  }

}
