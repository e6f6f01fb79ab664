/*
 * Describes the logged-on user. The OID, assigned user group OIDs and prefix are returned as
 * stored, and every permission question goes to the wrapped AUserPermissions.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;

class AUserInformation implements IUserInformation {

	private IOID					m_UserOID;
	/**
	 * Must not be null, because all five permission getters call it directly; through it, a system
	 * user passes every permission check.
	 */
	private AUserPermissions		m_UserPermissions;
	private Collection<IOID>		m_UserGroupOIDs;
	private String					m_Prefix;
	
	public AUserInformation(
			IOID userOID,
			AUserPermissions userPermissions,
			Collection<IOID> userGroupOIDs, String strPrefix) {
		m_UserOID = userOID;
		m_UserPermissions = userPermissions;
		m_UserGroupOIDs = userGroupOIDs;
		m_Prefix = strPrefix;
	}

	@Override
	public Collection<IOID> getAssignedUserGroupOIDs() {
		// Returns the same collection that was passed to the constructor.
		return m_UserGroupOIDs;
	}

	@Override
	public IOID getUserOID() {
		return m_UserOID;
	}

	@Override
	public boolean hasDatabaseAdministrationPermission() {
		return m_UserPermissions.hasDatabaseAdministrationPermission();
	}

	@Override
	public String getPrefix() {
		return m_Prefix;
	}

	@Override
	public boolean hasFontPermission() {
		return m_UserPermissions.hasFontPermission();
	}

	@Override
	public boolean hasExportPermission() {
		return m_UserPermissions.hasExportPermission();
	}

	@Override
	public boolean hasUserAdministrationPermission() {
		return m_UserPermissions.hasUserAdministrationPermission();
	}

	@Override
	public boolean isSystemUser() {
		return m_UserPermissions.isSystemUser();
	}

}
