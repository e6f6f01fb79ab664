/*
 * Marshals an array of SIdenticalNamedObjectsResult as a CORBA sequence and stores it in or takes
 * it from an Any. write puts the element count as an unsigned long and then each element through
 * SIdenticalNamedObjectsResultHelper. read reverses that order exactly, so both sides must use the
 * same element encoding. For two results, the stream holds 2, then result 0, then result 1.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class IdenticalNamedObjectsResultList_tHelper
{
  private static String  _id = "IDL:queryexecution/IdenticalNamedObjectsResultList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[] that)
  {
    // The array is written to a scratch stream made by the Any and then loaded back into the Any
    // under the alias TypeCode, so extract can later match it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Bound 0 in create_sequence_tc means an unbounded sequence; the alias wraps it so the
      // TypeCode carries this typedef's id and name.
      __typeCode = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.queryexecution.IdenticalNamedObjectsResultList_tHelper.id (), "IdenticalNamedObjectsResultList_t",
          orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResultHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult value[] = null;
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResultHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResultHelper.write (ostream, value[_i0]);
  }

}
