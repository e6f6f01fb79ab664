/*
 * Serializes the extended LDAP settings struct to and from CORBA streams and Any values, and
 * describes it with a TypeCode. read and write walk the five fields in one fixed order, passing
 * the nested base settings to VLDAPSettingsHelper, and type() lists the same fields in that same
 * order. insert and extract are built on write, read and type(), so all three must agree. The
 * TypeCode is built once and kept in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/*
 * File: ./com/quadetro/aris/cltech/common/corba/webuseradministrator/VLDAPSettingsExtHelper.java
 */
public final class VLDAPSettingsExtHelper {
  /**
   * Cached TypeCode, null until type() first runs and reused by every call after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public final static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt s) {
    // The value is marshalled into a scratch stream and then read back into the Any together with
    // type(), so the Any holds both the data and its type.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public final static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt extract(org.omg.CORBA.Any any) {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any throws
    // BAD_OPERATION instead of having its bytes misread.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public final static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_Settings";
      members[0].type = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsHelper.type();
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_BackupServerURL";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_UserSearchBase";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_UserGroupSearchBase";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_UserGroupMappingDisabled";
      members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      typeCode_ = orb.create_struct_tc(id(), "VLDAPSettingsExt", members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webuseradministrator/VLDAPSettingsExt:1.0";
  }

  /**
   * Fields are read in the exact order write() emits them and type() lists them, starting with the
   * nested settings; reordering either side breaks decoding.
   */
  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt read(org.omg.CORBA.portable.InputStream istream) {
    com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt s = new com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt();
    s.m_Settings = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsHelper.read(istream);
    s.m_BackupServerURL = istream.read_wstring();
    s.m_UserSearchBase = istream.read_wstring();
    s.m_UserGroupSearchBase = istream.read_wstring();
    s.m_UserGroupMappingDisabled = istream.read_boolean();
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt s) {
    com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsHelper.write(ostream, s.m_Settings);
    ostream.write_wstring(s.m_BackupServerURL);
    ostream.write_wstring(s.m_UserSearchBase);
    ostream.write_wstring(s.m_UserGroupSearchBase);
    ostream.write_boolean(s.m_UserGroupMappingDisabled);
  }
}
