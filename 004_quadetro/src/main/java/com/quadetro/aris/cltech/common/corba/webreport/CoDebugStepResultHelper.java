/*
 * Marshals the debug step result struct to and from CORBA streams and Any values and describes it
 * with a TypeCode. On the wire the struct is its context-data list followed by its report-result
 * list, and read and write keep that same order. type() builds the struct TypeCode on first use
 * and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class CoDebugStepResultHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any any, CoDebugStepResult result)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, result);
    // The Any is loaded by reading back the bytes just written, tagged with this struct's TypeCode
    // so that extract can later recognise it.
    any.read_value(out.create_input_stream(), type());
  }

  public static CoDebugStepResult extract(Any any)
  {
    // An Any whose TypeCode is not equivalent to this struct's is refused with BAD_OPERATION
    // instead of being misread.
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember members[] = new StructMember[2];
      members[0] = new StructMember();
      members[0].name = "aContextData";
      members[0].type = CoContextDataListHelper.type();
      members[1] = new StructMember();
      members[1].name = "aReportResult";
      members[1].type = CoReportResultListHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "CoDebugStepResult", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreport/CoDebugStepResult:1.0";
  }

  public static CoDebugStepResult read(org.omg.CORBA.portable.InputStream in)
  {
    CoDebugStepResult result = new CoDebugStepResult();
    result.aContextData = CoContextDataListHelper.read(in);
    result.aReportResult = CoReportResultListHelper.read(in);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, CoDebugStepResult result)
  {
    CoContextDataListHelper.write(out, result.aContextData);
    CoReportResultListHelper.write(out, result.aReportResult);
  }
}
