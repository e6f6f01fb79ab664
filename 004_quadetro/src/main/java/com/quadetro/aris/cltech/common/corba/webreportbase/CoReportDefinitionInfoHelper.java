/*
 * Encodes CoReportDefinitionInfo as a CORBA struct. type() describes its nine members to the ORB,
 * write sends the fields in that order, and read takes them back in the same order. insert and
 * extract move a value into and out of an Any through these methods. The stream carries no field
 * names, so the member list, read and write must always change together.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoReportDefinitionInfoHelper
{
  /**
   * The struct TypeCode, built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, CoReportDefinitionInfo info)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, info);
    // Reading back the bytes just written, under type(), leaves the Any holding the value tagged
    // as this struct.
    any.read_value(stream.create_input_stream(), type());
  }

  public static CoReportDefinitionInfo extract(Any any)
  {
    // A TypeCode that is not equivalent to this struct raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // The indices follow the same order that read and write use for the fields.
      StructMember[] members = new StructMember[9];
      members[0] = new StructMember();
      members[0].name = "m_nComponentID";
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1] = new StructMember();
      members[1].name = "m_sGUID";
      // String members are wide strings, matching read_wstring and write_wstring below.
      members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[2] = new StructMember();
      members[2].name = "m_sLocalizedName";
      members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[3] = new StructMember();
      members[3].name = "m_sDescription";
      members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[4] = new StructMember();
      members[4].name = "m_aContext";
      // Nested list types come from their own helpers, so the struct TypeCode includes their
      // sequence descriptions.
      members[4].type = CoContextListHelper.type();
      members[5] = new StructMember();
      members[5].name = "m_nFileType";
      members[5].type = orb.get_primitive_tc(TCKind.tk_long);
      members[6] = new StructMember();
      members[6].name = "m_sMoreInfo";
      members[6].type = wstringlistHelper.type();
      members[7] = new StructMember();
      members[7].name = "m_aSupportedOutputFormats";
      members[7].type = longlistHelper.type();
      members[8] = new StructMember();
      members[8].name = "m_nSoftwareComponent";
      members[8].type = orb.get_primitive_tc(TCKind.tk_long);
      typeCode_ = orb.create_struct_tc(id(), "CoReportDefinitionInfo", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreportbase/CoReportDefinitionInfo:1.0";
  }

  public static CoReportDefinitionInfo read(InputStream stream)
  {
    CoReportDefinitionInfo info = new CoReportDefinitionInfo();
    // Reads must follow write order exactly. For example, reading m_nFileType before the context
    // list would shift every later field.
    info.m_nComponentID = stream.read_long();
    info.m_sGUID = stream.read_wstring();
    info.m_sLocalizedName = stream.read_wstring();
    info.m_sDescription = stream.read_wstring();
    info.m_aContext = CoContextListHelper.read(stream);
    info.m_nFileType = stream.read_long();
    info.m_sMoreInfo = wstringlistHelper.read(stream);
    info.m_aSupportedOutputFormats = longlistHelper.read(stream);
    info.m_nSoftwareComponent = stream.read_long();
    return info;
  }

  public static void write(OutputStream stream, CoReportDefinitionInfo info)
  {
    // Null strings or arrays in info go straight to the stream and to the list helpers; nothing
    // here replaces them with defaults.
    stream.write_long(info.m_nComponentID);
    stream.write_wstring(info.m_sGUID);
    stream.write_wstring(info.m_sLocalizedName);
    stream.write_wstring(info.m_sDescription);
    CoContextListHelper.write(stream, info.m_aContext);
    stream.write_long(info.m_nFileType);
    wstringlistHelper.write(stream, info.m_sMoreInfo);
    longlistHelper.write(stream, info.m_aSupportedOutputFormats);
    stream.write_long(info.m_nSoftwareComponent);
  }
}
