/*
 * Carries an exFileNameTooLong as a mutable argument, handing stream reading, writing and the type
 * query to exFileNameTooLongHelper, whose read raises MARSHAL if the repository ID differs.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

public final class exFileNameTooLongHolder implements org.omg.CORBA.portable.Streamable
{
  public exFileNameTooLong value = null;
  public exFileNameTooLongHolder ()
  {
  }
  public exFileNameTooLongHolder (exFileNameTooLong initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = exFileNameTooLongHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    exFileNameTooLongHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return exFileNameTooLongHelper.type ();
  }
}
