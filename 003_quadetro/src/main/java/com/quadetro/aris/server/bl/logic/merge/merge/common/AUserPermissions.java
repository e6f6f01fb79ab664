/*
 * Records which of four permissions a user has and whether the user is a system user; each
 * permission check is true if its own flag is set or the user is a system user.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.common;

public class AUserPermissions {
	
	private boolean m_bHasDatabaseAdministrationPermission;
	private boolean m_bHasExportPermission;
	private boolean m_bHasFontPermission;
	private boolean m_bHasUserAdministrationPermission;
	private boolean m_bIsSystemUser;

	/**
	 * Chains to the four-flag constructor, which resets the system flag to false, so the flag must
	 * be set again afterwards; AUserPermissions(true) thus grants every permission and
	 * AUserPermissions(false) none.
	 */
	public AUserPermissions(boolean bIsSystemUser) {
		this(bIsSystemUser, bIsSystemUser, bIsSystemUser, bIsSystemUser);
		m_bIsSystemUser = bIsSystemUser;
	}
	
	public AUserPermissions(boolean bHasDatabaseAdministrationPermission, boolean bHasExportPermission, boolean bHasFontPermission, boolean bHasUserAdministrationPermission) {
		m_bHasDatabaseAdministrationPermission = bHasDatabaseAdministrationPermission;
		m_bHasExportPermission = bHasExportPermission;
		m_bHasFontPermission = bHasFontPermission;
		m_bHasUserAdministrationPermission = bHasUserAdministrationPermission;
		m_bIsSystemUser = false;
	}
	
	boolean hasDatabaseAdministrationPermission() {
		return m_bHasDatabaseAdministrationPermission || isSystemUser();
	}
	
	boolean hasFontPermission() {
		return m_bHasFontPermission || isSystemUser();
	}
	
	boolean hasExportPermission() {
		return m_bHasExportPermission || isSystemUser();
	}
	
	boolean hasUserAdministrationPermission() {
		return m_bHasUserAdministrationPermission || isSystemUser();
	}
	
	boolean isSystemUser() {
		return m_bIsSystemUser;
	}

}
