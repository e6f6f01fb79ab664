/*
 * Marshals VSimStep arrays as the CORBA sequence VSimStepList: an unsigned element count, then
 * each step through VSimStepHelper. The TypeCode is an alias over an unbounded sequence. insert
 * and extract go through write and read, as in the other helpers.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimStepListHelper
{
  public static void insert (org.omg.CORBA.Any a, VSimStep[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VSimStep[] extract (org.omg.CORBA.Any a)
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
      // A bound of 0 makes the sequence unbounded.
      __typeCode = orb.create_alias_tc (VSimStepListHelper.id (), "VSimStepList", orb.create_sequence_tc (0, VSimStepHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStepList:1.0";
  }

  public static VSimStep[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VSimStep value[] = null;
    // The count alone decides how many steps are read. For example, a count of 3 reads three
    // VSimStep structs back to back, and a count of 0 gives an empty array, never null.
    int _len0 = istream.read_ulong ();
    value = new VSimStep[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VSimStepHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VSimStep[] value)
  {
    // value must not be null, since its length is read before anything is sent.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VSimStepHelper.write (ostream, value[_i0]);
  }

}
