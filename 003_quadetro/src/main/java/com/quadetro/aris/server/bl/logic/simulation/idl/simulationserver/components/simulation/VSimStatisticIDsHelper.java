/*
 * Converts an int array to and from the CORBA sequence named VSimStatisticIDs. On the wire the
 * array is an unsigned 32-bit element count followed by that many signed 32-bit values. type()
 * caches an alias TypeCode over an unbounded sequence of long. insert and extract pass through
 * write and read using that TypeCode.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticIDsHelper
{
  public static void insert (org.omg.CORBA.Any any, int[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static int[] extract (org.omg.CORBA.Any any)
  {
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // A bound of 0 makes the sequence unbounded; the alias wrapper gives it the VSimStatisticIDs
      // name and repository id.
      __typeCode = orb.create_alias_tc (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticIDsHelper.id (), "VSimStatisticIDs", orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStatisticIDs:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    // The count comes first and sizes the array before the bulk read; a count of 0 gives an empty
    // array and reads no elements.
    int length = istream.read_ulong ();
    value = new int[length];
    istream.read_long_array (value, 0, length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    ostream.write_ulong (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
