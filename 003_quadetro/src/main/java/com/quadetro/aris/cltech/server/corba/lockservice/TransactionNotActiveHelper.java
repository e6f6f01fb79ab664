/*
 * Marshals the TransactionNotActive exception to and from CORBA streams and Any values. On the
 * wire the exception is only its repository id string: write emits that id, and read expects it
 * back and then builds an empty instance. type() builds a zero-member exception TypeCode on first
 * use and caches it. insert and extract use that TypeCode to tag and check Any contents.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TransactionNotActiveHelper
{
  /**
   * Null until the first type() call, then reused by every later call.
   */
  private static org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.write (out, s);
    // The value is first written to a scratch stream and then loaded back with the TypeCode, so
    // the Any holds both the encoded id and its type.
    any.read_value (out.create_input_stream (), com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.type ());
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive extract (org.omg.CORBA.Any any)
  {
    // Matching is by TypeCode equivalence; an Any holding any other type raises BAD_OPERATION
    // instead of being decoded.
    if ( any.type().equivalent( com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.type() ) ) {
        return com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.read (any.create_input_stream ());
    } else {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
      _type = orb.create_exception_tc (com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActiveHelper.id (), "TransactionNotActive", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:lockservice/TransactionNotActive:1.0";
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive value = null;
    String _id = istream.read_string ();

    // A different id at the head of the stream means the data is not this exception, so MARSHAL is
    // thrown before any value is built.
    if (!id ().equals (_id))
      throw new org.omg.CORBA.MARSHAL();

    value = new com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive ();
    return value;
  }

  /**
   * The value argument is never read; only the id is written, so every instance, and even null,
   * produces the same bytes.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.lockservice.TransactionNotActive value)
  {
    ostream.write_string (id ());
  }

}
