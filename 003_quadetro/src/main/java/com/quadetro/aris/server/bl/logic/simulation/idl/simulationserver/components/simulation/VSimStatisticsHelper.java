/*
 * Converts a VSimStatistic array to and from the CORBA sequence named VSimStatistics. On the wire
 * it is an unsigned 32-bit count followed by each element as encoded by VSimStatisticHelper.
 * type() caches an alias TypeCode over an unbounded sequence of that struct type. insert and
 * extract route through write and read.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticsHelper
{
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] extract (
      org.omg.CORBA.Any any)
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
      // Wraps VSimStatisticHelper's struct TypeCode in an unbounded sequence (bound 0), then names
      // it through an alias with this helper's id.
      __typeCode = orb.create_alias_tc (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticsHelper.id (), "VSimStatistics", orb.create_sequence_tc (0, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStatistics:1.0";
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic value[] = null;
    // The count is read first and sizes the array, then each element is decoded in turn. For
    // example, a count of 2 yields two structs, each an id followed by a name, and a count of 0
    // yields an empty array.
    int length = istream.read_ulong ();
    value = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[length];
    for (int i = 0; i < value.length; ++i)
      value[i] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic[] value)
  {
    // The element count comes first so read can size its array before decoding the elements that
    // follow.
    ostream.write_ulong (value.length);
    for (int i = 0; i < value.length; ++i)
      com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticHelper.write (ostream, value[i]);
  }

}
