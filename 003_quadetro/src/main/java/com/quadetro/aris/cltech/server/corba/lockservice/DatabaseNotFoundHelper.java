/*
 * Marshals the DatabaseNotFound exception to and from CORBA streams and Any values. The exception
 * has no members, so its wire form is just its repository id string, and read checks that string
 * before building an exception. The type code is built on the first call to type() and then
 * reused.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseNotFoundHelper
{

  public static void insert(org.omg.CORBA.Any any, DatabaseNotFound s)
  {
    // The value is written to a stream made by the Any, and the Any then reads that stream back
    // together with the exception type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DatabaseNotFound extract(org.omg.CORBA.Any any)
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
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[0];
      // An exception type code with an empty member list matches write and read, which put nothing
      // after the id.
      typeCode_ = orb.create_exception_tc(id(), "DatabaseNotFound", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:lockservice/DatabaseNotFound:1.0";
  }

  public static void write(org.omg.CORBA.portable.OutputStream os,
    DatabaseNotFound s)
  {
    os.write_string(id());
  }

  public static DatabaseNotFound read(org.omg.CORBA.portable.InputStream is)
  {
    // A stream whose leading string is not this id throws MARSHAL, and no exception object is
    // built.
    if (!id().equals(is.read_string()))
    {
      throw new org.omg.CORBA.MARSHAL();
    }
    return new DatabaseNotFound();
  }

}
