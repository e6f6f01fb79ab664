/*
 * Mutable Streamable box around one VSimStep, for CORBA out and inout parameters. _read, _write
 * and _type all defer to VSimStepHelper, so value is whatever the last _read or assignment left
 * there.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimStepHolder
        implements org.omg.CORBA.portable.Streamable
{
  public VSimStep value = null;

  public VSimStepHolder ()
  {
  }

  public VSimStepHolder (VSimStep initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VSimStepHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VSimStepHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VSimStepHelper.type ();
  }

}
