/*
 * Marshals a two-field struct of wide strings, m_Name then m_Content, to and from CORBA streams
 * and Any containers, and builds its TypeCode once. insert writes the struct to a fresh output
 * stream from the Any and then loads those bytes back into the Any, tagged with type(). extract
 * checks the TypeCode first and then reads the fields in the same order write emits them. read,
 * write and the members in type() must keep that field order.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public final class VBOFileHelper
{
  public static void insert(org.omg.CORBA.Any a, VBOFile t) {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write(out, t);
      a.read_value(out.create_input_stream(), type());
  }

  public static VBOFile extract(org.omg.CORBA.Any a) {
      // Rejects an Any holding any other type with BAD_OPERATION before any bytes are read.
      if (!a.type().equivalent(type())) {
          throw new org.omg.CORBA.BAD_OPERATION();
      }
      return read(a.create_input_stream());
  }

  /**
   * Cached struct TypeCode, built on the first type() call and reused after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static org.omg.CORBA.TypeCode type() {
      if (typeCode_ == null) {
          org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
          members[0] = new org.omg.CORBA.StructMember();
          members[0].name = "m_Name";
          members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

          members[1] = new org.omg.CORBA.StructMember();
          members[1].name = "m_Content";
          members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
          typeCode_ = orb.create_struct_tc(id(), "VBOFile", members);
      }
      return typeCode_;
  }

  public static String id() {
      return "IDL:boexplorer/VBOFile:1.0";
  }

  public static VBOFile read(org.omg.CORBA.portable.InputStream in) {
      VBOFile result = new VBOFile();
      result.m_Name = in.read_wstring();
      result.m_Content = in.read_wstring();
      return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VBOFile s) {
      out.write_wstring(s.m_Name);
      out.write_wstring(s.m_Content);
  }
}
