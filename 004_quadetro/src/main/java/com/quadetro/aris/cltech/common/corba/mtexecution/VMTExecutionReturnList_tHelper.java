/*
 * Marshals VMTExecutionReturnList_t, an alias for an unbounded sequence of VMTExecutionReturn
 * structs. A sequence is encoded as a ulong count followed by each struct, which is written
 * through VMTExecutionReturnHelper. insert and extract wrap this encoding with the alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.BAD_OPERATION;

public final class VMTExecutionReturnList_tHelper
{
  /**
   * The alias TypeCode is built on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn[] extract (
      org.omg.CORBA.Any a)
  {
    // An Any holding some other type is rejected with BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The alias wraps a sequence TypeCode whose bound is 0, which means the sequence is
      // unbounded.
      _type = orb.create_alias_tc
        (com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnList_tHelper.id (),
          "VMTExecutionReturnList_t",
          orb.create_sequence_tc
            (0,
              com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.type()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:mtexecution/VMTExecutionReturnList_t:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn[] read (
      org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn[] value = null;
    // The count prefix sets the array size. For example, a count of 2 allocates two slots, and the
    // loop then decodes two structs in order.
    int length = istream.read_ulong ();
    value = new VMTExecutionReturn[length];
    for (int i = 0; i < value.length; ++i)
      value[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.read (istream);
    return value;
  }

  public static void write (
      org.omg.CORBA.portable.OutputStream ostream,
      com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn[] value)
  {
    // The length goes first so that read can size its array. For example, an empty array is
    // written as the single count 0.
    ostream.write_ulong (value.length);
    for (int i = 0; i < value.length; ++i)
      com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.write (ostream, value[i]);
  }
}
