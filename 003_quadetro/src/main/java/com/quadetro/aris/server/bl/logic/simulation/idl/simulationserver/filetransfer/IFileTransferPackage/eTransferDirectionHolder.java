/*
 * Wraps an eTransferDirection so it can be passed as an out or inout argument; stream reading,
 * writing and the type query go to eTransferDirectionHelper, so the value travels as its ordinal.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage;

public final class eTransferDirectionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until set by a constructor or by _read.
   */
  public eTransferDirection value = null;

  public eTransferDirectionHolder ()
  {
  }

  public eTransferDirectionHolder (eTransferDirection initialValue)
  {
    this.value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = eTransferDirectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    eTransferDirectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eTransferDirectionHelper.type ();
  }

}
