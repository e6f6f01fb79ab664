/*
 * Converts VSimStatisticInfo values to and from CORBA streams and Any containers. Fields go on the
 * wire in declaration order: a signed 32-bit id, a wide string name, and the header list encoded
 * by StringListHelper. Three more signed 32-bit integers follow. type() builds the six-member
 * struct TypeCode once, and insert and extract rely on it while routing through write and read.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class VSimStatisticInfoHelper
{
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo that)
  {
    // Encodes into a scratch stream and then loads those bytes into the Any along with this
    // struct's TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo extract (
      org.omg.CORBA.Any any)
  {
    // An Any holding any other type raises BAD_OPERATION rather than being misread.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built lazily with the singleton ORB; the six members must stay in the same order as read and
    // write use.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember [6];
      org.omg.CORBA.TypeCode memberType = null;
      memberType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[0] = new org.omg.CORBA.StructMember (
          "m_Id",
          memberType,
          null);
      memberType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember (
          "m_Name",
          memberType,
          null);
      // The header member's type is taken from StringListHelper, the same helper that encodes and
      // decodes it below.
      memberType = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StringListHelper.type ();
      members[2] = new org.omg.CORBA.StructMember (
          "m_Head",
          memberType,
          null);
      memberType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[3] = new org.omg.CORBA.StructMember (
          "m_ColumnCount",
          memberType,
          null);
      memberType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[4] = new org.omg.CORBA.StructMember (
          "m_OIDColumnPosition",
          memberType,
          null);
      memberType = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[5] = new org.omg.CORBA.StructMember (
          "m_ResourceCurrentlyNotInUseColumnPosition",
          memberType,
          null);
      // Cached in the static field so later calls return the same TypeCode.
      __typeCode = orb.create_struct_tc (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfoHelper.id(), "VSimStatisticInfo", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStatisticInfo:1.0";
  }

  public static com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo value = new com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo ();
    // Because every field is positional, read must consume exactly what write produced: id, name,
    // header list, then column count and the two positions.
    value.m_Id = istream.read_long ();
    value.m_Name = istream.read_wstring ();
    // The header list is decoded by StringListHelper between the name and the integer fields.
    value.m_Head = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StringListHelper.read (istream);
    value.m_ColumnCount = istream.read_long ();
    value.m_OIDColumnPosition = istream.read_long ();
    value.m_ResourceCurrentlyNotInUseColumnPosition = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimStatisticInfo value)
  {
    // Writes each field in the same order as the TypeCode members; inserting or reordering a field
    // here requires the same change in read and type().
    ostream.write_long (value.m_Id);
    ostream.write_wstring (value.m_Name);
    com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.StringListHelper.write (ostream, value.m_Head);
    ostream.write_long (value.m_ColumnCount);
    ostream.write_long (value.m_OIDColumnPosition);
    ostream.write_long (value.m_ResourceCurrentlyNotInUseColumnPosition);
  }

}
