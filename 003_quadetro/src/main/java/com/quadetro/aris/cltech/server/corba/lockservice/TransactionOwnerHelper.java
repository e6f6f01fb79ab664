/*
 * Marshals TransactionOwner to and from CORBA streams and Any values. The value is encoded as two
 * strings, m_sUser followed by m_sAppServerMachine, and read and write must keep that order to
 * stay compatible. type() builds a struct TypeCode naming the same two string members on first use
 * and caches it. insert and extract use that TypeCode to tag and check Any contents.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TransactionOwnerHelper
{
  /**
   * Null until the first type() call, then reused.
   */
  private static org.omg.CORBA.TypeCode _type;
  /**
   * Writes to a scratch stream, then loads the bytes into the Any together with this type's
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.write (out, s);
    any.read_value (out.create_input_stream (), com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.type ());
  }

  /**
   * A non-equivalent TypeCode in the Any raises BAD_OPERATION instead of decoding.
   */
  public static com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner extract (org.omg.CORBA.Any any)
  {
    if ( any.type().equivalent( com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.type() ) ) {
        return com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.read (any.create_input_stream ());
    } else {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The member order here describes the wire layout and matches the read and write order
      // below.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ();
      _members0[0].name = "m_sUser";
      _members0[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[1] = new org.omg.CORBA.StructMember ();
      _members0[1].name = "m_sAppServerMachine";
      _members0[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _type = orb.create_struct_tc (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.id (), "TransactionOwner", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:lockservice/TransactionOwner:1.0";
  }

  /**
   * Always returns a new object whose fields are filled in the order they were written.
   */
  public static com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner value = new com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner ();
    value.m_sUser = istream.read_string ();
    value.m_sAppServerMachine = istream.read_string ();
    return value;
  }

  /**
   * value must be non-null, because its fields are read directly.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner value)
  {
    // The user is written first and the machine second; read expects exactly this order.
    ostream.write_string (value.m_sUser);
    ostream.write_string (value.m_sAppServerMachine);
  }

}
