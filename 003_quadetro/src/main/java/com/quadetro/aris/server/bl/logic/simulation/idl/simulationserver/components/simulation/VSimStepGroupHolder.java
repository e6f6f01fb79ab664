/*
 * Mutable box around a VSimStepGroup, used where CORBA needs a Streamable, such as out and inout
 * parameters. _read replaces value and _write sends the current value, both through
 * VSimStepGroupHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimStepGroupHolder
        implements org.omg.CORBA.portable.Streamable
{
  public VSimStepGroup value = null;

  public VSimStepGroupHolder ()
  {
  }

  public VSimStepGroupHolder (VSimStepGroup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VSimStepGroupHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VSimStepGroupHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VSimStepGroupHelper.type ();
  }

}
