/*
 * Converts VSimStepGroup to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode. read and write handle the three fields in one fixed order and hand the step array to
 * VSimStepListHelper. insert and extract reuse write and read through the Any, and extract refuses
 * any value whose TypeCode does not match.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;


public final class VSimStepGroupHelper
{
  /**
   * Writes the group into a scratch output stream created by the Any, then reads those bytes back
   * into the Any, tagged with this struct's TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, VSimStepGroup that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VSimStepGroup extract (org.omg.CORBA.Any a)
  {
    // An Any holding some other type raises BAD_OPERATION, so bytes of a different layout are
    // never decoded as a group.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Null until type() first runs; after that, every call returns the same TypeCode.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember [] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
       "m_Id",
      _tcOf_members0,
      null);
      _members0[1] = new org.omg.CORBA.StructMember (
       "m_Steps",
      VSimStepListHelper.type (),
      null);
      _members0[2] = new org.omg.CORBA.StructMember (
       "m_IsEndOfData",
      orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
      null);
      // The three members must list the fields in the same order that read and write use.
      __typeCode = orb.create_struct_tc (VSimStepGroupHelper.id (), "VSimStepGroup", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:simulationserver/components/simulation/VSimStepGroup:1.0";
  }

  public static VSimStepGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    VSimStepGroup value = new VSimStepGroup ();
    value.m_Id = istream.read_long ();
    value.m_Steps = VSimStepListHelper.read (istream);
    value.m_IsEndOfData = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VSimStepGroup value)
  {
    ostream.write_long (value.m_Id);
    VSimStepListHelper.write (ostream, value.m_Steps);
    ostream.write_boolean (value.m_IsEndOfData);
  }

}
