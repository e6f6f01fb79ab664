/*
 * Converts VSimStep to and from CORBA streams and Any values, and supplies its struct TypeCode.
 * write sends the three identifiers as wide strings, then the time as a double, the flag as a
 * boolean, and the three statistics arrays through their own sequence helpers. read consumes
 * exactly that order, so read, write and the member list in type() must change together. insert
 * and extract go through write and read, and extract checks TypeCode equivalence first.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimStepHelper
{
  public static void insert (org.omg.CORBA.Any a, VSimStep that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VSimStep extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Cached struct TypeCode; null until type() first builds it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, which is enough to build TypeCodes
      // without a full ORB.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Eight slots in field order; a new field needs its own slot here plus matching lines in
      // read and write.
      org.omg.CORBA.StructMember [] _members0 = new org.omg.CORBA.StructMember [8];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember (
       "m_TokenID",
      _tcOf_members0,
      null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember (
       "m_SourceID",
      _tcOf_members0,
      null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[2] = new org.omg.CORBA.StructMember (
       "m_TargetID",
      _tcOf_members0,
      null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
      _members0[3] = new org.omg.CORBA.StructMember (
       "m_currentSimulationTime",
      _tcOf_members0,
      null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members0[4] = new org.omg.CORBA.StructMember (
       "m_isTimeStep",
      _tcOf_members0,
      null);
      // The statistics members take their TypeCodes from their own helpers, so this TypeCode nests
      // theirs.
      _members0[5] = new org.omg.CORBA.StructMember (
       "m_CumulStatMetaDatas",
      VSimCumulStatMetaDatasHelper.type (),
      null);
      _members0[6] = new org.omg.CORBA.StructMember (
       "m_CumulStatDatas",
      VSimCumulStatDatasHelper.type (),
      null);
      _members0[7] = new org.omg.CORBA.StructMember (
       "m_DetailStatDatas",
      VSimDetailStatDatasHelper.type (),
      null);
      __typeCode = orb.create_struct_tc (VSimStepHelper.id (), "VSimStep", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStep:1.0";
  }

  public static VSimStep read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from a default-constructed record and overwrites every field, so no constructor
    // default survives a completed read.
    VSimStep value = new VSimStep ();
    value.m_TokenID = istream.read_wstring ();
    value.m_SourceID = istream.read_wstring ();
    value.m_TargetID = istream.read_wstring ();
    value.m_currentSimulationTime = istream.read_double ();
    value.m_isTimeStep = istream.read_boolean ();
    value.m_CumulStatMetaDatas = VSimCumulStatMetaDatasHelper.read (istream);
    value.m_CumulStatDatas = VSimCumulStatDatasHelper.read (istream);
    value.m_DetailStatDatas = VSimDetailStatDatasHelper.read (istream);
    return value;
  }

  /**
   * Reading back what this writes gives the same field values, because both methods walk the
   * fields in one order. Writing one field out of order would shift every later field on the wire.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VSimStep value)
  {
    ostream.write_wstring (value.m_TokenID);
    ostream.write_wstring (value.m_SourceID);
    ostream.write_wstring (value.m_TargetID);
    ostream.write_double (value.m_currentSimulationTime);
    ostream.write_boolean (value.m_isTimeStep);
    VSimCumulStatMetaDatasHelper.write (ostream, value.m_CumulStatMetaDatas);
    VSimCumulStatDatasHelper.write (ostream, value.m_CumulStatDatas);
    VSimDetailStatDatasHelper.write (ostream, value.m_DetailStatDatas);
  }

}
