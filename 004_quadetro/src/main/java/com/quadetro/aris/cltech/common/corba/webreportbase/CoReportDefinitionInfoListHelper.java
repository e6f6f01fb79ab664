/*
 * Marshals an array of CoReportDefinitionInfo as a CORBA sequence. The count is written first,
 * then each struct in turn through CoReportDefinitionInfoHelper, and read mirrors that order.
 * insert and extract carry the encoding inside an Any tagged with the alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoReportDefinitionInfoListHelper
{
  /**
   * Built lazily by type() and reused by insert, extract and the holder.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, CoReportDefinitionInfo[] infos)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, infos);
    any.read_value(stream.create_input_stream(), type());
  }

  public static CoReportDefinitionInfo[] extract(Any any)
  {
    // Only an equivalent sequence TypeCode is accepted; anything else raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 means the sequence has no maximum length.
      typeCode_ = orb.create_alias_tc(id(), "CoReportDefinitionInfoList", orb.create_sequence_tc(0, CoReportDefinitionInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreportbase/CoReportDefinitionInfoList:1.0";
  }

  public static CoReportDefinitionInfo[] read(InputStream stream)
  {
    // A count of 3 produces a length-3 array filled by three struct reads in a row.
    int length = stream.read_ulong();
    CoReportDefinitionInfo[] infos = new CoReportDefinitionInfo[length];
    for (int i = 0; i < length; i++)
      infos[i] = CoReportDefinitionInfoHelper.read(stream);
    return infos;
  }

  public static void write(OutputStream stream, CoReportDefinitionInfo[] infos)
  {
    // infos must be non-null, because its length is written before any element.
    int length = infos.length;
    stream.write_ulong(length);
    for (int i = 0; i < length; i++)
      CoReportDefinitionInfoHelper.write(stream, infos[i]);
  }
}
