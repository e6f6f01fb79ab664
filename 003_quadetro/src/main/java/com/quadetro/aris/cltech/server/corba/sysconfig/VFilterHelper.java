/*
 * Marshals the thirteen-field filter struct for CORBA. write and read stream the fields in one
 * fixed order: the GUID and each list go to their own helper, and the flag, the group id and the
 * key are written directly. type builds the matching struct TypeCode once, from the same member
 * order and the nested helpers' TypeCodes, and caches it. insert and extract use these methods to
 * move a filter into and out of an Any.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VFilterHelper
{

  /**
   * Cached struct TypeCode; null until the first call to type().
   */
  private static TypeCode typeCode_;

  public static void insert (org.omg.CORBA.Any any, VFilter s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    // Marshals into a scratch stream, then loads those bytes into the Any along with the TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static VFilter extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is read; any other content raises
    // BAD_OPERATION without reading the stream.
    if ((any.type ().equivalent (type ())))
      return read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Thirteen members, one per field; their order must equal the field order in read and write,
      // because the encoding is positional.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[13];
      _members[0] = new StructMember ();
      _members[0].name = "m_Guid";
      // Nested TypeCodes come from the element helpers, so building this one calls each of their
      // type() methods.
      _members[0].type = com.quadetro.aris.cltech.server.corba.sysconfig.GuidDataHelper.type ();
      _members[1] = new StructMember ();
      _members[1].name = "m_lstInfo";
      _members[1].type = com.quadetro.aris.cltech.server.corba.sysconfig.BaseInfoList_tHelper.type ();
      _members[2] = new StructMember ();
      _members[2].name = "m_bIsFullMethod";
      _members[2].type = orb.get_primitive_tc (TCKind.tk_boolean);
      _members[3] = new StructMember ();
      _members[3].name = "m_shGroupId";
      _members[3].type = orb.get_primitive_tc (TCKind.tk_long);
      _members[4] = new StructMember ();
      _members[4].name = "m_lstModelTypes";
      _members[4].type = com.quadetro.aris.cltech.server.corba.sysconfig.ModelTypeList_tHelper.type ();
      _members[5] = new StructMember ();
      _members[5].name = "m_lstObjTypes";
      _members[5].type = com.quadetro.aris.cltech.server.corba.sysconfig.ObjectTypeList_tHelper.type ();
      _members[6] = new StructMember ();
      _members[6].name = "m_lstCxnDefs";
      _members[6].type = com.quadetro.aris.cltech.server.corba.sysconfig.CxnDefList_tHelper.type ();
      _members[7] = new StructMember ();
      _members[7].name = "m_lstAssignments";
      _members[7].type = com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHelper.type ();
      _members[8] = new StructMember ();
      _members[8].name = "m_lstModelSymbols";
      _members[8].type = com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHelper.type ();
      _members[9] = new StructMember ();
      _members[9].name = "m_lstCxns";
      _members[9].type = com.quadetro.aris.cltech.server.corba.sysconfig.CxnList_tHelper.type ();
      _members[10] = new StructMember ();
      _members[10].name = "m_lstAttrs";
      _members[10].type = com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHelper.type ();
      _members[11] = new StructMember ();
      _members[11].name = "m_lstNotConfAttr";
      // Both attribute lists share the same list helper and TypeCode; only their position in the
      // struct tells them apart.
      _members[11].type = com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHelper.type ();
      _members[12] = new StructMember ();
      _members[12].name = "m_sKey";
      _members[12].type = orb.get_primitive_tc (TCKind.tk_string);
      typeCode_ = orb.create_struct_tc (VFilterHelper.id (), "VFilter", _members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:sysconfig/VFilter:1.0";
  }

  public static VFilter read (org.omg.CORBA.portable.InputStream istream)
  {
// Reads fields in the same order write emits them; a change to one method needs the same change to
// the other and to type().
VFilter valueRet = new VFilter ();
    valueRet.m_Guid = com.quadetro.aris.cltech.server.corba.sysconfig.GuidDataHelper.read (istream);
    valueRet.m_lstInfo = com.quadetro.aris.cltech.server.corba.sysconfig.BaseInfoList_tHelper.read (istream);
    // The flag and group id sit between the two leading lists and the five type and struct lists,
    // so their position here is fixed by write.
    valueRet.m_bIsFullMethod = istream.read_boolean ();
    valueRet.m_shGroupId = istream.read_long ();
    valueRet.m_lstModelTypes = com.quadetro.aris.cltech.server.corba.sysconfig.ModelTypeList_tHelper.read (istream);
    valueRet.m_lstObjTypes = com.quadetro.aris.cltech.server.corba.sysconfig.ObjectTypeList_tHelper.read (istream);
    valueRet.m_lstCxnDefs = com.quadetro.aris.cltech.server.corba.sysconfig.CxnDefList_tHelper.read (istream);
    valueRet.m_lstAssignments = com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHelper.read (istream);
    valueRet.m_lstModelSymbols = com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHelper.read (istream);
    valueRet.m_lstCxns = com.quadetro.aris.cltech.server.corba.sysconfig.CxnList_tHelper.read (istream);
    valueRet.m_lstAttrs = com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHelper.read (istream);
    valueRet.m_lstNotConfAttr = com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHelper.read (istream);
    valueRet.m_sKey = istream.read_string ();
    return valueRet;
  }

  /**
   * value must be non-null, and each nested field is handed to its helper as it stands, so how a
   * null list is written depends on that helper.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VFilter value)
  {
    com.quadetro.aris.cltech.server.corba.sysconfig.GuidDataHelper.write (ostream, value.m_Guid);
    com.quadetro.aris.cltech.server.corba.sysconfig.BaseInfoList_tHelper.write (ostream, value.m_lstInfo);
    ostream.write_boolean (value.m_bIsFullMethod);
    ostream.write_long (value.m_shGroupId);
    com.quadetro.aris.cltech.server.corba.sysconfig.ModelTypeList_tHelper.write (ostream, value.m_lstModelTypes);
    com.quadetro.aris.cltech.server.corba.sysconfig.ObjectTypeList_tHelper.write (ostream, value.m_lstObjTypes);
    com.quadetro.aris.cltech.server.corba.sysconfig.CxnDefList_tHelper.write (ostream, value.m_lstCxnDefs);
    com.quadetro.aris.cltech.server.corba.sysconfig.AssignmentList_tHelper.write (ostream, value.m_lstAssignments);
    com.quadetro.aris.cltech.server.corba.sysconfig.AssignModelSymbolList_tHelper.write (ostream, value.m_lstModelSymbols);
    com.quadetro.aris.cltech.server.corba.sysconfig.CxnList_tHelper.write (ostream, value.m_lstCxns);
    com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHelper.write (ostream, value.m_lstAttrs);
    com.quadetro.aris.cltech.server.corba.sysconfig.AttrList_tHelper.write (ostream, value.m_lstNotConfAttr);
    ostream.write_string (value.m_sKey);
  }

}
