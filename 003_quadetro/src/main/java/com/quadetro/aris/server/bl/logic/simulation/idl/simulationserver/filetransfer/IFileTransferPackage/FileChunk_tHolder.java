/*
 * Holds a chunk byte array as a mutable out or inout argument, passing every read, write and type
 * query to FileChunk_tHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage;

public final class FileChunk_tHolder implements org.omg.CORBA.portable.Streamable
{
  public byte value[] = null;
  public FileChunk_tHolder ()
  {
  }
  public FileChunk_tHolder (byte[] initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the array with a newly read one instead of filling the old one.
    value = FileChunk_tHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    FileChunk_tHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return FileChunk_tHelper.type ();
  }
}
