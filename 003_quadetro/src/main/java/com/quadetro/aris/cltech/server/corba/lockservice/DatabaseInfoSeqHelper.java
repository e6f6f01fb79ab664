/*
 * Marshals a DatabaseInfo array as an unbounded CORBA sequence, aliased under its own repository
 * id. write sends the length as an unsigned long and then each element through DatabaseInfoHelper,
 * and read rebuilds the array from that count.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseInfoSeqHelper
{
  private static String  _id = "IDL:lockservice/DatabaseInfoSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The sequence is copied into the Any through a scratch stream and tagged with the alias
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // A bound of 0 makes the sequence unbounded; the alias wraps it so the Any carries the
      // DatabaseInfoSeq name and id.
      __typeCode = orb.create_alias_tc (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoSeqHelper.id (), "DatabaseInfoSeq", orb.create_sequence_tc (0, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo value[] = null;
    // The length prefix sizes the array: a count of 3 allocates three slots and then reads three
    // structs in order.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHelper.write (ostream, value[_i0]);
  }

}
