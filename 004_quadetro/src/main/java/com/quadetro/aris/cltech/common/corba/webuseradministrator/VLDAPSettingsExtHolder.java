/*
 * Streamable holder that carries one extended LDAP settings value for out and inout parameters,
 * with reading, writing and type lookup all handed to VLDAPSettingsExtHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/*
 * File: ./com/quadetro/aris/cltech/common/corba/webuseradministrator/VLDAPSettingsExtHolder.java
 */
public final class VLDAPSettingsExtHolder implements org.omg.CORBA.portable.Streamable {
  public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt value;

  public VLDAPSettingsExtHolder() {
  }

  public VLDAPSettingsExtHolder(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces the held reference with a freshly decoded instance rather than filling in the
    // existing one.
    value = com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExtHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExtHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExtHelper.type();
  }
}
