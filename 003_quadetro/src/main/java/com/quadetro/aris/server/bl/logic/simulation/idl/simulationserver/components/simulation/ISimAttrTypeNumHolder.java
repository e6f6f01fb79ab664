/*
 * Carries one ISimAttrTypeNum reference as a CORBA out or inout parameter, reading, writing and
 * typing it through ISimAttrTypeNumHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Holder class for : ISimAttrTypeNum
 */
public final class ISimAttrTypeNumHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null after the no-argument constructor until _read fills it or a caller sets it.
   */
  public ISimAttrTypeNum value = null;

  public ISimAttrTypeNumHolder()
  {
  }

  public ISimAttrTypeNumHolder(ISimAttrTypeNum initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = ISimAttrTypeNumHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ISimAttrTypeNumHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ISimAttrTypeNumHelper.type();
  }

}
