/*
 * Marshals CoReportInfo to and from CORBA streams and Any values, and builds its TypeCode. write
 * and read handle the twelve fields in one fixed order, which must match the member list in type()
 * and the order the peer uses. insert and extract go through these same methods by way of a stream
 * tied to the Any. The TypeCode is built on first use and then cached in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParamsHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoReportInfoHelper
{

  /**
   * Writes the struct into a scratch output stream, then loads the Any from that stream's input
   * side tagged with this struct's TypeCode, so the Any carries both the value and its type.
   */
  public static void insert(Any any, CoReportInfo info)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, info);
    any.read_value(stream.create_input_stream(), type());
  }

  /**
   * Accepts only an Any whose TypeCode is equivalent to this struct's; anything else, including an
   * empty Any, raises BAD_OPERATION.
   */
  public static CoReportInfo extract(Any any)
  {
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  private static TypeCode typeCode_;

  public static TypeCode type()
  {
    // Built on the first call; later calls return the cached instance.
    if(typeCode_ == null)
    {
      // The argument-less ORB.init returns the singleton ORB, which serves here only as a TypeCode
      // factory.
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[12];
      members[0] = new StructMember();
      members[0].name = "m_sServerName";
      // tk_wstring marks wide strings, which is why read and write use read_wstring and
      // write_wstring; tk_long is the 32-bit IDL long, mapped to Java int.
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[1] = new StructMember();
      members[1].name = "m_nComponentID";
      members[1].type = orb.get_primitive_tc(TCKind.tk_long);
      members[2] = new StructMember();
      members[2].name = "m_nClientSessionID";
      // The session ids take their TypeCodes from their own helpers, matching the SessionIdHelper
      // and DbSessionIdHelper calls in read and write.
      members[2].type = SessionIdHelper.type();
      members[3] = new StructMember();
      members[3].name = "m_nDbSessionID";
      members[3].type = DbSessionIdHelper.type();
      members[4] = new StructMember();
      members[4].name = "m_sScriptID";
      members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[5] = new StructMember();
      members[5].name = "m_sEvaluationLocale";
      members[5].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[6] = new StructMember();
      members[6].name = "m_aSelectedItems";
      members[6].type = CoSelectionInfoListHelper.type();
      members[7] = new StructMember();
      members[7].name = "m_nOutputFormat";
      members[7].type = orb.get_primitive_tc(TCKind.tk_long);
      members[8] = new StructMember();
      members[8].name = "m_sOutputFileName";
      members[8].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[9] = new StructMember();
      members[9].name = "m_sEvaluationFilterGUID";
      members[9].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[10] = new StructMember();
      members[10].name = "m_aUserData";
      members[10].type = CoUserDataListHelper.type();
      members[11] = new StructMember();
      members[11].name = "m_modelGraphicParams";
      members[11].type = AModelParamsHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "CoReportInfo", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreport/CoReportInfo:1.0";
  }

  /**
   * Reads the fields in exactly the order write emits them; reordering either method breaks
   * decoding of every later field.
   */
  public static CoReportInfo read(InputStream stream)
  {
    CoReportInfo info = new CoReportInfo();
    info.m_sServerName = stream.read_wstring();
    info.m_nComponentID = stream.read_long();
    info.m_nClientSessionID = SessionIdHelper.read(stream);
    info.m_nDbSessionID = DbSessionIdHelper.read(stream);
    info.m_sScriptID = stream.read_wstring();
    info.m_sEvaluationLocale = stream.read_wstring();
    info.m_aSelectedItems = CoSelectionInfoListHelper.read(stream);
    info.m_nOutputFormat = stream.read_long();
    info.m_sOutputFileName = stream.read_wstring();
    info.m_sEvaluationFilterGUID = stream.read_wstring();
    info.m_aUserData = CoUserDataListHelper.read(stream);
    info.m_modelGraphicParams = AModelParamsHelper.read(stream);
    return info;
  }

  /**
   * Writes each field in struct order; the nested lists and the model parameters are handed to
   * their own helpers.
   */
  public static void write(OutputStream stream, CoReportInfo info)
  {
    stream.write_wstring(info.m_sServerName);
    stream.write_long(info.m_nComponentID);
    SessionIdHelper.write(stream, info.m_nClientSessionID);
    DbSessionIdHelper.write(stream, info.m_nDbSessionID);
    stream.write_wstring(info.m_sScriptID);
    stream.write_wstring(info.m_sEvaluationLocale);
    CoSelectionInfoListHelper.write(stream, info.m_aSelectedItems);
    stream.write_long(info.m_nOutputFormat);
    stream.write_wstring(info.m_sOutputFileName);
    stream.write_wstring(info.m_sEvaluationFilterGUID);
    CoUserDataListHelper.write(stream, info.m_aUserData);
    AModelParamsHelper.write(stream, info.m_modelGraphicParams);
  }

}
