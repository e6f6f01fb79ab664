/*
 * Marshals DatabaseOperationState to and from CORBA streams and Any values. A state goes on the
 * wire as an unsigned long equal to its value(), and on reading, from_int turns that number back
 * into the shared instance. The enum type code is built on the first call to type() and then
 * reused.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseOperationStateHelper
{

  public static void insert(org.omg.CORBA.Any any, DatabaseOperationState s)
  {
    // The state is written to a stream made by the Any, and the Any then reads that stream back
    // together with the enum type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DatabaseOperationState extract(org.omg.CORBA.Any any)
  {
    // Extraction is allowed only when the Any holds an equivalent type code; otherwise
    // BAD_OPERATION is thrown.
    if (any.type().equivalent(type()))
    {
      return read(any.create_input_stream());
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private static org.omg.CORBA.TypeCode typeCode_;

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The order of the member names must follow the integer values, because position n names the
      // state whose value() is n, for example BACKUP_IN_PROGRESS at index 3.
      typeCode_ = orb.create_enum_tc(id(), "DatabaseOperationState",
        new String[] { "NONE", "CREATE_IN_PROGRESS", "DELETE_IN_PROGRESS",
          "BACKUP_IN_PROGRESS", "RESTORE_IN_PROGRESS" });
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:lockservice/DatabaseOperationState:1.0";
  }

  public static void write(org.omg.CORBA.portable.OutputStream os,
    DatabaseOperationState s)
  {
    os.write_ulong(s.value());
  }

  public static DatabaseOperationState read(
    org.omg.CORBA.portable.InputStream is)
  {
    // A number at or above 5 read from the stream throws BAD_PARAM from from_int.
    return DatabaseOperationState.from_int(is.read_ulong());
  }
}
