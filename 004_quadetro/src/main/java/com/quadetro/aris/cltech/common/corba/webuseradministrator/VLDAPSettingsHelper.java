/*
 * Serializes the LDAP settings struct to and from CORBA streams and Any values, and describes it
 * with a fifteen-member struct TypeCode. read and write walk the members in one fixed order: a
 * boolean flag and ten wide strings, then a string list and an attribute mapping handled by
 * WStringList_tHelper and ARISToLDAPAttrMapping_tHelper, then a boolean and a final wide string.
 * type() names the same members in the same order. insert and extract are built on write, read and
 * type(), so all three must change together. VLDAPSettingsExtHelper embeds this struct through
 * these same calls.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/*
 * File: ./com/quadetro/aris/cltech/common/corba/webuseradministrator/VLDAPSettingsHelper.java
 */
public final class VLDAPSettingsHelper {
  /**
   * Holds the TypeCode after the first type() call and is null before that.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public final static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // Reading the scratch stream back into the Any stores the encoded bytes together with type(),
    // which extract later checks against.
    any.read_value(out.create_input_stream(), type());
  }

  public final static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings extract(org.omg.CORBA.Any any) {
    // equivalent() compares TypeCode structure rather than object identity, so an Any carrying a
    // matching struct description is accepted; anything else throws BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public final static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      // ORB.init() without arguments returns the singleton ORB, which is used here only as a
      // TypeCode factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The member count and order here must stay in step with read() and write(); a member added
      // to one and not the others shifts decoded values into the wrong fields.
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[15];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_isLDAPActive";
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_ServerURL";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_ServiceUser";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_ServiceUserPassord";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_SearchBase";
      members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[5] = new org.omg.CORBA.StructMember();
      members[5].name = "m_UserFilter";
      members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[6] = new org.omg.CORBA.StructMember();
      members[6].name = "m_UserBrowseFilter";
      members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[7] = new org.omg.CORBA.StructMember();
      members[7].name = "m_UserUniquenessCriterion";
      members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[8] = new org.omg.CORBA.StructMember();
      members[8].name = "m_UserGroupFilter";
      members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[9] = new org.omg.CORBA.StructMember();
      members[9].name = "m_UserGroupBrowseFilter";
      members[9].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[10] = new org.omg.CORBA.StructMember();
      members[10].name = "m_UserGroupUniquenessCriterion";
      members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[11] = new org.omg.CORBA.StructMember();
      members[11].name = "m_BinaryAttrList";
      // Composite members reuse the TypeCode returned by their own helper's type() instead of
      // describing their layout here.
      members[11].type = WStringList_tHelper.type();
      members[12] = new org.omg.CORBA.StructMember();
      members[12].name = "m_ARISToLDAPAttrMapping";
      members[12].type = ARISToLDAPAttrMapping_tHelper.type();
      members[13] = new org.omg.CORBA.StructMember();
      members[13].name = "m_AutoCreateUser";
      members[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[14] = new org.omg.CORBA.StructMember();
      members[14].name = "m_defaultUserGroup";
      members[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      // Built once; later calls return this cached object as long as the field stays set.
      typeCode_ = orb.create_struct_tc(id(), "VLDAPSettings", members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webuseradministrator/VLDAPSettings:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings read(org.omg.CORBA.portable.InputStream istream) {
    com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings s = new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings();
    // Each field is decoded at the position where write() encodes it, starting with the active
    // flag; the stream carries no field names, so position alone identifies a value.
    s.m_isLDAPActive = istream.read_boolean();
    s.m_ServerURL = istream.read_wstring();
    s.m_ServiceUser = istream.read_wstring();
    s.m_ServiceUserPassord = istream.read_wstring();
    s.m_SearchBase = istream.read_wstring();
    s.m_UserFilter = istream.read_wstring();
    s.m_UserBrowseFilter = istream.read_wstring();
    s.m_UserUniquenessCriterion = istream.read_wstring();
    s.m_UserGroupFilter = istream.read_wstring();
    s.m_UserGroupBrowseFilter = istream.read_wstring();
    s.m_UserGroupUniquenessCriterion = istream.read_wstring();
    s.m_BinaryAttrList = com.quadetro.aris.cltech.common.corba.webuseradministrator.WStringList_tHelper.read(istream);
    s.m_ARISToLDAPAttrMapping = com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHelper.read(istream);
    s.m_AutoCreateUser = istream.read_boolean();
    s.m_defaultUserGroup = istream.read_wstring();
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings s) {
    // Writes in the member order read() expects, with the nested list and mapping encoded by their
    // helpers at the matching position.
    ostream.write_boolean(s.m_isLDAPActive);
    ostream.write_wstring(s.m_ServerURL);
    ostream.write_wstring(s.m_ServiceUser);
    ostream.write_wstring(s.m_ServiceUserPassord);
    ostream.write_wstring(s.m_SearchBase);
    ostream.write_wstring(s.m_UserFilter);
    ostream.write_wstring(s.m_UserBrowseFilter);
    ostream.write_wstring(s.m_UserUniquenessCriterion);
    ostream.write_wstring(s.m_UserGroupFilter);
    ostream.write_wstring(s.m_UserGroupBrowseFilter);
    ostream.write_wstring(s.m_UserGroupUniquenessCriterion);
    com.quadetro.aris.cltech.common.corba.webuseradministrator.WStringList_tHelper.write(ostream, s.m_BinaryAttrList);
    com.quadetro.aris.cltech.common.corba.webuseradministrator.ARISToLDAPAttrMapping_tHelper.write(ostream, s.m_ARISToLDAPAttrMapping);
    ostream.write_boolean(s.m_AutoCreateUser);
    ostream.write_wstring(s.m_defaultUserGroup);
  }
}
