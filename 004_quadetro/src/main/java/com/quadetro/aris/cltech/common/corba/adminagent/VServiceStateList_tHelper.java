/*
 * Marshals VServiceStateList_t, an alias for an unbounded sequence of VServiceState. The encoding
 * is a length followed by that many structs, each encoded by VServiceStateHelper, and the same
 * encoding is wrapped for Any insert and extract.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceStateList_tHelper
{
  private static String  _id = "IDL:adminagent/VServiceStateList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.VServiceState[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.VServiceState[] extract (org.omg.CORBA.Any a)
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
      // A sequence bound of 0 makes the sequence unbounded. Wrapping it in an alias keeps the
      // list's own repository id and name in the type code.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateList_tHelper.id (), "VServiceStateList_t", org.omg.CORBA.ORB.init ().create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.VServiceState[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VServiceState value[] = null;
    // The unsigned length is read into a Java int and used directly as the array size; a
    // two-element list is read as 2 followed by two structs.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.adminagent.VServiceState[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.adminagent.VServiceState[] value)
  {
    // Writes the length prefix first, then each element, matching read.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateHelper.write (ostream, value[_i0]);
  }

}
