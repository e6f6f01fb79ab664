/*
 * Converts VSimStatistic values to and from CORBA streams and Any containers. The struct goes on
 * the wire as a signed 32-bit id followed by a wide string name. type() builds the matching struct
 * TypeCode once and caches it. insert and extract route through write and read and depend on that
 * TypeCode, and VSimStatisticsHelper reuses it as the element type of its sequence.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticHelper
{
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic that)
  {
    // Writes into a scratch stream, then has the Any load the bytes together with this struct's
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic extract (
      org.omg.CORBA.Any any)
  {
    // Any content whose TypeCode is not equivalent to this struct raises BAD_OPERATION instead of
    // being decoded.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Created once on first use with the singleton ORB and then returned on every later call.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode memberType = null;
      memberType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[0] = new org.omg.CORBA.StructMember (
          "m_Id",
          memberType,
          null);
      // The name is a wide string, which matches write_wstring and read_wstring below.
      memberType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember (
          "m_Name",
          memberType,
          null);
      __typeCode = orb.create_struct_tc (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticHelper.id(), "VSimStatistic", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStatistic:1.0";
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic value = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic ();
    // Read order mirrors write: id, then name.
    value.m_Id = istream.read_long ();
    value.m_Name = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatistic value)
  {
    ostream.write_long (value.m_Id);
    ostream.write_wstring (value.m_Name);
  }

}
