/*
 * Marshals ObjectDataWithLockList_t, a flat sequence of VObjectDataWithLock structs, to and from
 * CORBA streams and Any values. write emits an unsigned element count followed by each element
 * through VObjectDataWithLockHelper, and read consumes them in that same order, so the two must
 * stay in step. insert and extract reuse that pair.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ObjectDataWithLockList_tHelper
{
   public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the bytes back with type() stamps the Any with the alias TypeCode that extract
    // checks.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // Any value whose TypeCode is not equivalent is refused with BAD_OPERATION.
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Cached after the first call: an alias named by id() over an unbounded sequence, bound 0,
      // of VObjectDataWithLock.
      __typeCode = orb.create_alias_tc (com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataWithLockList_tHelper.id (), "ObjectDataWithLockList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLockHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:winpersistenceservice/ObjectDataWithLockList_t:1.0";
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock[] read (org.omg.CORBA.portable.InputStream istream)
  {
com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock value[] = null;
    int _len0 = istream.read_ulong ();
    // The count read first fixes the array length; for example a count of 3 leads to three element
    // reads.
    value = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLockHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0=0;_i0<value.length;++_i0)
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLockHelper.write (ostream, value[_i0]);
  }

}
