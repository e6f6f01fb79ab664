/*
 * Marshals the exFileNameTooLong exception, which has no fields, so its whole wire form is the
 * repository ID string. read compares the incoming string with that ID and builds a new instance,
 * raising MARSHAL on a mismatch. insert and extract apply the same write and read to Any values,
 * and type builds an exception TypeCode with an empty member list once and caches it.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

public final class exFileNameTooLongHelper
{
  private static org.omg.CORBA.TypeCode _tc;
  public static void insert (org.omg.CORBA.Any a, exFileNameTooLong that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static exFileNameTooLong extract (org.omg.CORBA.Any a)
  {
    if ( a.type().equivalent( type() ) )
    {
      return read (a.create_input_stream ());
    }
    else throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, exFileNameTooLong that)
  {
    // Only the ID is written; the exception instance contributes nothing else to the stream.
    out.write_string (id ());
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc != null)
      return _tc;
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
    // An empty member array matches write, which sends nothing after the ID.
    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
    _tc = orb.create_exception_tc (id (),
      "exFileNameTooLong",
      _members );
    return _tc;
  }
  public static String id ()
  {
    return "IDL:simulationserver/filetransfer/exFileNameTooLong:1.0";
  }
  public static exFileNameTooLong read (org.omg.CORBA.portable.InputStream istream)
  {
    String _id;
    _id = istream.read_string (); // read and check the repository ID
    if (!id ().equals (_id))
      throw new org.omg.CORBA.MARSHAL ();
    return new exFileNameTooLong ();
  }
}
