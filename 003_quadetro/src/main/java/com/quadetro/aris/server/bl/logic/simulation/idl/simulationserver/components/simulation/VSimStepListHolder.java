/*
 * Streamable box holding a VSimStep array for CORBA out and inout parameters. _read replaces value
 * with a newly read array. _write sends value through VSimStepListHelper, which needs it to be
 * non-null because it reads the length.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimStepListHolder
        implements org.omg.CORBA.portable.Streamable
{
  public VSimStep value[] = null;

  public VSimStepListHolder ()
  {
  }

  public VSimStepListHolder (VSimStep[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VSimStepListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VSimStepListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VSimStepListHelper.type ();
  }

}
