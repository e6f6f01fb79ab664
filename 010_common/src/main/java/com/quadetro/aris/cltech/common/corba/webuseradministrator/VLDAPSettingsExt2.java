/*
 * Carries one IDL struct value on the CORBA side: nested extended LDAP settings, the attribute
 * that assigns users to user groups, and a flag for navigating that assignment from the user side,
 * set directly or through the three-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL struct "VLDAPSettingsExt2".
 */
public final class VLDAPSettingsExt2 
	implements IDLEntity
{
	/**
	 * Repository Id
	 */
	private final static String _ob_id = "IDL:webuseradministrator/VLDAPSettingsExt2:1.0";
	public VLDAPSettingsExt m_Settings;
	public String m_UserToUserGroupAssignmentAttribute;
	public boolean m_isUserToUserGroupNavigationFromUserSide;

	public VLDAPSettingsExt2() 
	{
	}

	public VLDAPSettingsExt2(
		VLDAPSettingsExt m_Settings, 
		String m_UserToUserGroupAssignmentAttribute, 
		boolean m_isUserToUserGroupNavigationFromUserSide)
	{
		this.m_Settings = m_Settings;
		this.m_UserToUserGroupAssignmentAttribute = m_UserToUserGroupAssignmentAttribute;
		this.m_isUserToUserGroupNavigationFromUserSide = m_isUserToUserGroupNavigationFromUserSide;
	}
}
