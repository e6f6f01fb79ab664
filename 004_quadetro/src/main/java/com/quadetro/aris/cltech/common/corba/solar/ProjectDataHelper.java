/*
 * Marshals the ProjectData struct for CORBA. write emits the name and then the id as wide strings,
 * and read consumes them in the same order. insert and extract wrap that encoding in an Any tagged
 * with the struct TypeCode, which type builds once and caches in a static field.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ProjectDataHelper
{
  private static TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any value, com.quadetro.aris.cltech.common.corba.solar.ProjectData data)
  {
    org.omg.CORBA.portable.OutputStream out = value.create_output_stream();
    write(out, data);
    // The Any rereads what was just written and records the struct TypeCode alongside it.
    value.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.solar.ProjectData extract(org.omg.CORBA.Any value)
  {
    if (value.type().equivalent(type()))
    {
      return read(value.create_input_stream());
    }
    else
    {
      // Raised when the Any holds a different type, for example a ProjectDataList sequence.
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_struct_tc(
        id(),
        "ProjectData",
        new StructMember[]
        {
          new StructMember("m_sProjectName",
            orb.get_primitive_tc(TCKind.tk_wstring),
            null),
          new StructMember("m_sProjectId",
            orb.get_primitive_tc(TCKind.tk_wstring),
            null)
        }
      );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:solar/ProjectData:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.solar.ProjectData read(InputStream in)
  {
    com.quadetro.aris.cltech.common.corba.solar.ProjectData value = new com.quadetro.aris.cltech.common.corba.solar.ProjectData();
      // The encoding carries no field markers, so the name must be read first, just as write emits
      // it first.
      value.m_sProjectName = in.read_wstring();
      value.m_sProjectId = in.read_wstring();

    return value;
  }

  public static void write(OutputStream out, com.quadetro.aris.cltech.common.corba.solar.ProjectData value)
  {
      out.write_wstring(value.m_sProjectName);
      out.write_wstring(value.m_sProjectId);

  }
}
