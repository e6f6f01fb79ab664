/*
 * Marshals an unbounded sequence of VSystemState under the alias VSystemStateList_t. The length
 * goes first, then each element through VSystemStateHelper. Any packing and an alias TypeCode
 * built on demand are also provided.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VSystemStateList_tHelper
{
  private static String  _id = "IDL:adminagent/VSystemStateList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.VSystemState[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.VSystemState[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Holds the alias TypeCode, which is created on the first call to type() and then reused. The
   * sequence bound of 0 marks the sequence as unbounded.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateList_tHelper.id (), "VSystemStateList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.VSystemState[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VSystemState value[] = null;
    // The element count is read as an unsigned long before the array is sized. For example, a
    // count of 2 followed by two encoded structs gives a two-element array.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.adminagent.VSystemState[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.adminagent.VSystemState[] value)
  {
    // Writes the layout that read expects: the array length, then every element in index order.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.write (ostream, value[_i0]);
  }

}
