/*
 * Marshals the member-less CreateTransactionDisabled exception for CORBA. write puts only its
 * repository id string on the stream, and read expects that same id first, failing with MARSHAL
 * otherwise. insert and extract move values through an Any, and type() lazily builds and caches
 * the exception TypeCode they check against.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CreateTransactionDisabledHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, CreateTransactionDisabled that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CreateTransactionDisabled extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    // Reached when the Any holds a value whose type is not equivalent to this exception's
    // TypeCode.
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
     ORB orb = ORB.init();
     StructMember[] _members0 = new StructMember [0];
      // Built once, on the first call, with an empty member list, because nothing beyond the id is
      // marshalled.
      _type = orb.create_exception_tc (com.quadetro.aris.cltech.server.corba.lockservice.CreateTransactionDisabledHelper.id (), "CreateTransactionDisabled", _members0);
    }
   return _type;
  }

  public static String id ()
  {
    return "IDL:lockservice/CreateTransactionDisabled:1.0";
  }

  public static CreateTransactionDisabled read (InputStream in)
  {
    String readId = in.read_string();
    if(!id().equals(readId))
    	throw new MARSHAL();
    CreateTransactionDisabled result = new CreateTransactionDisabled ();
    return result;
  }

  public static void write (OutputStream out, CreateTransactionDisabled s)
  {
    out.write_string(id());
  }

}
