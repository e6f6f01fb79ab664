/*
 * Converts VSimStartEndKind values to and from CORBA streams and Any containers. On the wire each
 * kind is a single unsigned 32-bit integer, its code. type() lazily builds an enum TypeCode whose
 * member names are listed in code order. insert and extract go through write and read and check
 * against that cached TypeCode.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStartEndKindHelper
{
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKind that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKind extract (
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
      // The position of each name must equal the matching int constant in VSimStartEndKind, from 0
      // to 3, because CORBA enums are identified by ordinal.
      String members[] =
        { "ABSOLUTE_START_AND_END", "RELATIVE_START_AND_END",
          "ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED",
          "RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED" };
      __typeCode = orb.create_enum_tc (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKindHelper.id(), "VSimStartEndKind", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStartEndKind:1.0";
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKind read (org.omg.CORBA.portable.InputStream istream)
  {
    // Decodes the ordinal and maps it to the shared instance; an unknown code such as 4 makes
    // from_int throw BAD_PARAM.
    return com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKind.from_int(istream.read_ulong());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKind value)
  {
    // Only the integer code is sent; for example, RELATIVE_START_AND_END goes out as 1.
    ostream.write_ulong (value.value());
  }

}
