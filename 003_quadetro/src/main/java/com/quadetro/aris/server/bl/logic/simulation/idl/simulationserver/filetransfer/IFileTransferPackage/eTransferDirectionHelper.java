/*
 * Sends eTransferDirection as its ordinal in a ulong and, on read, maps the number back to the
 * shared instance through from_int, so an unknown value raises BAD_PARAM. insert and extract reuse
 * write and read for Any values and tag them with an enum TypeCode built on first use and cached
 * afterwards.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage;

public final class eTransferDirectionHelper
{
  private static org.omg.CORBA.TypeCode _tc;
  public static void insert (org.omg.CORBA.Any a, eTransferDirection that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static eTransferDirection extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) )
    {
      return read (a.create_input_stream ());
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, eTransferDirection that)
  {
    out.write_ulong (that.value ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc != null)
      return _tc;
    // Member names go in ordinal order, PULL at 0 and PUSH at 1, to match the values write sends.
    String _members[] = new String [2];

      _members[0] = "PULL";
      _members[1] = "PUSH";
    _tc = org.omg.CORBA.ORB.init ().create_enum_tc (eTransferDirectionHelper.id (), "eTransferDirection", _members);

    return _tc;
  }
  public static String id ()
  {
    return "IDL:simulationserver/filetransfer/IFileTransfer/eTransferDirection:1.0";
  }
  public static eTransferDirection read (org.omg.CORBA.portable.InputStream istream)
  {
    return eTransferDirection.from_int (istream.read_ulong ());
  }
}
