/*
 * Marshals VMTInfoList_t, an unbounded sequence of VMTInfo structs exposed under its own alias
 * name. The TypeCode wraps VMTInfoHelper's struct TypeCode in a sequence and then an alias, and
 * read and write encode a count followed by that many structs through VMTInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VMTInfoList_tHelper
{
  private static org.omg.CORBA.TypeCode _tc;

  public static void insert (org.omg.CORBA.Any any, VMTInfo[] _s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    VMTInfoList_tHelper.write (out, _s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VMTInfo[] extract (org.omg.CORBA.Any any)
  {
    if (any.type ().equivalent (type ()))
      return VMTInfoList_tHelper.read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.TypeCode _tcOf_tmp = null;
      _tcOf_tmp = VMTInfoHelper.type ();
      // Bound 0 makes the sequence unbounded.
      _tcOf_tmp = _orb.create_sequence_tc (0, _tcOf_tmp);
      _tc = _orb.create_alias_tc (VMTInfoList_tHelper.id (), "VMTInfoList_t", _tcOf_tmp);
    }
    return _tc;
  }

  public static String id ()
  {
    return "IDL:mtadmin/VMTInfoList_t:1.0";
  }

  public static VMTInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The element count comes first on the wire as an unsigned long and sets the array length;
    // each element is then decoded in turn.
    int length = istream.read_ulong ();
    VMTInfo value[] = new VMTInfo[length];
    for (int i = 0; i < value.length; i++)
      value[i] = VMTInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VMTInfo[] value)
  {
    // Writes the count, then each element in array order, matching read(). An empty array produces
    // just a count of 0.
    int length = value.length;
    ostream.write_ulong (length);
    for (int i = 0; i < value.length; i++)
      VMTInfoHelper.write (ostream, value[i]);
  }

}
