/*
 * Marshals an array of ProjectData as the CORBA sequence alias ProjectDataList. write emits the
 * element count and then each element through ProjectDataHelper, and read reverses that. insert
 * and extract wrap the encoding in an Any. type lazily builds and caches an alias TypeCode around
 * an unbounded sequence of the ProjectData struct.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

public final class ProjectDataListHelper
{
  private static TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any value, ProjectData data[])
  {
    org.omg.CORBA.portable.OutputStream out = value.create_output_stream();
    write(out, data);
    value.read_value(out.create_input_stream(), type());
  }

  public static ProjectData[] extract(org.omg.CORBA.Any value)
  {
    if (value.type().equivalent(type()))
    {
      return read(value.create_input_stream());
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A sequence bound of 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc(
        id(),
        "ProjectDataList",
        orb.create_sequence_tc(0, ProjectDataHelper.type())
      );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:solar/ProjectDataList:1.0";
  }

  public static ProjectData[] read(InputStream in)
  {
    // The count arrives as an unsigned long but is held in an int, so a count above
    // Integer.MAX_VALUE turns negative and the allocation throws NegativeArraySizeException.
    int _len0 = in.read_ulong();
    ProjectData _result[] = new ProjectData[_len0];
    for (int _o1 = 0;_o1 < _result.length; ++_o1)
    {
      _result[_o1] = ProjectDataHelper.read(in);
    }
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ProjectData data[])
  {
    // The length prefix comes first so read knows how many structs follow. For example, two
    // projects are written as a count of 2 followed by two name/id pairs.
    out.write_ulong(data.length);
    for (int _i0 = 0;_i0 < data.length; ++_i0)
    {
      ProjectDataHelper.write(out, data[_i0]);
    }
  }
}
