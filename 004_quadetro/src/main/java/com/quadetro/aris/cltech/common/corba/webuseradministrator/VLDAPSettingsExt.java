/*
 * CORBA struct that wraps a VLDAPSettings and adds a backup server URL, separate user and
 * user-group search bases and a flag for user-group mapping, all in public fields.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VLDAPSettingsExt
	implements org.omg.CORBA.portable.IDLEntity
{
    	private static final String _ob_id = "IDL:webuseradministrator/VLDAPSettingsExt:1.0";
	public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings m_Settings;
	public String m_BackupServerURL;
	public String m_UserSearchBase;
	public String m_UserGroupSearchBase;
	public boolean m_UserGroupMappingDisabled;

	public VLDAPSettingsExt ()
	{
	}

	public VLDAPSettingsExt (
		com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings m_Settings,
		String m_BackupServerURL,
		String m_UserSearchBase,
		String m_UserGroupSearchBase,
		boolean m_UserGroupMappingDisabled
	)
	{
		// The nested settings object is stored by reference, not copied, so later changes to it
		// show through this object.
		this.m_Settings = m_Settings;
		this.m_BackupServerURL = m_BackupServerURL;
		this.m_UserSearchBase = m_UserSearchBase;
		this.m_UserGroupSearchBase = m_UserGroupSearchBase;
		this.m_UserGroupMappingDisabled = m_UserGroupMappingDisabled;
	}
}
