package com.quadetro.aris.server.arisldap.implementation.ldap;

/**
 * Well Known CI Name schemata for the LDAP transformation from CI Names to LDAP names and vice versa
 * 
 */
public interface ILDAPConstants {

	/**
	 * Attribute ids under which an entry's distinguished name or common name is addressed.
	 */
	public static final String DN_ATTR_ID="distinguishedName";
	public static final String DN_ATTR_ID_SHORT="dn";
	public static final String CN_ATTR_ID="cn";
}
