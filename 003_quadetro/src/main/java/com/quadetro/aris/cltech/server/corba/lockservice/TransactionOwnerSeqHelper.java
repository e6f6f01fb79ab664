/*
 * Marshals sequences of TransactionOwner to and from CORBA streams and Any values. The encoding is
 * an unsigned-long element count followed by each owner in TransactionOwnerHelper's two-string
 * form. type() builds and caches an alias TypeCode over an unbounded sequence of the owner struct
 * TypeCode. insert and extract use it to tag and check Any contents.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TransactionOwnerSeqHelper
{
  /**
   * Null until the first type() call; after that, the same TypeCode is returned.
   */
  private static org.omg.CORBA.TypeCode _type;
  /**
   * Goes through write, so the same non-null preconditions apply to the array and its elements.
   */
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerSeqHelper.write (out, s);
    any.read_value (out.create_input_stream (), com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerSeqHelper.type ());
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner[] extract (org.omg.CORBA.Any any)
  {
    if ( any.type().equivalent( com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerSeqHelper.type() ) ) {
        return com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerSeqHelper.read (any.create_input_stream ());
    } else {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Builds the alias on first use, which also triggers TransactionOwnerHelper.type() if that
   * TypeCode is not yet cached.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // A bound of 0 declares the sequence unbounded.
      _type = orb.create_alias_tc (com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerSeqHelper.id (), "TransactionOwnerSeq", orb.create_sequence_tc (0, com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:lockservice/TransactionOwnerSeq:1.0";
  }

  public static com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner value[] = null;
    // The count prefix comes first. For example, a prefix of 2 creates an array of 2 and then
    // reads two owners, four strings in all.
    int _len0 = istream.read_ulong ();
    // Every slot is filled by the loop below, so the returned array contains no null elements.
    value = new com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.read (istream);
    return value;
  }

  /**
   * Writes the array's length and then each element in index order.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwner[] value)
  {
    // The array must be non-null, and so must each element, because the length and every owner's
    // fields are read directly.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.server.corba.lockservice.TransactionOwnerHelper.write (ostream, value[_i0]);
  }

}
