/*
 * Marshals ObjectDataList_t, a two-level sequence of Member rows, to and from CORBA streams and
 * Any values. write puts an unsigned row count and then each row through DataList_tHelper, and
 * read takes them back in that order. insert and extract route through the same pair, checking
 * against the TypeCode built by type().
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ObjectDataList_tHelper
{
   public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[][] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The written bytes are read back into the Any together with the alias TypeCode, so extract
    // can later match it.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[][] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // An Any holding any other type is rejected with BAD_OPERATION instead of being read.
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Built once and then cached: an alias named by id() over an unbounded sequence, bound 0, of
      // the DataList_t type.
      __typeCode = orb.create_alias_tc (com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.id (), "ObjectDataList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.server.corba.winpersistenceservice.DataList_tHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:winpersistenceservice/ObjectDataList_t:1.0";
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[][] read (org.omg.CORBA.portable.InputStream istream)
  {
com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member value[][] = null;
    int _len0 = istream.read_ulong ();
    // The count read first fixes the number of rows; for example a count of 2 leads to two
    // DataList_t reads.
    value = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[_len0][];
    for(int __i=0;__i<value.length;++__i)
    {
      value[__i] = com.quadetro.aris.cltech.server.corba.winpersistenceservice.DataList_tHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[][] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0=0;_i0<value.length;++_i0)
    {
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.DataList_tHelper.write (ostream, value[_i0]);
    }
  }

}
