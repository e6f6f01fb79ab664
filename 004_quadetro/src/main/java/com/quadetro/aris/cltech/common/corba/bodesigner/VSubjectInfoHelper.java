/*
 * Marshals VSubjectInfo structs to and from CORBA streams and Any values. write emits the five
 * fields in declaration order, read consumes them in the same order, and type() describes that
 * same layout as a struct TypeCode, so all three must change together. Nested ids and lists are
 * delegated to VNodeIdHelper, NodeIdListHelper and VExpansionInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSubjectInfoHelper
{
  /**
   * Built lazily by type() and reused afterward.
   */
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VSubjectInfo info)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, info);
    // The struct is encoded into a stream and loaded back into the Any together with this
    // TypeCode, so later extract calls can check the type.
    any.read_value(stream.create_input_stream(), 
      type());
  }
  
  public static VSubjectInfo extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct is decoded; any other content raises
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // Member order here has to match the order used by read and write, since the TypeCode
      // describes the encoded layout.
      StructMember[] members = new StructMember[5];
      
      members[0] = new StructMember();
      members[0].name = "m_SubjectName";
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
      
      members[1] = new StructMember();
      members[1].name = "m_SubjectId";
      members[1].type = VNodeIdHelper.type();
      
      members[2] = new StructMember();
      members[2].name = "m_UserTypeId";
      members[2].type = VNodeIdHelper.type();
      
      members[3] = new StructMember();
      members[3].name = "m_Sheets";
      members[3].type = NodeIdListHelper.type();
      
      members[4] = new StructMember();
      members[4].name = "m_Nexts";
      members[4].type = VExpansionInfoListHelper.type();
      typeCode_ = orb.create_struct_tc(VSubjectInfoHelper.id(), "VSubjectInfo", members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:bodesigner/VSubjectInfo:1.0";
  }
  
  public static VSubjectInfo read(InputStream stream)
  {
    VSubjectInfo info = new VSubjectInfo();
    // m_SubjectName is read as a wide string, matching the tk_wstring kind declared for member 0.
    info.m_SubjectName = stream.read_wstring();
    info.m_SubjectId = VNodeIdHelper.read(stream);
    info.m_UserTypeId = VNodeIdHelper.read(stream);
    info.m_Sheets = NodeIdListHelper.read(stream);
    info.m_Nexts = VExpansionInfoListHelper.read(stream);
    return info;
  }
  
  public static void write(OutputStream stream, VSubjectInfo info)
  {
    stream.write_wstring(info.m_SubjectName);
    VNodeIdHelper.write(stream, info.m_SubjectId);
    VNodeIdHelper.write(stream, info.m_UserTypeId);
    NodeIdListHelper.write(stream, info.m_Sheets);
    VExpansionInfoListHelper.write(stream, info.m_Nexts);
  }
}
