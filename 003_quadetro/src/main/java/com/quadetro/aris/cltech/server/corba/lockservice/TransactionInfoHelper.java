/*
 * Marshals the TransactionInfo struct. It describes the struct as a TypeCode, reads and writes its
 * six fields on portable streams, and moves whole structs into and out of an Any. insert and
 * extract go through a stream built from the Any, so they depend on read and write agreeing with
 * each other and with the member list in type().
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * TransactionInfoHelper
 * Helper class for : TransactionInfo
 */
public final class TransactionInfoHelper
{

  /**
   * Cached struct TypeCode, built on the first type() call and reused afterwards.
   */
  private static TypeCode typeCode_ = null;
  public static void insert (final Any any, final TransactionInfo val)
  {
    // The struct is written to a scratch stream and then read back into the Any under this
    // TypeCode, so the Any holds the encoded value rather than the Java object.
    final OutputStream out = any.create_output_stream();
    write (out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static TransactionInfo extract(final org.omg.CORBA.Any any)
  {
    if ( any.type().equivalent(type()) )
      return read(any.create_input_stream());
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Member names, types and order must match the read and write methods: one long, one long
      // long, then four strings.
      final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "sessionID";
      _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "date";
      _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
      _members[2] = new org.omg.CORBA.StructMember();
      _members[2].name = "m_sUser";
      _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      _members[3] = new org.omg.CORBA.StructMember();
      _members[3].name = "m_sAppServerMachine";
      _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      _members[4] = new org.omg.CORBA.StructMember();
      _members[4].name = "m_sDbName";
      _members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      _members[5] = new org.omg.CORBA.StructMember();
      _members[5].name = "m_sCallStack";
      _members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      typeCode_ = orb.create_struct_tc(id(),"TransactionInfo",_members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:lockservice/TransactionInfo:1.0";
  }

  public static TransactionInfo read(org.omg.CORBA.portable.InputStream in)
  {
    final TransactionInfo result = new TransactionInfo();
    // Fields are read in exactly the order write emits them; reordering either side throws off
    // every later field.
    result.sessionID = in.read_long();
    result.date = in.read_longlong();
    result.m_sUser = in.read_string();
    result.m_sAppServerMachine = in.read_string();
    result.m_sDbName = in.read_string();
    result.m_sCallStack = in.read_string();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, TransactionInfo s)
  {
    // A null struct fails here with NullPointerException on the first field access.
    out.write_long(s.sessionID);
    out.write_longlong(s.date);
    out.write_string(s.m_sUser);
    out.write_string(s.m_sAppServerMachine);
    out.write_string(s.m_sDbName);
    out.write_string(s.m_sCallStack);
  }

}
