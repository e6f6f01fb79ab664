/*
 * Marshals the DatabaseInfo struct to and from CORBA streams and Any values, and describes it with
 * a struct TypeCode. read and write handle the eight fields in one fixed order: long, wstring,
 * string, long, then the helpers for type, status and operation state, then the properties
 * sequence. type() lists its members in that same order. Nested fields are delegated to their own
 * helpers, so a change to any field needs matching changes in read, write and type().
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseInfoHelper
{
  private static String  _id = "IDL:lockservice/DatabaseInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The struct is written to a scratch stream and read back into the Any with this TypeCode, so
    // the Any holds the marshalled data rather than the Java object.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo extract (org.omg.CORBA.Any a)
  {
    // TypeCode equivalence decides the match; on a mismatch BAD_OPERATION is thrown instead of
    // reading.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Cached struct TypeCode, built by the first call of type() that finds it null.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
      _members[0] = new org.omg.CORBA.StructMember ();
      _members[0].name = "dbid";
      // tk_long is the 32-bit CORBA integer, matching the Java int fields dbid and schemaVersion.
      _members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members[1] = new org.omg.CORBA.StructMember ();
      _members[1].name = "dbname";
      // dbname is a wide string while schemaName below is a narrow one; read and write use
      // read_wstring and read_string to match.
      _members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members[2] = new org.omg.CORBA.StructMember ();
      _members[2].name = "schemaName";
      _members[2].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members[3] = new org.omg.CORBA.StructMember ();
      _members[3].name = "schemaVersion";
      _members[3].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members[4] = new org.omg.CORBA.StructMember ();
      _members[4].name = "databaseType";
      _members[4].type = com.quadetro.aris.cltech.server.corba.lockservice.DbTypeHelper.type ();
      _members[5] = new org.omg.CORBA.StructMember ();
      _members[5].name = "status";
      _members[5].type = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseStatusHelper.type ();
      _members[6] = new org.omg.CORBA.StructMember ();
      _members[6].name = "opstate";
      _members[6].type = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseOperationStateHelper.type ();
      _members[7] = new org.omg.CORBA.StructMember ();
      _members[7].name = "additionalDatabaseProperties";
      // The properties member takes its TypeCode from DatabasePropertiesHelper, the same helper
      // that reads and writes the field.
      _members[7].type = com.quadetro.aris.cltech.server.corba.lockservice.DatabasePropertiesHelper.type ();
      __typeCode = orb.create_struct_tc (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHelper.id (), "DatabaseInfo", _members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in exactly the order write emits them; the stream carries no field names, so
    // reordering either side misreads every field that follows.
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo value = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo ();
    value.dbid = istream.read_long ();
    value.dbname = istream.read_wstring ();
    value.schemaName = istream.read_string ();
    value.schemaVersion = istream.read_long ();
    value.databaseType = com.quadetro.aris.cltech.server.corba.lockservice.DbTypeHelper.read (istream);
    value.status = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseStatusHelper.read (istream);
    value.opstate = com.quadetro.aris.cltech.server.corba.lockservice.DatabaseOperationStateHelper.read (istream);
    value.additionalDatabaseProperties = com.quadetro.aris.cltech.server.corba.lockservice.DatabasePropertiesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfo value)
  {
    ostream.write_long (value.dbid);
    ostream.write_wstring (value.dbname);
    ostream.write_string (value.schemaName);
    ostream.write_long (value.schemaVersion);
    com.quadetro.aris.cltech.server.corba.lockservice.DbTypeHelper.write (ostream, value.databaseType);
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseStatusHelper.write (ostream, value.status);
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseOperationStateHelper.write (ostream, value.opstate);
    com.quadetro.aris.cltech.server.corba.lockservice.DatabasePropertiesHelper.write (ostream, value.additionalDatabaseProperties);
  }

}
