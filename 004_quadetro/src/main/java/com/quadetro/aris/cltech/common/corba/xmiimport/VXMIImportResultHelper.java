/*
 * Encodes the import result struct to and from CORBA streams and Any values, and describes it with
 * a TypeCode. read and write handle the four fields in one fixed order: item statistics, duration,
 * success flag, failure reason. insert and extract reuse them through the Any's own streams.
 * type() builds its TypeCode once and keeps it in a static field shared by every caller.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VXMIImportResultHelper
{
  public static void insert(Any any, VXMIImportResult candidate)
  {
    // The struct is encoded into a fresh stream, then its input side is loaded into the Any tagged
    // with type(), so the Any holds the encoded value.
    OutputStream out = any.create_output_stream();
    write(out, candidate);
    any.read_value(out.create_input_stream(), type());
  }

  public static VXMIImportResult extract(Any any)
  {
    // Decoding happens only when the Any's type code is equivalent to this struct's; any other
    // content raises BAD_OPERATION.
    if (any.type().equivalent(type()))
    {
      return read(any.create_input_stream());
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Stays null until the first call to type() fills it.
   */
  private static TypeCode typeCode_ = null;

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The no-argument init returns the singleton ORB, used here only as a TypeCode factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The member order must match the order read and write use on the stream.
      final org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_ItemStatistic";
      members[0].type = VItemKindCounterList_tHelper.type();
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_lDuration";
      // An IDL long is 32 bits, matching the read_long and write_long calls below.
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_bSuccess";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_sFailureReason";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(VXMIImportResultHelper.id(), "VXMIImportResult", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:xmiimport/VXMIImportResult:1.0";
  }

  public static VXMIImportResult read(InputStream in)
  {
    VXMIImportResult result = new VXMIImportResult();
    result.m_ItemStatistic = VItemKindCounterList_tHelper.read(in);
    result.m_lDuration = in.read_long();
    result.m_bSuccess = in.read_boolean();
    result.m_sFailureReason = in.read_wstring();
    return result;
  }

  public static void write(OutputStream out, VXMIImportResult s)
  {
    VItemKindCounterList_tHelper.write(out, s.m_ItemStatistic);
    out.write_long(s.m_lDuration);
    out.write_boolean(s.m_bSuccess);
    out.write_wstring(s.m_sFailureReason);
  }
}
