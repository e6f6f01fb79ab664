/*
 * Marshals the CORBA DatabaseAdminException to and from CORBA streams and Any values, and supplies
 * its TypeCode. write emits the repository id, then the error code as an IDL long, then the reason
 * as a string, and read consumes them in exactly that order. insert writes into a scratch output
 * stream and loads the Any from it together with type(). extract reads only when the Any's
 * TypeCode is equivalent to type(); otherwise it throws BAD_OPERATION.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseAdminExceptionHelper
{
  /**
   * Holds the cached TypeCode, built on the first call to type() and returned unchanged after
   * that.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The no-argument ORB.init() gives the singleton ORB, which is used here only as a TypeCode
      // factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_nErrorCode",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_sReason",
        _tcOf_members0,
        null);
      // The member order given here, error code then reason, has to match the field order used by
      // read and write.
      _type = orb.create_exception_tc (com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminExceptionHelper.id (), "DatabaseAdminException", _members0);
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:lockservice/DatabaseAdminException:1.0";
  }
  public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException value = null;
    String _id = istream.read_string ();
    // The leading repository id must match id() exactly, or the stream is rejected with MARSHAL
    // before any field is read.
    if (!id ().equals (_id))
      throw new org.omg.CORBA.MARSHAL ();
    value = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException ();
    value.m_nErrorCode = istream.read_long ();
    value.m_sReason = istream.read_string ();
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.lockservice.DatabaseAdminException value)
  {
    ostream.write_string (id ());
    ostream.write_long (value.m_nErrorCode);
    ostream.write_string (value.m_sReason);
  }
}
