/*
 * Marshals arrays of VAttrDefObjectInfo as an aliased, unbounded CORBA sequence. write emits the
 * element count as an unsigned long, then each element through VAttrDefObjectInfoHelper, and read
 * rebuilds the array in that same order. insert and extract pass arrays through an Any tagged with
 * the alias TypeCode that type() builds on first use.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import org.omg.CORBA.BAD_OPERATION;


/** definition of a sequence of attribute definition object information */
public final class AttrDefObjectInfoList_tHelper
{
  /**
   * Built on the first type() call and reused by every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the written stream back into the Any together with type() sets both its value and
    // its type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo[] extract (org.omg.CORBA.Any a)
  {
    // An Any holding any other type code is rejected with BAD_OPERATION rather than read.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Bound 0 in create_sequence_tc means an unbounded sequence; the alias wraps it under the
      // id() string and the name.
      _type = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.consolidation.AttrDefObjectInfoList_tHelper.id (), "AttrDefObjectInfoList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfoHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:consolidation/AttrDefObjectInfoList_t:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo value[] = null;
    // A count of 0 yields an empty array and no element reads.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo[] value)
  {
    // A null array throws NullPointerException here, before any bytes are written.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfoHelper.write (ostream, value[_i0]);
  }

}
