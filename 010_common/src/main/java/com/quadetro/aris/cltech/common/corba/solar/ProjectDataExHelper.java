/*
 * Marshals ProjectDataEx for CORBA. It writes and reads the three fields in order (name and id as
 * wide strings, then type as a 32-bit long), wraps values in an Any, and builds a lazily cached
 * struct TypeCode. The member list in type() must match the stream order used by read and write.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ProjectDataExHelper
{
  /**
   * Built once, on the first type() call, and then returned on every later call.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, ProjectDataEx data)
  {
    // Marshals into a fresh stream and loads it into the Any with this struct's type code.
    OutputStream stream = any.create_output_stream();
    write(stream, data);
    any.read_value(stream.create_input_stream(), type());
  }

  public static ProjectDataEx extract(Any any)
  {
    // Only an Any whose type code is equivalent to ProjectDataEx is decoded; anything else raises
    // BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "m_sProjectName";
      // The strings are declared as wstring and the type as an IDL long, which maps to a Java int;
      // read and write use the matching wide-string and long calls.
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[1] = new StructMember();
      members[1].name = "m_sProjectId";
      members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[2] = new StructMember();
      members[2].name = "m_lProjectType";
      members[2].type = orb.get_primitive_tc(TCKind.tk_long);
      typeCode_ = orb.create_struct_tc(id(), "ProjectDataEx", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:solar/ProjectDataEx:1.0";
  }

  public static ProjectDataEx read(InputStream stream)
  {
    // The field order must equal write's: name, id, then type.
    ProjectDataEx data = new ProjectDataEx();
    data.m_sProjectName = stream.read_wstring();
    data.m_sProjectId = stream.read_wstring();
    data.m_lProjectType = stream.read_long();
    return data;
  }

  public static void write(OutputStream stream, ProjectDataEx data)
  {
    // The data must be non-null, since its fields are read directly. Null strings are handled by
    // the ORB's write_wstring behaviour.
    stream.write_wstring(data.m_sProjectName);
    stream.write_wstring(data.m_sProjectId);
    stream.write_long(data.m_lProjectType);
  }
}
