/*
 * Marshals VBOSubjectKpi through CORBA streams and Any values as a struct of two wide strings,
 * with the subject id first. insert passes the value through a temporary output stream into the
 * Any, tagged with type(). extract reads only when the Any's type code is equivalent. read and
 * write fix the wire order that VBOSubjectKpiHolder also relies on.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOSubjectKpiHelper
{
  public static void insert (Any a, VBOSubjectKpi that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBOSubjectKpi extract (Any a)
  {
    // Any other contained type raises BAD_OPERATION instead of reading.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember ();
      members[0].name = "m_SubjectId";
      members[0].type = orb.get_primitive_tc (TCKind.tk_wstring);
      members[1] = new StructMember ();
      members[1].name = "m_KpiId";
      members[1].type = orb.get_primitive_tc (TCKind.tk_wstring);
      // Created once on first use through the ORB singleton and reused afterwards; the member
      // order must match read and write.
      __typeCode = orb.create_struct_tc (VBOSubjectKpiHelper.id (), "VBOSubjectKpi", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:bocockpit/VBOSubjectKpi:1.0";
  }

  public static VBOSubjectKpi read (InputStream istream)
  {
    VBOSubjectKpi value = new VBOSubjectKpi ();
    value.m_SubjectId = istream.read_wstring ();
    value.m_KpiId = istream.read_wstring ();
    return value;
  }

  public static void write (OutputStream ostream, VBOSubjectKpi value)
  {
    ostream.write_wstring (value.m_SubjectId);
    ostream.write_wstring (value.m_KpiId);
  }

}
