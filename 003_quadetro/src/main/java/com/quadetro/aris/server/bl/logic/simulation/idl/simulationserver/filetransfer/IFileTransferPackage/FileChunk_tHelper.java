/*
 * Moves file chunk bytes, declared as an alias of an unbounded octet sequence, between CORBA
 * streams and Any values. write emits a ulong count followed by the raw bytes, and read consumes
 * the same layout, so the two must stay in step. insert and extract build on that pair and tag the
 * Any with a TypeCode that type creates once and then reuses.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage;

public final class FileChunk_tHelper
{
  private static org.omg.CORBA.TypeCode _tc;
  public static void insert (org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The bytes are copied back into the Any under the alias TypeCode, which is what extract later
    // compares against.
    a.read_value (out.create_input_stream (), type ());
  }
  public static byte[] extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) )
    {
      return read (a.create_input_stream ());
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, byte[] that)
  {
    out.write_ulong (that.length);
    out.write_octet_array (that, 0, that.length);
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc != null)
      return _tc;
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();

    // sequence<octet>
    _tc = orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_octet));

    // FileChunk_t
    _tc = orb.create_alias_tc (id (), "FileChunk_t", _tc);

    return _tc;
  }
  public static String id ()
  {
    return "IDL:simulationserver/filetransfer/IFileTransfer/FileChunk_t:1.0";
  }
  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    // The count comes first; e.g. a 3-byte chunk travels as the ulong 3 followed by three octets,
    // and read allocates exactly that many bytes.
    int _len_value = istream.read_ulong ();
    value = new byte[_len_value];
    istream.read_octet_array (value, 0, _len_value);
    return value;
  }
}
