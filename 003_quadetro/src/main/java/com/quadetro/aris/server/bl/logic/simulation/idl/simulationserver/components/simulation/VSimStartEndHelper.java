/*
 * Converts VSimStartEnd values to and from CORBA streams and Any containers, and describes the
 * struct with a TypeCode. read and write handle the four members in one fixed order: start, end,
 * duration, kind. They delegate the two dates to VSimDateHelper and the kind to
 * VSimStartEndKindHelper. insert and extract route through write and read, and both rely on the
 * TypeCode that type() builds once and caches in a static field.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStartEndHelper
{
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEnd that)
  {
    // Encodes the value into a scratch stream from the Any, then has the Any load those bytes
    // under this struct's TypeCode, so the Any carries both the data and its type.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEnd extract (
      org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
    // raises BAD_OPERATION rather than being read as the wrong layout.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on first call and reused afterwards; the no-argument ORB.init() gives the singleton
    // ORB, which serves here only as a TypeCode factory.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember [4];
      org.omg.CORBA.TypeCode memberType = null;
      memberType = VSimDateHelper.type ();
      members[0] = new org.omg.CORBA.StructMember (
          "m_Start",
          memberType,
          null);
      memberType = VSimDateHelper.type ();
      members[1] = new org.omg.CORBA.StructMember (
          "m_End",
          memberType,
          null);
      // The duration is declared as an unsigned long long, which matches write_ulonglong and
      // read_ulonglong below.
      memberType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
      members[2] = new org.omg.CORBA.StructMember (
          "m_Duration",
          memberType,
          null);
      memberType = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKindHelper.type ();
      members[3] = new org.omg.CORBA.StructMember (
          "m_StartEndKind",
          memberType,
          null);
      // The member array order must match the order used by read and write, or an Any's
      // description will disagree with its bytes.
      __typeCode = orb.create_struct_tc (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndHelper.id(), "VSimStartEnd", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStartEnd:1.0";
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEnd read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the same sequence write emits them: two dates, then the 64-bit duration,
    // then the kind as its integer code.
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEnd value = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEnd ();
    value.m_Start = VSimDateHelper.read (istream);
    value.m_End = VSimDateHelper.read (istream);
    value.m_Duration = istream.read_ulonglong ();
    value.m_StartEndKind = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKindHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEnd value)
  {
    VSimDateHelper.write (ostream, value.m_Start);
    VSimDateHelper.write (ostream, value.m_End);
    // The signed Java long is written bit for bit as an unsigned 64-bit value.
    ostream.write_ulonglong (value.m_Duration);
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStartEndKindHelper.write (ostream, value.m_StartEndKind);
  }

}
