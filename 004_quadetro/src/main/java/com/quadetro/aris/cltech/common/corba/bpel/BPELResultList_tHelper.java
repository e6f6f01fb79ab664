/*
 * Marshals arrays of BPELResult as an unbounded sequence aliased under the name BPELResultList_t.
 * The wire form is an unsigned long count followed by that many structs, each written and read by
 * BPELResultHelper. insert and extract wrap the same encoding in an Any that is checked against
 * the cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class BPELResultList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.bpel.BPELResult[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static com.quadetro.aris.cltech.common.corba.bpel.BPELResult[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
      // A bound of 0 makes the sequence unbounded; the alias wraps a sequence of the BPELResult
      // struct type.
      typeCode_ = _orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.bpel.BPELResultList_tHelper.id (), "BPELResultList_t", _orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.bpel.BPELResultHelper.type ()));
    }
    return typeCode_;
  }
  public static String id ()
  {
    return "IDL:bpel/BPELResultList_t:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.bpel.BPELResult[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.bpel.BPELResult value[] = null;
    // For two results the stream holds the count 2 followed by two struct encodings, so the array
    // is sized from the count before any element is read.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.bpel.BPELResult[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.bpel.BPELResultHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.bpel.BPELResult[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.bpel.BPELResultHelper.write (ostream, value[_i0]);
  }

}
