/*
 * Marshals VAttrDefObjectInfo for CORBA: read and write stream the seven fields in a fixed order,
 * type builds the matching struct TypeCode, and insert and extract move a value into and out of an
 * Any through these methods. The member order in type, read and write must stay identical, because
 * the stream carries no field names and a reordering in one place misreads every later field.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.attributedefinition.AttrDefList_tHelper;

/**
 * IDL:consolidation/VAttrDefObjectInfo:1.0
 */
public final class VAttrDefObjectInfoHelper {
  /**
   * Cached struct TypeCode, built on the first call to type and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any a, VAttrDefObjectInfo that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  /**
   * Decodes only when the Any holds an equivalent TypeCode; any other content raises BAD_OPERATION
   * instead of yielding a misread struct.
   */
  public static VAttrDefObjectInfo extract(org.omg.CORBA.Any a) {
    if (a.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = a.create_input_stream();
      return read(in);
    }
    else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_AttrDefLists";
      members[0].type = AttrDefList_tHelper.type();
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_sGroupPath";
      // Wide string, matching the read_wstring and write_wstring calls that stream this field.
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_NodeId";
      members[2].type = VSOIDHelper.type();
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_MyGUID";
      members[3].type = VGUIDHelper.type();
      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_MasterGUID";
      members[4].type = VGUIDHelper.type();
      members[5] = new org.omg.CORBA.StructMember();
      members[5].name = "m_bIsOnlyMasterVariantInfo";
      members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[6] = new org.omg.CORBA.StructMember();
      members[6].name = "m_bUserHasDeletePermission";
      members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      // The repository id from id() and the name given here identify the struct to the ORB.
      typeCode_ = orb.create_struct_tc(id(),"VAttrDefObjectInfo",members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:consolidation/VAttrDefObjectInfo:1.0";
  }

  public static VAttrDefObjectInfo read(org.omg.CORBA.portable.InputStream in) {
    VAttrDefObjectInfo that = new VAttrDefObjectInfo();
    that.m_AttrDefLists = AttrDefList_tHelper.read(in);
    that.m_sGroupPath = in.read_wstring();
    that.m_NodeId = VSOIDHelper.read(in);
    that.m_MyGUID = VGUIDHelper.read(in);
    that.m_MasterGUID = VGUIDHelper.read(in);
    that.m_bIsOnlyMasterVariantInfo = in.read_boolean();
    that.m_bUserHasDeletePermission = in.read_boolean();
    return that;
  }

  /**
   * A null that throws NullPointerException at the first field access, before anything is written
   * to the stream.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, VAttrDefObjectInfo that) {
    AttrDefList_tHelper.write(out,that.m_AttrDefLists);
    out.write_wstring(that.m_sGroupPath);
    VSOIDHelper.write(out,that.m_NodeId);
    VGUIDHelper.write(out,that.m_MyGUID);
    VGUIDHelper.write(out,that.m_MasterGUID);
    out.write_boolean(that.m_bIsOnlyMasterVariantInfo);
    out.write_boolean(that.m_bUserHasDeletePermission);
  }

}
