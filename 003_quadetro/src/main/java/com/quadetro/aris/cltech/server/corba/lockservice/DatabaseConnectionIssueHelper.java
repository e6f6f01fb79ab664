/*
 * Marshals the field-less DatabaseConnectionIssue exception to and from CORBA streams and Any
 * values. write puts only the repository id on the stream and read checks that id. type() builds
 * the exception TypeCode that insert and extract use to tag and check what an Any holds.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseConnectionIssueHelper
{
  /**
   * Cached TypeCode; stays null until type() first builds it.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Writes into a scratch stream, then loads that stream into the Any together with the
    // TypeCode, so the Any holds both the data and its type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this one is read; anything else raises
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built lazily with the no-argument ORB and an empty member list, since the exception carries
    // no fields.
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [0];
        _type = orb.create_exception_tc (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHelper.id (), "DatabaseConnectionIssue", _members);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:lockservice/DatabaseConnectionIssue:1.0";
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue read (org.omg.CORBA.portable.InputStream istream)
  {
    String __id = istream.read_string ();
    // The repository id that write emits must come back unchanged; any other string raises MARSHAL
    // before an instance is made.
    if (!id ().equals(__id))
      throw new org.omg.CORBA.MARSHAL ();
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue value = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssue value)
  {
    ostream.write_string (id ());
  }
}
